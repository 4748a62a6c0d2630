package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

// --------------------------------
public class Fragment_Jeu extends Fragment implements TextToSpeech.OnInitListener {
 
	/**
	 * Log tag used by most Log.d calls here; a few calls log under "Langue" or "test" instead.
	 */
	String TAG = "phm";
	/**
	 * Request code passed to startActivityForResult for the TTS data check in onStart;
	 * onActivityResult acts only when it gets this code back.
	 */
	int MY_DATA_CHECK_CODE = 0;
	/**
	 * Set to false only in onCreateView, when a fully done level has been reset and a fresh
	 * Fragment_Jeu takes over. onStart then skips choosing a word in this instance, whose
	 * tableau_* arrays were never assigned.
	 */
	private boolean niveau_pas_fini = true;
	/**
	 * Cleared once, by process_x_rouge. While it is false, the sound, help, favourite, language
	 * and details buttons ignore clicks and process_x_rouge does nothing, so the answer is
	 * revealed and recorded at most once per instance.
	 */
	boolean pas_fini = true; // pour empêcher le clic-right d'afficher autre chose que la réponse
	/**
	 * Set by process_x_rouge when the answer is painted orange; onPause then holds for 1500 ms so
	 * the answer stays on screen.
	 */
	boolean orange = false; // la réponse est affichée en orange, on attend
	private Context mContext;
	private LayoutInflater layoutInflater;
	 
	/**
	 * Number of verbs in the level. It is the row count loaded in onCreateView, or the bundle
	 * value when source is "complement". It is compared with nb_verbes_faits to detect a finished
	 * level, and zero sends the player back to level selection.
	 */
	int nb_verbes = 200;
	/**
	 * Row count of the single-verb query in the complement branch of onStart; that is the only
	 * place it is assigned.
	 */
	int nb_verbes_tableau = 200;
	/**
	 * Verbs of the level whose FAIT flag is "O". It is recounted from the database in
	 * onCreateView, taken from the bundle in complement mode, and raised by one on each green or
	 * red result.
	 */
	int nb_verbes_faits = 0;
	/**
	 * Counted from OK flags equal to "O" and shown in R.id.score_vert.
	 */
	int nb_verbes_verts = 0; // verbes réussis
	/**
	 * Counted from PASSE flags equal to "O" and shown in R.id.score_rouge.
	 */
	int nb_verbes_rouges = 0; // verbes passés
	/**
	 * Counted from FAVORI flags equal to "O" while onCreateView reads the level.
	 */
	int nb_verbes_favoris = 0;
	/**
	 * Two-letter language code from the bundle. It is passed unchanged to the database queries and
	 * to every fragment this one starts, and in complement mode it is matched against
	 * R.string.langue_*_2 to pick the flag.
	 */
	String langue = " "; // permet de se souvenir de la langue en cours
	/**
	 * Key handed to get_verbe_complement: the bundle value in complement mode, otherwise the L1
	 * word set by choisir_mot.
	 */
	String verbe = " "; // nécessaire pour le Complement
	/**
	 * Index into tableau_pas_faits, so tableau_pas_faits[nb_hasard] is the row of the current verb
	 * in every tableau_* array. In complement mode choisir_mot never runs, so both stay 0 and
	 * point at the single loaded row.
	 */
	int nb_hasard = 0; // index du mot choisi au hasard parmi les mots pas faits
	
	/**
	 * Row numbers of the verbs not yet done, filled from slot 0 by choisir_mot. Its length is
	 * fixed when the instance is built, while nb_verbes still holds 200, and it is not resized
	 * when nb_verbes is reassigned later.
	 */
	int tableau_pas_faits[] = new int[nb_verbes];
	
	/**
	 * Row count of the tableau_* arrays in use; it bounds the scan in choisir_mot. Methods that
	 * declare a local length shadow it.
	 */
	int length = 0;
		
	/**
	 * Sentinel meaning no word has been chosen yet. onStart sets up a round only while mot still
	 * equals it, and choisir_mot returns to level selection if it is still there after the draw.
	 */
	String mot_initial = "initial";
	/**
	 * Level name that makes onCreateView query the favourite verbs instead of a numbered level.
	 */
	String niveau_favoris = "Favoris";
	/**
	 * Level name that makes onCreateView query the red-marked verbs; on reset of a finished level
	 * it also keeps the PASSE flags.
	 */
	String niveau_x_rouge = "X_rouge";
		
	/**
	 * L1 word drawn by choisir_mot; it is shown in R.id.mot_choisi and read aloud by the L1 speech
	 * threads when they run.
	 */
	String mot = mot_initial; // mot choisi au hasard, dans langue 1, à traduire
	/**
	 * The answer's three parts joined without spaces. The tap and help handlers read from it the
	 * letter expected at the first underscore. Example: "ai", "m", "er" give "aimer".
	 */
	String mot_correspondant = mot_initial; // String, mot correspondant, dans langue L2
	/**
	 * The three parts come from columns L2_1 to L2_3 of the drawn row; their lengths fix
	 * position_mot_tirets_2 and position_mot_tirets_3.
	 */
	String mot_tirets_1 = mot_initial; // String, 1ère partie mot correspondant
	String mot_tirets_2 = mot_initial; // String, 2ème partie mot correspondant
	String mot_tirets_3 = mot_initial; // String, 3ème partie mot correspondant
	/**
	 * Copies of the parts taken in onStart; process_x_rouge writes them back into the part views
	 * to reveal the answer.
	 */
	String mot_tirets_1_réponse = mot_initial; // String, 1ère partie mot correspondant pour la réponse
	String mot_tirets_2_réponse = mot_initial; // String, 2ème partie mot correspondant pour la réponse
	String mot_tirets_3_réponse = mot_initial; // String, 3ème partie mot correspondant pour la réponse
	/**
	 * Parts joined with single spaces, so the French voice reads them as separate words, for
	 * example "ai m er".
	 */
	String mot_a_prononcer = mot_initial; // mot à prononcer en L2 pour le boutonL2
		
	/**
	 * Comment shown before the word, taken from the COMMENT_AVANT column of the drawn row.
	 */
	String comment_avant = " ";
	String comment_après = " ";
	String synonymes = " ";
	String auxiliaire = " ";
	String classement = " ";	
	
	String present_ich = " ";
	String present_du = " ";
	String present_er = " ";
	String present_wir = " ";
	String present_ihr = " ";
	String present_sie = " ";
	
	String preterit_ich = " ";
	String preterit_du = " ";
	String preterit_er = " ";
	String preterit_wir = " ";
	String preterit_ihr = " ";
	String preterit_sie = " ";

	// tableau Strings BD
	String[] tableau_ID;
	/**
	 * These tableau_* fields are parallel arrays with one entry per database row, all sharing the
	 * same row index. They are filled from columns 0 to 11 of a query result, in onCreateView or
	 * in the complement branch of onStart.
	 */
	String[] tableau_LANGUE;
	String[] tableau_NIVEAU;
	/**
	 * L1 word of each row (column 3); choisir_mot takes the word to translate from here.
	 */
	String[] tableau_L1;
	/**
	 * Columns 4 to 6 hold the answer in three parts, which the screen shows in three separate
	 * views.
	 */
	String[] tableau_L2_1;
	String[] tableau_L2_2;
	String[] tableau_L2_3;
	
	String[] tableau_COMMENT_AVANT;
	String[] tableau_COMMENT_APRES;
	
	String[] tableau_PRESENT_ICH;
	String[] tableau_PRESENT_DU;
	String[] tableau_PRESENT_ER;
	String[] tableau_PRESENT_WIR;
	String[] tableau_PRESENT_IHR;
	String[] tableau_PRESENT_SIE;
	
	String[] tableau_PRETERIT_ICH;
	String[] tableau_PRETERIT_DU;
	String[] tableau_PRETERIT_ER;
	String[] tableau_PRETERIT_WIR;
	String[] tableau_PRETERIT_IHR;
	String[] tableau_PRETERIT_SIE;
	
	/**
	 * FAVORI, OK, PASSE and FAIT hold "O" or "N". After any change, all four are written back
	 * together through update_verbe_light.
	 */
	String[] tableau_FAVORI;
	String[] tableau_OK;
	String[] tableau_PASSE;
	/**
	 * FAIT becomes "O" as soon as a verb is drawn; a database value "0" is read as "N".
	 */
	String[] tableau_FAIT;
	
	String[] tableau_SYNONYMES;
	String[] tableau_AUXILIAIRE;
	String[] tableau_CLASSEMENT;
	
	
	/**
	 * Level name from the bundle. Besides a regular level, it may equal niveau_favoris or
	 * niveau_x_rouge.
	 */
	String niveau = mot_initial; // indice du niveau de la liste, est envoyé par les fragments précédents
	/**
	 * The sorted letters of mot_correspondant. Character i is the label of the button whose id is
	 * i, which lets the tap and help handlers find buttons with findViewById(i).
	 */
	String mot_correspondant_mélangé = mot_initial; // utile pour trouver les lettres lorsqu'on clique sur aide

	/**
	 * Text "done / total" shown in R.id.score; with 3 done out of 10 it reads "3 / 10".
	 */
	String score = null; // dernier score
		
	/**
	 * Values 1 to 5 show pendu images 1 to 5, and reaching 5 calls process_x_rouge. That method
	 * sets the value to 6, so the "< 5" checks in the letter, red and help handlers stay closed.
	 */
	int nb_échecs = 0; // nb d'erreur du joueur, on s'arrête à 5, il fait apparaître les éléments du pendu
	/**
	 * Length of part 1 plus one, so this value minus one is the index where part 2 starts in
	 * mot_correspondant. With "ai", "m", "er" it is 3, and part 2 starts at 2.
	 */
	int position_mot_tirets_2 = 0; // position à partir de laquelle afficher les tirets du mot
	/**
	 * Length of parts 1 and 2 plus one; minus one, it is where part 3 starts. With "ai", "m", "er"
	 * it is 4, and part 3 starts at 3.
	 */
	int position_mot_tirets_3 = 0; // position à partir de laquelle afficher les tirets du mot
	
	/**
	 * Flag values stored in the OK, PASSE, FAVORI and FAIT columns.
	 */
	String pas_fait = "N";
	String fait = "O";
	/**
	 * Placeholder for each hidden letter; indexOf on it gives the position of the next expected
	 * letter.
	 */
	String string_tiret = "_";
	/**
	 * Set when onCreateView receives a saved state; it is only logged.
	 */
	Boolean sauvegarde_existe = false;
	
	/**
	 * Interface language name, read from preference "Langue" with an empty default. It is compared
	 * with R.string.langue_* to pick the flag and the TTS locale; an empty or unknown value
	 * matches no branch, so the flag and the engine language stay unchanged.
	 */
	String Langue_utilisateur = "Français";
	/**
	 * Starts as the bundle's language code; in menu mode onStart replaces it with the code that
	 * matches Langue_utilisateur.
	 */
	String Langue_char_2 = "FR";
	/**
	 * Activation_Son_L1 and Activation_Son_L2 come from preferences, with true as the default.
	 * Activation_Son is a working copy set to one of them just before each speech decision.
	 */
	Boolean Activation_Son, Activation_Son_L1, Activation_Son_L2;
	Boolean Pas_de_Son;
	SharedPreferences preferences;
	/**
	 * Created in onActivityResult and null until then. The speech threads use it inside try
	 * blocks, so a null engine only produces a logged exception.
	 */
	TextToSpeech tts;
	/**
	 * One field per kind of speech thread. Each launch overwrites its field, so onDestroy reaches
	 * only the latest thread of each kind.
	 */
	Thread thread_mot_x_rouge, thread_mot, thread_son_mot_L1, thread_son_mot_L2, thread_mot_x_rouge_sans_son, thread_mot_v_vert;
	/**
	 * "complement" selects the redisplay branch in onCreateView and onStart; any other value, such
	 * as "jeu", loads the whole level.
	 */
	String source = " "; // la source permet à ce Fragment de savoir s'il faut complètement le remplir, dans le cas où le Fragment Complement est appelé - pour ne pas tout refaire
	
	/**
	 * Returns a fragment with no arguments. onCreateView reads "source", "langue" and "niveau"
	 * from getArguments() without null checks, so setArguments must be called before the fragment
	 * is shown.
	 */
	public static Fragment_Jeu newInstance() {
		Fragment_Jeu fragment_jeu = new Fragment_Jeu();
		return fragment_jeu;
	}

	
	// SETUP ----------------------------------------------
	public Fragment_Jeu() {
	}

	
	/**
	 * onCreate and onAttach only log; all setup happens in onCreateView and onStart.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Fragment : onCreate()");
		
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d(TAG, "Fragment : onAttach()");
		
	}
	
	// créé l'interface graphique
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		  
		// Inflates the layout and prepares the round's data; view filling waits for onStart, when
		// getView() returns this layout.
		Log.d(TAG, "Fragment : onCreateView()");
		
		// permet de surveiller si Fragment en cours de reconstruction
		if (savedInstanceState != null) {
			// A non-null savedInstanceState means the fragment is being rebuilt. This is only
			// recorded, since onSaveInstanceState stores no game data and the data is loaded again
			// below.
			sauvegarde_existe = true;
			Log.d(TAG, "sauvegarde_existe : " + sauvegarde_existe);
		}
				
				 
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view_fragment_jeu = inflater.inflate(R.layout.fragment_jeu, container, false);
		Bundle bundle = getArguments();
		
		// traitement différent selon que l'on vient de Fragment_Complement ou de Menu
		source = bundle.getString("source");
		// source picks the branch. If the bundle lacks "source", the value is null and the equals
		// call below throws.
		Log.d(TAG, "source : " + source);
		
		if (source.equals("complement")) {
			// In complement mode all counts come from the bundle and no level rows are loaded
			// here; onStart loads the single verb.
			langue = bundle.getString("langue");
			Log.d(TAG, "Fragment_Complement langue : " + langue);
			Langue_char_2 = langue;
					
			niveau = bundle.getString("niveau");
			Log.d(TAG, "Fragment_Complement niveau : " + niveau);
			
			verbe = bundle.getString("verbe");
			Log.d(TAG, "Fragment_Complement verbe : " + verbe);
			
			nb_verbes = bundle.getInt("nb_verbes");
			Log.d(TAG, "Fragment_Complement nb_verbes : " + nb_verbes);
			
			nb_verbes_faits = bundle.getInt("nb_verbes_faits"); 
			Log.d(TAG, "Fragment_Complement nb_verbes_faits : " + nb_verbes_faits);
			
			nb_verbes_verts = bundle.getInt("nb_verbes_verts"); 
			Log.d(TAG, "Fragment_Complement nb_verbes_verts : " + nb_verbes_verts);
			
			nb_verbes_rouges = bundle.getInt("nb_verbes_rouges"); 
			Log.d(TAG, "Fragment_Complement nb_verbes_rouges : " + nb_verbes_rouges);
				
		} else {
			
			// récupération de la langue et de l'indice du niveau
			Langue_char_2 = bundle.getString("langue");
			// Outside complement mode, Langue_char_2 and langue both start as the bundle code;
			// onStart later overwrites Langue_char_2 from the interface language.
			Log.d(TAG, "Fragment Jeu langue : " + Langue_char_2); // FR AN IT
			langue = Langue_char_2;
			Log.d("Langue", "Fragment Jeu langue : " + Langue_char_2);
					
			// The level name decides which of the three queries below runs.
			niveau = bundle.getString("niveau");
			Log.d(TAG, "Fragment Jeu niveau : " + niveau);
		
			// Loads the sound switches and the interface language before onStart uses
			// Activation_Son_L1. The complement branch loads them in onStart instead.
			initialise_préférences();
			
			
			String[][] tableau_verbes_niveau;
			// A new Database_Verbes is opened for each access throughout this class; none is kept
			// in a field.
			Database_Verbes db = new Database_Verbes(getActivity());
			
			// Picks favourites, red-marked verbs or the level's rows. Each result is an array of
			// rows whose columns 0 to 11 are copied in the order used below.
			if (niveau.equals(niveau_favoris)) {
				tableau_verbes_niveau = db.get_verbes_favoris(Langue_char_2);
			} else {
				if (niveau.equals(niveau_x_rouge)) {
					tableau_verbes_niveau = db.get_verbes_x_rouge(Langue_char_2);
				} else {
					tableau_verbes_niveau = db.get_verbes_correspondant_au_niveau(Langue_char_2, niveau);			
				}
			}
			// nb_verbes and length both take the row count. With zero rows the tableau_* fields
			// stay unassigned and onStart leaves for level selection.
			nb_verbes = tableau_verbes_niveau.length;			
			length = tableau_verbes_niveau.length;
			
			Log.d(TAG, "Fragment : onCreateView()  longueur tableau_verbes_niveau[]" + length);
		
			// Splits the rows into one local array per column; they become fields only if the
			// level still has verbs to play.
			String[] tableau_verbes_niveau_ID = new String[length];
			String[] tableau_verbes_niveau_LANGUE = new String[length];
			String[] tableau_verbes_niveau_NIVEAU = new String[length];
			String[] tableau_verbes_niveau_L1 = new String[length];
			String[] tableau_verbes_niveau_L2_1 = new String[length];
			String[] tableau_verbes_niveau_L2_2 = new String[length];
			String[] tableau_verbes_niveau_L2_3 = new String[length];
			String[] tableau_verbes_niveau_OK = new String[length];
			String[] tableau_verbes_niveau_PASSE = new String[length];
			String[] tableau_verbes_niveau_FAVORI = new String[length];
			String[] tableau_verbes_niveau_FAIT = new String[length];
			String[] tableau_verbes_niveau_COMMENT_AVANT = new String[length];
			
			// stats de départ recomptées de zéro, même si la vue de ce fragment est recréée
			nb_verbes_faits = 0;
			// The counters restart at zero and are rebuilt from the rows, so the counts that a
			// previous instance put in the bundle are ignored in this branch.
			nb_verbes_favoris = 0;
			nb_verbes_verts = 0;
			nb_verbes_rouges = 0;
			
			// Copies columns and counts flags in one pass; each count compares with "O" only.
			for (int i = 0; i < length; i++) {
				tableau_verbes_niveau_ID[i] = tableau_verbes_niveau[i][0];
				tableau_verbes_niveau_LANGUE[i] = tableau_verbes_niveau[i][1];
				tableau_verbes_niveau_NIVEAU[i] = tableau_verbes_niveau[i][2];
				tableau_verbes_niveau_L1[i] = tableau_verbes_niveau[i][3];
				tableau_verbes_niveau_L2_1[i] = tableau_verbes_niveau[i][4];
				tableau_verbes_niveau_L2_2[i] = tableau_verbes_niveau[i][5];
				tableau_verbes_niveau_L2_3[i] = tableau_verbes_niveau[i][6];
				tableau_verbes_niveau_OK[i] = tableau_verbes_niveau[i][7];
				tableau_verbes_niveau_PASSE[i] = tableau_verbes_niveau[i][8];
				tableau_verbes_niveau_FAVORI[i] = tableau_verbes_niveau[i][9];
				tableau_verbes_niveau_FAIT[i] = tableau_verbes_niveau[i][10];
				tableau_verbes_niveau_COMMENT_AVANT[i] = tableau_verbes_niveau[i][11];
				
				// valeur "0" en base : on met l'état "pas fait"
				if (tableau_verbes_niveau[i][10].contentEquals("0")) {
					// A stored "0" is turned into "N", so this loop and choisir_mot see one "not
					// done" value; other values are kept as read.
					tableau_verbes_niveau_FAIT[i] = pas_fait;
				}
				
				// calcul stats de départ
				if (tableau_verbes_niveau_FAIT[i].contentEquals(fait)) {
					// Only "O" counts; with FAIT values "O", "N", "O" the count ends at 2.
					nb_verbes_faits = nb_verbes_faits + 1;
				}
				if (tableau_verbes_niveau_FAVORI[i].contentEquals(fait)) {
					nb_verbes_favoris = nb_verbes_favoris + 1;
				}
				if (tableau_verbes_niveau_OK[i].contentEquals(fait)) {
					nb_verbes_verts = nb_verbes_verts + 1;
				}
				if (tableau_verbes_niveau_PASSE[i].contentEquals(fait)) {
					nb_verbes_rouges = nb_verbes_rouges + 1;
				}
			}
			
			
			// --------------------------------
			// si le niveau a des verbes
			if (nb_verbes != 0) {
			
				// si tous les verbes sont faits
				if (nb_verbes_faits == nb_verbes) {
					
					// Reached only when every row has FAIT "O", that is, when the count equals the
					// row count.
					for (int j = 0; j < length; j++) {
						if (niveau.equals(niveau_x_rouge)) { // valable uniquement pour le niveau X_rouge marqueur
							// For the red-marked level only OK and FAIT are cleared and PASSE
							// stays "O", so the rows keep their red mark; every other level clears
							// OK, PASSE and FAIT.
							tableau_verbes_niveau_OK[j] = pas_fait;
						} else {
							tableau_verbes_niveau_OK[j] = pas_fait;
							tableau_verbes_niveau_PASSE[j] = pas_fait;
						}	
						// Every row is written back with update_verbe_light before the hand-over,
						// so the next instance reads the cleared flags.
						tableau_verbes_niveau_FAIT[j] = pas_fait;
						// update verbe dans BD
						db.update_verbe_light(tableau_verbes_niveau_ID[j], tableau_verbes_niveau_OK[j], tableau_verbes_niveau_PASSE[j], tableau_verbes_niveau_FAVORI[j], tableau_verbes_niveau_FAIT[j]);
					}
					
					// recharger ce Fragment_Jeu
					Fragment_Jeu fragment_jeu = new Fragment_Jeu();
					// The new instance reads the rows again in its own onCreateView, now with FAIT
					// "N", so it goes to the normal branch and draws a word.
					Bundle args = new Bundle();
				
					args.putString("langue", langue); // L1 ou L2 , FR ou EN
					args.putString("niveau", niveau);
					args.putString("source", "jeu");
					args.putInt("nb_verbes", nb_verbes); // nb de mots dans le niveau
					args.putInt("nb_verbes_faits", nb_verbes_faits);
					args.putInt("nb_verbes_verts", nb_verbes_verts);
					args.putInt("nb_verbes_rouges", nb_verbes_rouges);
					fragment_jeu.setArguments(args);
					
					// The replacement is added to the back stack, so Back returns to this
					// instance.
					FragmentManager fm4 = getFragmentManager();
					FragmentTransaction ft4 = fm4.beginTransaction();
					ft4.replace(R.id.container_jeu, fragment_jeu);
					ft4.addToBackStack(null); 
					ft4.commit();
					// Early return: the tableau_* fields stay unassigned in this case, so onStart
					// must not set up a word in this instance.
					niveau_pas_fini = false;
					return view_fragment_jeu;
				
				// si certains verbes n'ont pas été faits	
				} else {	
					// The local arrays become fields only when some verb is left; choisir_mot and
					// all the click handlers index into them.
					tableau_ID = tableau_verbes_niveau_ID;
					tableau_LANGUE = tableau_verbes_niveau_LANGUE;
					tableau_NIVEAU = tableau_verbes_niveau_NIVEAU;
					tableau_L1 = tableau_verbes_niveau_L1;
					tableau_L2_1 = tableau_verbes_niveau_L2_1;
					tableau_L2_2 = tableau_verbes_niveau_L2_2;
					tableau_L2_3 = tableau_verbes_niveau_L2_3;
					tableau_OK = tableau_verbes_niveau_OK;
					tableau_PASSE = tableau_verbes_niveau_PASSE;
					tableau_FAVORI = tableau_verbes_niveau_FAVORI;
					tableau_FAIT = tableau_verbes_niveau_FAIT;
					tableau_COMMENT_AVANT = tableau_verbes_niveau_COMMENT_AVANT;
					
				} // end if fait
			} // end if niveau a des verbes	
		} // end if Jeu
		// In complement mode the view is returned without data; onStart fills it.
		return view_fragment_jeu;      
	} // end onCreateView()
	
	
	@Override
	public void onStart() {
		// super.onStart runs first; getView() used below already returns the layout from
		// onCreateView.
		super.onStart();
		Log.d(TAG, "onStart() Fragment_Jeu");
		Log.d(TAG, "langue : " + Langue_char_2);
		Log.d(TAG, "niveau : " + niveau);
		Log.d(TAG, "mot : " + mot);
				
		// check for TTS
		PackageManager pm = getActivity().getPackageManager();
		// The TTS data check runs on every start. Its answer reaches onActivityResult, which
		// creates the engine. When no activity handles the intent, no engine is made and tts stays
		// null.
		Intent check_intent_tts = new Intent();
		check_intent_tts.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		ResolveInfo resolveInfo = pm.resolveActivity(check_intent_tts, PackageManager.MATCH_DEFAULT_ONLY);
		if (resolveInfo != null) {
			startActivityForResult(check_intent_tts, MY_DATA_CHECK_CODE);
		}
		
		
		// si le niveau n'a pas de verbe dedans, on retourne à LAYOUT_SELECTION_NIVEAU
		if (nb_verbes == 0) {
			// An empty level goes back to level selection, and finishing the host activity removes
			// it from the back stack.
			Intent intent_selection_niveau_activity = new Intent(getActivity(), Activity_Selection_Niveau.class);  

			startActivity(intent_selection_niveau_activity);

			// important pour libérer la pile !
			getActivity().finish();
						
		} else {
		
			// vient du Fragment_Complement
			if (source.equals("complement")) {          
				
				// Preferences are loaded here because onCreateView skips them for this source.
				initialise_préférences();
				
				// Resources supply the two-letter codes compared with langue and the elision
				// string used below.
				Resources res = getResources();
				
				// button GESTION DRAPEAU
				Button Button_drapeau = (Button) getView().findViewById(R.id.button_langue);
				
				// The flag is chosen by comparing the two-letter code with R.string.langue_*_2;
				// with no match the button keeps its layout background.
				if (langue.contentEquals(res.getString(R.string.langue_de_2))) {
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_de);
				} else if (langue.contentEquals(res.getString(R.string.langue_en_2))) {
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_en);	
				} else if (langue.contentEquals(res.getString(R.string.langue_it_2))) {
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_it);
				} else if (langue.contentEquals(res.getString(R.string.langue_es_2))) {
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_es);
				} else if (langue.contentEquals(res.getString(R.string.langue_pt_2))) {
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_pt);
				} else if (langue.contentEquals(res.getString(R.string.langue_cz_2))) {
					Log.d(TAG, "cherche drapeau cz ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_cz);
				} else if (langue.contentEquals(res.getString(R.string.langue_nl_2))) {
					Log.d(TAG, "cherche drapeau nl ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_nl);
				} else if (langue.contentEquals(res.getString(R.string.langue_pl_2))) {
					Log.d(TAG, "cherche drapeau ru ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_pl);
				} else if (langue.contentEquals(res.getString(R.string.langue_ru_2))) {
					Log.d(TAG, "cherche drapeau ru ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_ru);
				} else if (langue.contentEquals(res.getString(R.string.langue_tr_2))) {
					Log.d(TAG, "cherche drapeau tr ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_tr);
				} else if (langue.contentEquals(res.getString(R.string.langue_cn_2))) {
					Log.d(TAG, "cherche drapeau cn ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_cn);
				} else if (langue.contentEquals(res.getString(R.string.langue_in_2))) {
					Log.d(TAG, "cherche drapeau in ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_in);
				} else if (langue.contentEquals(res.getString(R.string.langue_ar_2))) {
					Log.d(TAG, "cherche drapeau ar ... ");
					Button_drapeau.setBackgroundResource(R.drawable.drapeau_ar);
				}
				
				// Loads the rows for the single verb. All display below reads row 0, so the query
				// must return at least one row.
				Database_Verbes db = new Database_Verbes(getActivity());
					
				// récupérer les variables du verbe dans le tableau tableau_verbes_niveau[][]
				String[][] tableau_verbes_niveau = db.get_verbe_complement(langue, niveau, verbe);
				
				// Columns 0 to 11 go into the same arrays as in the level branch. The green and
				// favourite handlers index through tableau_pas_faits[nb_hasard], both 0 here, and
				// so update this verb.
				nb_verbes_tableau = tableau_verbes_niveau.length;			
				length = tableau_verbes_niveau.length;
				
				Log.d(TAG, "Fragment : onCreateView()  longueur tableau_verbes_niveau[]" + length);
			
				String[] tableau_verbes_niveau_ID = new String[length];
				String[] tableau_verbes_niveau_LANGUE = new String[length];
				String[] tableau_verbes_niveau_NIVEAU = new String[length];
				
				String[] tableau_verbes_niveau_L1 = new String[length];
				String[] tableau_verbes_niveau_L2_1 = new String[length];
				String[] tableau_verbes_niveau_L2_2 = new String[length];
				String[] tableau_verbes_niveau_L2_3 = new String[length];
				String[] tableau_verbes_niveau_OK = new String[length];
				String[] tableau_verbes_niveau_PASSE = new String[length];
				String[] tableau_verbes_niveau_FAVORI = new String[length];
				String[] tableau_verbes_niveau_FAIT = new String[length];
				String[] tableau_verbes_niveau_COMMENT_AVANT = new String[length];
				
				for (int i = 0; i < length; i++) {
					tableau_verbes_niveau_ID[i] = tableau_verbes_niveau[i][0];
					tableau_verbes_niveau_LANGUE[i] = tableau_verbes_niveau[i][1];
					tableau_verbes_niveau_NIVEAU[i] = tableau_verbes_niveau[i][2];					
					tableau_verbes_niveau_L1[i] = tableau_verbes_niveau[i][3];
					tableau_verbes_niveau_L2_1[i] = tableau_verbes_niveau[i][4];
					tableau_verbes_niveau_L2_2[i] = tableau_verbes_niveau[i][5];
					tableau_verbes_niveau_L2_3[i] = tableau_verbes_niveau[i][6];
					tableau_verbes_niveau_OK[i] = tableau_verbes_niveau[i][7];
					tableau_verbes_niveau_PASSE[i] = tableau_verbes_niveau[i][8];
					tableau_verbes_niveau_FAVORI[i] = tableau_verbes_niveau[i][9];
					tableau_verbes_niveau_FAIT[i] = tableau_verbes_niveau[i][10];
					tableau_verbes_niveau_COMMENT_AVANT[i] = tableau_verbes_niveau[i][11];
				}

				// préparer le tableau pour la suite
				tableau_ID = tableau_verbes_niveau_ID;
				tableau_LANGUE = tableau_verbes_niveau_LANGUE;
				tableau_NIVEAU = tableau_verbes_niveau_NIVEAU;
				
				tableau_L1 = tableau_verbes_niveau_L1;
				tableau_L2_1 = tableau_verbes_niveau_L2_1;
				tableau_L2_2 = tableau_verbes_niveau_L2_2;
				tableau_L2_3 = tableau_verbes_niveau_L2_3;
				tableau_OK = tableau_verbes_niveau_OK;
				tableau_PASSE = tableau_verbes_niveau_PASSE;
				tableau_FAVORI = tableau_verbes_niveau_FAVORI;
				tableau_FAIT = tableau_verbes_niveau_FAIT;
				tableau_COMMENT_AVANT = tableau_verbes_niveau_COMMENT_AVANT;
				
				// afficher score
				score = nb_verbes_faits + " / " + nb_verbes;
				// The score uses the counts from the bundle, unchanged.
				Log.d(TAG, "score : " + score);
				TextView textview_score = (TextView) getView().findViewById(R.id.score);
				textview_score.setText(score);
				
				Log.d(TAG, "nb_verbes_verts : " + nb_verbes_verts);  
				String score_vert = String.valueOf(nb_verbes_verts);	
				TextView textview_score_vert = (TextView) getView().findViewById(R.id.score_vert);
				textview_score_vert.setText(score_vert);
				
				Log.d(TAG, "nb_verbes_rouges : " + nb_verbes_rouges);
				String score_rouge = String.valueOf(nb_verbes_rouges);	
				TextView textview_score_rouge = (TextView) getView().findViewById(R.id.score_rouge);
				textview_score_rouge.setText(score_rouge);
				
				// afficher mot en L1
				TextView mot_langue_1 = (TextView) getView().findViewById(R.id.mot_choisi);
				// This mode shows the L1 word and the full answer in the part views, with no
				// dashes and no letter buttons.
				mot_langue_1.setText(tableau_L1[0]);
				Log.d(TAG, "tableau_L1[0] : " + tableau_L1[0]);
				
				// afficher comment_avant
				TextView textview_comment_avant = (TextView) getView().findViewById(R.id.comment_avant);
				textview_comment_avant.setText(tableau_COMMENT_AVANT[0]);
				Log.d(TAG, "tableau_COMMENT_AVANT[0] : " + tableau_COMMENT_AVANT[0]);
				
				// afficher mot en L2, 1ère partie
				TextView textview_L2_1 = (TextView) getView().findViewById(R.id.mot_tirets_1);
				textview_L2_1.setText(tableau_L2_1[0]); 
				Log.d(TAG, "tableau_L2_1[0] : " + tableau_L2_1[0]);
				
				// afficher mot en L2, 2ème partie
				TextView textview_L2_2 = (TextView) getView().findViewById(R.id.mot_tirets_2);
				textview_L2_2.setText(tableau_L2_2[0]);
				Log.d(TAG, "tableau_L2_2[0] : " + tableau_L2_2[0]);
				
				// GERER que si la YoDa "j'" => la rendre visible
				String première_lettre = textview_L2_2.getText().toString();
					
				// charAt(0) needs a non-empty second part, or it throws
				// StringIndexOutOfBoundsException. A first letter among a, e, é, i, o, u, y shows
				// R.string.string_j in string_je; any other letter leaves that view as the layout
				// sets it.
				char char_première_lettre = première_lettre.charAt(0);
				Log.d(TAG, "première_lettre : " + première_lettre);
				Log.d(TAG, "char_première_lettre : " + char_première_lettre);
							
				if (char_première_lettre == 'a') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'e') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'é') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'i') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'o') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'u') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'y') {
					TextView string_j = (TextView) getView().findViewById(R.id.string_je);
					string_j.setText(res.getString(R.string.string_j));
					string_j.setVisibility(View.VISIBLE);
				}
				
				// afficher le reste de mot en L2, 3ème partie
				TextView textview_L2_3 = (TextView) getView().findViewById(R.id.mot_tirets_3);
				textview_L2_3.setText(tableau_L2_3[0]); 
				Log.d(TAG, "tableau_L2_3[0] : " + tableau_L2_3[0]);
				
				// afficher mot en L2
				TextView mot_langue_2 = (TextView) getView().findViewById(R.id.mot_tirets);
				// Only part 1 is written into R.id.mot_tirets here.
				mot_langue_2.setText(tableau_L2_1[0]);
				Log.d(TAG, "tableau_L2_1[0] : " + tableau_L2_1[0]);
				
				// comment_après
				TextView comment_après = (TextView) getView().findViewById(R.id.comment_après);
				// Row layout beyond column 11: 12 is the comment after the word, 13 synonyms, 14
				// auxiliary, 15 classification, 16 to 21 the present forms je to ils, and 22 to 27
				// the imparfait forms.
				comment_après.setText(tableau_verbes_niveau[0][12]);
				Log.d(TAG, "comment_après  : " + tableau_verbes_niveau[0][12]);
				comment_après.setVisibility(View.VISIBLE);
				
				// synonymes
				TextView synonymes = (TextView) getView().findViewById(R.id.synonymes);  
				String valeur_synonymes = tableau_verbes_niveau[0][13];
				Log.d(TAG, "synonymes  : " + valeur_synonymes);
				// Synonyms, auxiliary and classification, with their labels, appear only when the
				// column is not empty.
				if (valeur_synonymes.length() > 0) {
					TextView string_synonymes = (TextView) getView().findViewById(R.id.string_synonymes);
					synonymes.setText(tableau_verbes_niveau[0][13]);
					Log.d("test", "synonymes  : " + valeur_synonymes);
					string_synonymes.setVisibility(View.VISIBLE);
					synonymes.setVisibility(View.VISIBLE);
				}
				
				
				// auxiliaire
				TextView auxiliaire = (TextView) getView().findViewById(R.id.auxiliaire);
				if (tableau_verbes_niveau[0][14].length() > 0) {
					TextView string_auxiliaire = (TextView) getView().findViewById(R.id.string_auxiliaire);
					auxiliaire.setText(tableau_verbes_niveau[0][14]);
					string_auxiliaire.setVisibility(View.VISIBLE);
					auxiliaire.setVisibility(View.VISIBLE);
				}
				
				// classement
				TextView classement = (TextView) getView().findViewById(R.id.classement);
				if (tableau_verbes_niveau[0][15].length() > 0) {
					TextView string_classement = (TextView) getView().findViewById(R.id.string_classement);
					classement.setText(tableau_verbes_niveau[0][15]);
					string_classement.setVisibility(View.VISIBLE);
					classement.setVisibility(View.VISIBLE);
				}
				
				// present
				TextView string_present_titre = (TextView) getView().findViewById(R.id.string_present_titre);
				// The tu to ils labels are always shown; the je label is handled by the elision
				// check after the je form is set.
				string_present_titre.setVisibility(View.VISIBLE);

				TextView string_ind_present_tu = (TextView) getView().findViewById(R.id.string_ind_present_tu);
				string_ind_present_tu.setVisibility(View.VISIBLE);
				
				TextView string_ind_present_il = (TextView) getView().findViewById(R.id.string_ind_present_il);
				string_ind_present_il.setVisibility(View.VISIBLE);
				
				TextView string_ind_present_nous = (TextView) getView().findViewById(R.id.string_ind_present_nous);
				string_ind_present_nous.setVisibility(View.VISIBLE);
				
				TextView string_ind_present_vous = (TextView) getView().findViewById(R.id.string_ind_present_vous);
				string_ind_present_vous.setVisibility(View.VISIBLE);
				
				TextView string_ind_present_ils = (TextView) getView().findViewById(R.id.string_ind_present_ils);
				string_ind_present_ils.setVisibility(View.VISIBLE);
				
				TextView ind_present_je = (TextView) getView().findViewById(R.id.ind_present_je);
				ind_present_je.setText(tableau_verbes_niveau[0][16]);
				ind_present_je.setVisibility(View.VISIBLE);
				
				// GERER que si la YoDa "j'" => la rendre visible
				première_lettre = ind_present_je.getText().toString();
				// The present je form must be non-empty. A vowel or é puts R.string.string_j into
				// string_ind_present_je; otherwise that label is shown with its layout text.
				char_première_lettre = première_lettre.charAt(0);
				
				if (char_première_lettre == 'a') {
					TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_j.setText(res.getString(R.string.string_j));
					string_ind_present_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
					TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_j.setText(res.getString(R.string.string_j));
					string_ind_present_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'i') {
					TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_j.setText(res.getString(R.string.string_j));
					string_ind_present_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'o') {
					TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_j.setText(res.getString(R.string.string_j));
					string_ind_present_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'u') {
					TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_j.setText(res.getString(R.string.string_j));
					string_ind_present_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'y') {
					TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_j.setText(res.getString(R.string.string_j));
					string_ind_present_j.setVisibility(View.VISIBLE);
				} else {
					TextView string_ind_present_je = (TextView) getView().findViewById(R.id.string_ind_present_je);
					string_ind_present_je.setVisibility(View.VISIBLE);
				}
				
				TextView ind_present_tu = (TextView) getView().findViewById(R.id.ind_present_tu);
				ind_present_tu.setText(tableau_verbes_niveau[0][17]);
				ind_present_tu.setVisibility(View.VISIBLE);

				TextView ind_present_il = (TextView) getView().findViewById(R.id.ind_present_il);
				ind_present_il.setText(tableau_verbes_niveau[0][18]);
				ind_present_il.setVisibility(View.VISIBLE);
				
				TextView ind_present_nous = (TextView) getView().findViewById(R.id.ind_present_nous);
				ind_present_nous.setText(tableau_verbes_niveau[0][19]);
				ind_present_nous.setVisibility(View.VISIBLE);
				
				TextView ind_present_vous = (TextView) getView().findViewById(R.id.ind_present_vous);
				ind_present_vous.setText(tableau_verbes_niveau[0][20]);
				ind_present_vous.setVisibility(View.VISIBLE);
				
				TextView ind_present_ils = (TextView) getView().findViewById(R.id.ind_present_ils);
				ind_present_ils.setText(tableau_verbes_niveau[0][21]);
				ind_present_ils.setVisibility(View.VISIBLE);
				
				// imparfait
				TextView string_ind_imparfait_titre = (TextView) getView().findViewById(R.id.string_ind_imparfait_titre);
				string_ind_imparfait_titre.setVisibility(View.VISIBLE);
				
				// Same elision rule for the imparfait je form and its label.
				TextView ind_imparfait_je = (TextView) getView().findViewById(R.id.ind_imparfait_je);
				ind_imparfait_je.setText(tableau_verbes_niveau[0][22]);
				ind_imparfait_je.setVisibility(View.VISIBLE);
				
				// GERER que si la YoDa "j'" => la rendre visible
				première_lettre = ind_imparfait_je.getText().toString();
				char_première_lettre = première_lettre.charAt(0);
				
				if (char_première_lettre == 'a') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'e') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'é') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'i') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'o') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'u') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else if (char_première_lettre == 'y') {
					TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_j.setText(res.getString(R.string.string_j));
					string_ind_imparfait_j.setVisibility(View.VISIBLE);
				} else {
					TextView string_ind_imparfait_je = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
					string_ind_imparfait_je.setVisibility(View.VISIBLE);
				}
				
				TextView string_ind_imparfait_tu = (TextView) getView().findViewById(R.id.string_ind_imparfait_tu);
				string_ind_imparfait_tu.setVisibility(View.VISIBLE);
				
				TextView string_ind_imparfait_il = (TextView) getView().findViewById(R.id.string_ind_imparfait_il);
				string_ind_imparfait_il.setVisibility(View.VISIBLE);
				
				TextView string_ind_imparfait_nous = (TextView) getView().findViewById(R.id.string_ind_imparfait_nous);
				string_ind_imparfait_nous.setVisibility(View.VISIBLE);
				
				TextView string_ind_imparfait_vous = (TextView) getView().findViewById(R.id.string_ind_imparfait_vous);
				string_ind_imparfait_vous.setVisibility(View.VISIBLE);
				
				TextView string_ind_imparfait_ils = (TextView) getView().findViewById(R.id.string_ind_imparfait_ils);
				string_ind_imparfait_ils.setVisibility(View.VISIBLE);
				
				TextView ind_imparfait_tu = (TextView) getView().findViewById(R.id.ind_imparfait_tu);
				ind_imparfait_tu.setText(tableau_verbes_niveau[0][23]);
				ind_imparfait_tu.setVisibility(View.VISIBLE);
				
				TextView ind_imparfait_il = (TextView) getView().findViewById(R.id.ind_imparfait_il);
				ind_imparfait_il.setText(tableau_verbes_niveau[0][24]);
				ind_imparfait_il.setVisibility(View.VISIBLE);
				
				TextView ind_imparfait_nous = (TextView) getView().findViewById(R.id.ind_imparfait_nous);
				ind_imparfait_nous.setText(tableau_verbes_niveau[0][25]);
				ind_imparfait_nous.setVisibility(View.VISIBLE);
				
				TextView ind_imparfait_vous = (TextView) getView().findViewById(R.id.ind_imparfait_vous);
				ind_imparfait_vous.setText(tableau_verbes_niveau[0][26]);
				ind_imparfait_vous.setVisibility(View.VISIBLE);
				
				TextView ind_imparfait_ils = (TextView) getView().findViewById(R.id.ind_imparfait_ils);
				ind_imparfait_ils.setText(tableau_verbes_niveau[0][27]);
				ind_imparfait_ils.setVisibility(View.VISIBLE);
				
				// bouton vert visible
				Button bouton_v_vert = (Button) getView().findViewById(R.id.button_v_vert);
				// Same button state as after a completed word: green and details visible, red and
				// help hidden. The red and help handlers are not attached in this mode.
				bouton_v_vert.setVisibility(View.VISIBLE);
				
				// bouton rouge caché
				Button bouton_x_rouge = (Button) getView().findViewById(R.id.button_x_rouge);
				bouton_x_rouge.setVisibility(View.INVISIBLE);
				
				// bouton soleil visible
				Button bouton_soleil = (Button) getView().findViewById(R.id.button_soleil);
				bouton_soleil.setVisibility(View.VISIBLE);
					
				// bouton aide caché
				Button bouton_aide = (Button) getView().findViewById(R.id.button_aide);
				bouton_aide.setVisibility(View.INVISIBLE);
				
				// lancer click sur mot L1 --> son si possible
				gestion_click_son_mot_L1();
				
				// lancer click sur mot L2 --> son si possible
				gestion_click_son_mot_L2();  
				
				// lancer click bouton favori cliqué
				gestion_click_favori();
				
				// lancer click_v_vert
				gestion_click_v_vert();
				
				// lancer click_sens
				gestion_click_sens();
				
				// lancer click_soleil
				gestion_click_soleil();
				
			} else { // vient du Menu
				
				// Only the first onStart of this instance sets up a word. Later starts find mot
				// changed by choisir_mot and skip the setup, and so does an instance whose level
				// was reset and handed on to a fresh fragment in onCreateView.
				if (niveau_pas_fini && mot.contentEquals(mot_initial)) { // non, démarrer un nouveau mot
				 
					// choisir_mot runs first: it sets mot, the parts and the score, and everything
					// below reads them.
					choisir_mot();
					
					// INITIALISATION langue UTILISATEUR
					
					Activation_Son = Activation_Son_L1;
					
					// Langue_char_2 is replaced here by the code that matches the interface
					// language, alongside the flag.
					Resources res = getResources();
					
					// button GESTION DRAPEAU
					Button Button_drapeau = (Button) getView().findViewById(R.id.button_langue);
					
					// Each branch compares the full language name from preferences with
					// R.string.langue_*.
					if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_de))) {
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_de);
						Langue_char_2 = res.getString(R.string.langue_de_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_en))) {
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_en);
						Langue_char_2 = res.getString(R.string.langue_en_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_it))) {
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_it);
						Langue_char_2 = res.getString(R.string.langue_it_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_es))) {
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_es);
						Langue_char_2 = res.getString(R.string.langue_es_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pt))) {
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_pt);
						Langue_char_2 = res.getString(R.string.langue_pt_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cz))) {
						Log.d(TAG, "cherche drapeau cz ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_cz);
						Langue_char_2 = res.getString(R.string.langue_cz_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_nl))) {
						Log.d(TAG, "cherche drapeau nl ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_nl);
						Langue_char_2 = res.getString(R.string.langue_nl_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pl))) {
						Log.d(TAG, "cherche drapeau ru ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_pl);
						Langue_char_2 = res.getString(R.string.langue_pl_2);
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ru))) {
						Log.d(TAG, "cherche drapeau ru ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_ru);
						Langue_char_2 = res.getString(R.string.langue_ru_2);	
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_tr))) {
						Log.d(TAG, "cherche drapeau tr ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_tr);
						Langue_char_2 = res.getString(R.string.langue_tr_2);	
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cn))) {
						Log.d(TAG, "cherche drapeau cn ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_cn);
						Langue_char_2 = res.getString(R.string.langue_cn_2);	
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_in))) {
						Log.d(TAG, "cherche drapeau in ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_in);
						Langue_char_2 = res.getString(R.string.langue_in_2);	
					} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ar))) {
						Log.d(TAG, "cherche drapeau ar ... ");
						Button_drapeau.setBackgroundResource(R.drawable.drapeau_ar);
						Langue_char_2 = res.getString(R.string.langue_ar_2);	
					}
					
					
					// Activation_Son holds the L1 switch at this point, so the opening reading of
					// the word depends on that preference.
					if (Activation_Son) {
						
						// The thread waits 2000 ms before speaking. An interrupt from onDestroy
						// ends the wait early, and the run method then carries on to its speech
						// block.
						thread_mot = new Thread() {
							
							public void run() {
								
								// forcer l'attente de la fin de l'activité avant de lancer la lecture
								try {
									// wait() needs this thread object's own monitor, hence the
									// synchronized block.
									synchronized (this) {
										wait(2000);
									}
								} catch (InterruptedException e) {						 
								}

						 
								try {	 
									
									String blanc = " ";
									tts.setLanguage(Locale.FRENCH);
									// A blank is queued in French first; the QUEUE_FLUSH call
									// further down drops it if it has not played yet.
									tts.speak(blanc, TextToSpeech.QUEUE_ADD, null);
									
									// Locales built from ISO codes for the languages that have no
									// Locale constant.
									Locale espagnol = new Locale("es");
									Locale portugais = new Locale("pt");
									Locale tcheque = new Locale("cs");
									Locale hollandais = new Locale("nl");
									Locale polonais = new Locale("pl");
									Locale russe = new Locale("ru");
									Locale turc = new Locale("tr");
									Locale indien = new Locale("hi");
									Locale arabe = new Locale("ar");
									Resources res = getResources();
									
									if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_de))) {
										
										// Non-negative results mean the language is available
										// (language, country or variant level). The L1 sound
										// button appears only then, while setLanguage is called in
										// every branch. It is shown through post, because only the
										// thread of the interface may touch the views.
										if ( tts.isLanguageAvailable(Locale.GERMAN) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											// The setVisibility call is posted to the button, so
											// it runs on the interface thread.
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(Locale.GERMAN);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_en))) {
										
										if ( tts.isLanguageAvailable(Locale.ENGLISH) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(Locale.ENGLISH);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_it))) {
										
										if ( tts.isLanguageAvailable(Locale.ITALIAN) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(Locale.ITALIAN);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_es))) {
										
										if ( tts.isLanguageAvailable(espagnol) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(espagnol);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pt))) {
										
										if ( tts.isLanguageAvailable(portugais) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(portugais);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cz))) {
										
										if ( tts.isLanguageAvailable(tcheque) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(tcheque);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_nl))) {
										
										if ( tts.isLanguageAvailable(hollandais) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(hollandais);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pl))) {
										
										if ( tts.isLanguageAvailable(polonais) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(polonais);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ru))) {
										
										if ( tts.isLanguageAvailable(russe) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(russe);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_tr))) {
										
										if ( tts.isLanguageAvailable(turc) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(turc);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cn))) {
										if ( tts.isLanguageAvailable(Locale.CHINESE) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										
										tts.setLanguage(Locale.CHINESE);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_in))) {
										if ( tts.isLanguageAvailable(indien) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										tts.setLanguage(indien);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ar))) {
										if ( tts.isLanguageAvailable(arabe) >= 0) {
											// aucune erreur, on affiche le bouton son
											Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
											bouton_son_mot_L1.post(() -> bouton_son_mot_L1.setVisibility(View.VISIBLE));
										}
										tts.setLanguage(arabe);
									}
									// mot is read when the thread runs, not when it was created.
									Log.d("Langue", "Langue_utilisateur mot 1 : " + Langue_utilisateur);
									Log.d(TAG, "getLanguage() : " + tts.getLanguage());
									// QUEUE_FLUSH cuts off anything still queued or playing before
									// reading the word in the interface language.
									tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null); 
									
								} catch (Exception ex) {
									// This catch also takes the NullPointerException raised while
									// tts has not yet been created; the word is then not read.
									Log.d(TAG, "exception : " + ex);	        		        	
								}
							}
						};
						
						thread_mot.start();	
					}
					
					// boutons des lettres du mot choisi
					remplir_tableau_lettres_mot_choisi();
					
					// mot en tirets *********************
					mot_tirets_1_réponse = mot_tirets_1;
					// The _réponse copies keep the parts for process_x_rouge to restore.
					mot_tirets_2_réponse = mot_tirets_2;
					mot_tirets_3_réponse = mot_tirets_3;
					// mot_correspondant is the string checked letter by letter; mot_a_prononcer is
					// what the French voice reads.
					mot_correspondant = mot_tirets_1 + mot_tirets_2 + mot_tirets_3;
					mot_a_prononcer = mot_tirets_1 + " " + mot_tirets_2 + " " + mot_tirets_3;            
					TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);         		
					// This text is overwritten with underscores by
					// afficher_tirets_mot_correspondant further down.
					mot_tirets.setText(mot_correspondant);
					Log.d(TAG, "mot_correspondant : " + mot_correspondant);
					
					// initialisation des positions
					position_mot_tirets_2 = mot_tirets_1.length() + 1;
					// Example: parts "ai", "m", "er" give positions 3 and 4, so parts 2 and 3
					// start at indexes 2 and 3 of "aimer".
					position_mot_tirets_3 = mot_tirets_1.length() + mot_tirets_2.length() + 1;
					
					// phase 1 : trier mot correspondant
					char[] mot_correspondant_trié = trier_mot_correspondant(mot_correspondant);
					// string adéquat pour la suite
					String string_mot_correspondant_trié = new String(mot_correspondant_trié); // char[] -> String
					// The sorted string must stay in step with the button ids: character i belongs
					// to button id i.
					mot_correspondant_mélangé = string_mot_correspondant_trié;
					
					// phase 2 : un bouton par lettre de mot_correspondant_trié
					int length = mot_correspondant.length();
					// One button per character of mot_correspondant, so all letters of all three
					// parts are offered together.
					Button[] Bouton_mot_correspondant_trié = new Button[length];
					// The returned array holds the same buttons, each with its index as its id.
					Bouton_mot_correspondant_trié = remplir_tableau_lettres_mot_correspondant(string_mot_correspondant_trié, Bouton_mot_correspondant_trié);
					
					// phase 3 : afficher (boutons mélangés)
					afficher_mot_correspondant_trié(Bouton_mot_correspondant_trié);
					
					// phase 4 : afficher les tirets
					afficher_tirets_mot_correspondant(mot_correspondant);
					// Each part view gets its own underscores, and remplacer_tiret keeps them in
					// step with R.id.mot_tirets.
					afficher_tirets_1(mot_tirets_1);
					afficher_tirets_2(mot_tirets_2);
					afficher_tirets_3(mot_tirets_3);
					
					// phase 5 : gérer click sur un des boutons Mot_correspondant_trié[]
					gestion_click_lettre_mot_correspondant(Bouton_mot_correspondant_trié);
					
					// lancer click sur mot L1 --> son si possible
					gestion_click_son_mot_L1();
					
					// lancer click sur mot L2 --> son si possible
					gestion_click_son_mot_L2();  
					
					// lancer click bouton x_rouge
					gestion_click_x_rouge();
					
					// lancer click bouton aide
					gestion_click_aide();
					
					// lancer click bouton favori cliqué
					gestion_click_favori();
					
					// lancer click_v_vert
					gestion_click_v_vert();
					
					// lancer click_sens
					gestion_click_sens();
					
					// lancer click_soleil
					gestion_click_soleil();
				}
			}
		}
	} // end onStart()
	
	
	// charge les préférences : son et langue
	public void initialise_préférences () {
		// Reads the default shared preferences; both sound switches default to true when never
		// set.
		Log.d(TAG, "initialise_préférences()");
		
		// liste les préférences de l'utilisateur
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
		
		// son
		Boolean default_son = true;
		Activation_Son_L1 = preferences.getBoolean("Activation_Son_L1", default_son); // activé par défaut
		Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
		
		Activation_Son_L2 = preferences.getBoolean("Activation_Son_L2", default_son); // activé par défaut
		Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
		
		// sens
		Langue_utilisateur = preferences.getString("Langue", "");
		// An empty "Langue" value matches no language branch, so the flag and TTS language are
		// left unchanged.
		Log.d(TAG, "Langue_utilisateur : " + Langue_utilisateur);  
		
	}
		
	
	// FONCTIONS ---------------------------------
	// choisir le mot au hasard parmi les verbes pas encore faits du niveau
	public void choisir_mot() { 
		// Draws a random row whose FAIT is "N" and loads its word and answer parts. It marks the
		// row done in memory only, since the database is written by the green and red results. It
		// then fills the score, L1 word, elision marker, extra texts and favourite colour.
		Log.d(TAG, "choisir_mot()");
		
		// lister les verbes pas encore faits
		int j = 0;
		// Collects the rows not yet done. Example: FAIT "N", "O", "N", "N" gives tableau_pas_faits
		// 0, 2, 3 and j = 3.
		for (int i = 0; i < length; i++) {

			if (tableau_FAIT[i].contentEquals(pas_fait)) {

				tableau_pas_faits[j] = i;
				j++;
			}

		}
		
		
		// With j at 0 no row is drawn, and mot keeps whatever it held before.
		if (j > 0) {

			// choisir au hasard le mot dans le niveau
			int min = 0;
			int max = j;
			Random r = new Random ();
			// nextInt(max - min) + min yields 0 to j-1. In the example, nextInt(3) returning 1
			// selects row 2.
			nb_hasard = r.nextInt(max - min) + min;
			
			// charger le mot choisi au hasard
			mot = tableau_L1[tableau_pas_faits[nb_hasard]];
			// verbe takes the L1 word, so get_verbe_complement, both here and in the tap handler,
			// looks the verb up by that word.
			verbe = mot;
			mot_tirets_1 = tableau_L2_1[tableau_pas_faits[nb_hasard]];
			mot_tirets_2 = tableau_L2_2[tableau_pas_faits[nb_hasard]];
			mot_tirets_3 = tableau_L2_3[tableau_pas_faits[nb_hasard]];
			comment_avant = tableau_COMMENT_AVANT[tableau_pas_faits[nb_hasard]];
				
			// marquer le mot comme "FAIT"
			tableau_FAIT[tableau_pas_faits[nb_hasard]] = fait;
			
		}
		
		// afficher score
		score = nb_verbes_faits + " / " + nb_verbes;
		// nb_verbes_faits does not yet include the drawn verb; it rises only on a green or red
		// result.
		Log.d(TAG, "score : " + score);
		TextView textview_score = (TextView) getView().findViewById(R.id.score);
		textview_score.setText(score);
		
		Log.d(TAG, "nb_verbes_verts : " + nb_verbes_verts);
		String score_vert = String.valueOf(nb_verbes_verts);	
		TextView textview_score_vert = (TextView) getView().findViewById(R.id.score_vert);
		textview_score_vert.setText(score_vert);
		
		Log.d(TAG, "nb_verbes_rouges : " + nb_verbes_rouges);
		String score_rouge = String.valueOf(nb_verbes_rouges);	
		TextView textview_score_rouge = (TextView) getView().findViewById(R.id.score_rouge);
		textview_score_rouge.setText(score_rouge);
		
		
		// cas où l'on a rencontré un mot vide, mieux vaut retourner au Menu !
		if (mot.contentEquals(mot_initial)) {	
			
			// mot still equal to the sentinel means nothing was drawn, so the player is sent back
			// to level selection.
			Intent intent_selection_niveau_activity = new Intent(getActivity(), Activity_Selection_Niveau.class);  

			startActivity(intent_selection_niveau_activity);

			// important pour libérer la pile !
			getActivity().finish();
		}
		
		
		Resources res = getResources();
		
		
		// afficher mot en L1
		TextView mot_langue_1 = (TextView) getView().findViewById(R.id.mot_choisi);
		mot_langue_1.setText(mot);
		
		// The verb's full row is fetched to check how the second answer part begins.
		Database_Verbes db = new Database_Verbes(getActivity());
		
		// récupérer les variables du verbe dans le tableau tableau_verbes_niveau[][]
		String[][] tableau_verbes_niveau = db.get_verbe_complement(langue, niveau, verbe);
		
		// afficher j'
		// GERER que si la YoDa "j'" => la rendre visible
		
		char char_première_lettre = tableau_verbes_niveau[0][5].charAt(0);
		
		// Column 5 of this row is the second answer part, the same column copied to L2_2
		// elsewhere. It must be non-empty, and a vowel or é first letter shows R.string.string_j
		// in string_je.
		Log.d(TAG, "mot passé simple : " + tableau_verbes_niveau[0][5]);
		Log.d(TAG, "char_première_lettre : " + char_première_lettre);
					
		if (char_première_lettre == 'a') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		} else if (char_première_lettre == 'e') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		} else if (char_première_lettre == 'é') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		} else if (char_première_lettre == 'i') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		} else if (char_première_lettre == 'o') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		} else if (char_première_lettre == 'u') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		} else if (char_première_lettre == 'y') {
			TextView string_j = (TextView) getView().findViewById(R.id.string_je);
			string_j.setText(res.getString(R.string.string_j));
			string_j.setVisibility(View.VISIBLE);
		}
		
		
		// afficher synonymes
		TextView textview_synonymes = (TextView) getView().findViewById(R.id.synonymes);   		
		// Writes the current values of the synonymes, auxiliaire, classement and comment_avant
		// fields into their views.
		textview_synonymes.setText(synonymes);
		
		// afficher auxiliaire
		TextView textview_auxiliaire = (TextView) getView().findViewById(R.id.auxiliaire);   		
		textview_auxiliaire.setText(auxiliaire);
		
		// afficher classement
		TextView textview_classement = (TextView) getView().findViewById(R.id.classement);   		
		textview_classement.setText(classement);
		
		// afficher comment_avant
		TextView textview_comment_avant = (TextView) getView().findViewById(R.id.comment_avant);   		
		textview_comment_avant.setText(comment_avant);
		
		
		// si favori, mettre en rose
		if (tableau_FAVORI[tableau_pas_faits[nb_hasard]].equals(fait)) { 
			// A row whose FAVORI is "O" shows the L1 word in pink, otherwise in black.
			mot_langue_1.setTextColor(getResources().getColor(R.color.rose)); // passer en rose   	    	
		} else {
			mot_langue_1.setTextColor(getResources().getColor(R.color.noir)); // passer en noir
		}

	}
	
	
	/**
	 * Arrays.sort orders the chars by UTF-16 value: "aimer" gives "aeimr", uppercase letters come
	 * before lowercase ones, and é (U+00E9) comes after z.
	 */
	public char[] trier_mot_correspondant(String mot_correspondant ) { // phase 1
		Log.d(TAG, "trier_mot_correspondant()");
					
		// from String to array of chars
		char[] array_mot_correspondant = mot_correspondant.toCharArray();
		
		// sort the array
		Arrays.sort(array_mot_correspondant);

		// The sorted array is a fresh char array; the caller turns it into
		// mot_correspondant_mélangé.
		return array_mot_correspondant;
	  
	} // end trier_mot_correspondant() 
	
	
	
	/**
	 * Creates one Button per character of mot, in order, each labelled with that character; none
	 * is added to a layout here.
	 */
	public Button[] remplir_tableau_lettres_mot_choisi() {
		Log.d(TAG, "remplir_tableau_lettres_mot_choisi()");
		
		int length = mot.length();
		char char_lettre;
		String string_lettre = " ";
		Button bouton_lettre_mot_choisi;
		
		// un bouton par lettre du mot
		Button[] Bouton_lettre_mot_choisi = new Button[length];
		
		for (int i = 0; i < length; i++) {
			
			char_lettre = mot.charAt(i);
									
			string_lettre = Character.toString(char_lettre);
			
			bouton_lettre_mot_choisi = new Button(getActivity());
			
			bouton_lettre_mot_choisi.setText(string_lettre);
			
			Bouton_lettre_mot_choisi[i] = bouton_lettre_mot_choisi;
	
		}	

		return Bouton_lettre_mot_choisi;

	} // end remplir_tableau_lettres_mot_choisi()
		 
		 
	/**
	 * The parameter mot shadows the field. The array length sets the loop, so the string must be
	 * at least that long.
	 */
	public Button[] remplir_tableau_lettres_mot_correspondant(String mot, Button[] tableau_mot) { // phase 2
		Log.d(TAG, "remplir_tableau_lettres_mot()");
			 
		int length = tableau_mot.length;
		char char_lettre;
		String string_lettre = " ";
		Button bouton;
				
		// un bouton par lettre, l'id du bouton est sa position
		for (int i = 0; i < length; i++) {

			char_lettre = mot.charAt(i);
									
			string_lettre = Character.toString(char_lettre);
			
			bouton = new Button(getActivity());
			
			bouton.setText(string_lettre);
			// The id equal to the index links each button to mot_correspondant_mélangé.charAt(i)
			// and lets the handlers reach it through findViewById(i).
			bouton.setId(i);
			
			tableau_mot[i] = bouton;
			
		}
		
		return tableau_mot;

	} // end remplir_tableau_lettres_mot()
		 
	
	/**
	 * Passes the buttons through mélanger_tableau_mot_correspondant and then places them on
	 * screen.
	 */
	public void afficher_mot_correspondant_trié(Button[] tableau_mot) { // phase 3
		Log.d(TAG, "afficher_mot_correspondant_trié()");
			 		
		// mélanger
		tableau_mot = mélanger_tableau_mot_correspondant(tableau_mot);
		 
		// afficher
		afficher_tableau_mot_correspondant(tableau_mot);

	} // end afficher_mot_correspondant_trié()
	
	
		
	/**
	 * Returns the same array unchanged, so the buttons appear in the sorted order from
	 * trier_mot_correspondant.
	 */
	public Button[] mélanger_tableau_mot_correspondant(Button[] tableau_mot_correspondant) { // phase 3
		Log.d(TAG, "mélanger_tableau_mot_correspondant()");
				
		return tableau_mot_correspondant;
		
	} // end mélanger_tableau_mot_correspondant()
			
	
	/**
	 * Places the letter buttons in up to five RelativeLayout rows of nombre_bouton_par_ligne
	 * buttons, using per-screen resources for size, spacing and first offset.
	 */
	public void afficher_tableau_mot_correspondant(Button[] tableau_mot_correspondant) { // phase 3
		Log.d(TAG, "afficher_tableau_mot_correspondant()");
		 
		int length = tableau_mot_correspondant.length;
		 
		// The display metrics are only logged; placement uses the resource values below.
		DisplayMetrics type_écran = getActivity().getApplicationContext().getResources().getDisplayMetrics();
		Log.d(TAG, "type_écran densityDpi : " + type_écran.densityDpi);
		Log.d(TAG, "type_écran xdpi : " + type_écran.xdpi);
		Log.d(TAG, "type_écran ydpi : " + type_écran.ydpi);
		Log.d(TAG, "type_écran widthPixels : " + type_écran.widthPixels);
		Log.d(TAG, "type_écran heigthPixels : " + type_écran.heightPixels);
		Log.d(TAG, "type_écran density: " + type_écran.density);
		 
		Resources res = getResources();
		Log.d(TAG, "res.getString(R.string.value) : " + res.getString(R.string.value));
		 
		// These resources can differ by screen qualifier, which is how the layout adapts to the
		// device.
		int nombre_bouton_par_ligne = res.getInteger(R.integer.nombre_bouton_par_ligne);
		float dim_taille_bouton_lettre = res.getDimension(R.dimen.screen_jeu_dim_taille_bouton_lettre);
		float dim_espace_bouton_lettre = res.getDimension(R.dimen.screen_jeu_dim_espace_bouton_lettre);
		float dim_espace_initial_bouton = res.getDimension(R.dimen.screen_jeu_dim_espace_initial_bouton);
		float dim_taille_lettre = res.getDimension(R.dimen.screen_jeu_dim_taille_lettre);
		 
		Log.d(TAG, "dim_taille_bouton_lettre : " + dim_taille_bouton_lettre);
		Log.d(TAG, "dim_espace_bouton_lettre : " + dim_espace_bouton_lettre);
		Log.d(TAG, "dim_espace_initial_bouton : " + dim_espace_initial_bouton);
		Log.d(TAG, "nombre_bouton_par_ligne : " + nombre_bouton_par_ligne);

		RelativeLayout layout_mot_correspondant;
		 
		for (int i = 0; i < length; i++) {
		 	
			// Every button is styled white on a blue circle before it is placed; the tap handler
			// restores this look after hints.
			tableau_mot_correspondant[i].setTextColor(getResources().getColor(R.color.blanc));
			tableau_mot_correspondant[i].setBackgroundResource(R.drawable.cercle_bleu);
			tableau_mot_correspondant[i].setTextSize(dim_taille_lettre);
			
			// afficher en fonction de la taille du téléphone - crade mais en attendant mieux
			if ( (i < nombre_bouton_par_ligne) ) {		   	 
				// Row 1. Example: spacing 40 px and offset 10 px put i = 2 at x = 90.
				tableau_mot_correspondant[i].setX(dim_espace_bouton_lettre * i + dim_espace_initial_bouton);
				layout_mot_correspondant = (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant);	    	   	 
				// Square button of dim_taille_bouton_lettre pixels; the cast to int drops any
				// fraction.
				tableau_mot_correspondant[i].setLayoutParams(new RelativeLayout.LayoutParams((int)dim_taille_bouton_lettre, (int)dim_taille_bouton_lettre));
				layout_mot_correspondant.addView(tableau_mot_correspondant[i]);
				Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
			} 
			
			// This chain is separate from the first if, but for i below n none of its tests hold,
			// so each button is added once. Every index from 4n up goes to row 5, which has no
			// upper limit.
			if ( (i > ( nombre_bouton_par_ligne * 4 - 1)) ) {		   	 
				// (i - (n - 1) * 4 - 4) equals i - 4n, the column within row 5; with n = 8, i = 35
				// lands in column 3.
				tableau_mot_correspondant[i].setX(dim_espace_bouton_lettre * (i - (nombre_bouton_par_ligne - 1) * 4 - 4) + dim_espace_initial_bouton);
				layout_mot_correspondant = (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_5);		       	 
				tableau_mot_correspondant[i].setLayoutParams(new RelativeLayout.LayoutParams((int)dim_taille_bouton_lettre, (int)dim_taille_bouton_lettre));
				layout_mot_correspondant.addView(tableau_mot_correspondant[i]);
				Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
			} else { 
			
				if ( (i > ( nombre_bouton_par_ligne * 3 - 1)) ) {		   	 
					// Row 4: the column is i - 3n, so with n = 8, i = 26 lands in column 2.
					tableau_mot_correspondant[i].setX(dim_espace_bouton_lettre * (i - (nombre_bouton_par_ligne - 1) * 3 - 3) + dim_espace_initial_bouton);
					layout_mot_correspondant = (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_4);		       	 
					tableau_mot_correspondant[i].setLayoutParams(new RelativeLayout.LayoutParams((int)dim_taille_bouton_lettre, (int)dim_taille_bouton_lettre));
					layout_mot_correspondant.addView(tableau_mot_correspondant[i]);
					Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
				} else {
				
					if ( (i > ( nombre_bouton_par_ligne * 2 - 1)) ) {		   	 
						
						// Row 3: the column is i - 2n.
						tableau_mot_correspondant[i].setX(dim_espace_bouton_lettre * (i - (nombre_bouton_par_ligne - 1) * 2 - 2) + dim_espace_initial_bouton);
						layout_mot_correspondant = (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_3);	       	 
						tableau_mot_correspondant[i].setLayoutParams(new RelativeLayout.LayoutParams((int)dim_taille_bouton_lettre, (int)dim_taille_bouton_lettre));
						layout_mot_correspondant.addView(tableau_mot_correspondant[i]);
						Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
					} else {
						if ( (i > ( nombre_bouton_par_ligne - 1)) ) {		   	 
							// Row 2: the column is i - n, so with n = 8, i = 10 lands in column 2
							// at x = 2 * spacing + offset.
							tableau_mot_correspondant[i].setX(dim_espace_bouton_lettre * (i - (nombre_bouton_par_ligne - 1) - 1) + dim_espace_initial_bouton);
							layout_mot_correspondant = (RelativeLayout) getView().findViewById(R.id.fragment_jeu_Mot_Correspondant_2);		       	 
							tableau_mot_correspondant[i].setLayoutParams(new RelativeLayout.LayoutParams((int)dim_taille_bouton_lettre, (int)dim_taille_bouton_lettre));
							layout_mot_correspondant.addView(tableau_mot_correspondant[i]);
							Log.d(TAG, "tableau_mot_correspondant[i] : " + tableau_mot_correspondant[i]);
						}
					}
				}
			}
			// getX reports the position just set with setX.
			Log.d(TAG, "X : " + tableau_mot_correspondant[i].getX());
		}
	}
		 	
		 
	/**
	 * Builds one underscore per character, for example "_____" for "aimer". The handlers rely on
	 * this text having the same length as mot_correspondant.
	 */
	public void afficher_tirets_mot_correspondant(String mot_a_décortiquer) { // phase 4
		
		int length = mot_a_décortiquer.length();
		
		String string_tiret = "_";
		String string_mot_tirets = "";
		
		// un tiret par lettre
		for (int i = 0; i < length; i++) {										
			string_mot_tirets =  string_mot_tirets + string_tiret;
		}

		Resources res = getResources();
		
		// afficher tirets mot correspondant
		TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
		// R.id.mot_tirets now holds the state that the tap and help handlers read back.
		mot_tirets.setText(string_mot_tirets);

	} // end afficher_tirets_mot_correspondant()
	
	

	/**
	 * Same underscore string, built for part 1 and written to R.id.mot_tirets_1.
	 */
	public void afficher_tirets_1(String mot_a_décortiquer) { // phase 4
		
		int length = mot_a_décortiquer.length();
		
		String string_tiret = "_";
		String string_mot_tirets = "";
		
		// un tiret par lettre
		for (int i = 0; i < length; i++) {										
			string_mot_tirets =  string_mot_tirets + string_tiret;
		}

		Resources res = getResources();
		
		// afficher tirets mot correspondant
		TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets_1);
		mot_tirets.setText(string_mot_tirets);

	} // end afficher_tirets_1()

	

	/**
	 * Same for part 2, written to R.id.mot_tirets_2.
	 */
	public void afficher_tirets_2(String mot_a_décortiquer) { // phase 4
		
		int length = mot_a_décortiquer.length();
		
		String string_tiret = "_";
		String string_mot_tirets = "";
		
		// un tiret par lettre
		for (int i = 0; i < length; i++) {										
			string_mot_tirets =  string_mot_tirets + string_tiret;
		}

		Resources res = getResources();
		
		// afficher tirets mot correspondant
		TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets_2);
		mot_tirets.setText(string_mot_tirets);

	} // end afficher_tirets_2()
	
	
	
	/**
	 * Same for part 3, written to R.id.mot_tirets_3.
	 */
	public void afficher_tirets_3(String mot_a_décortiquer) { // phase 4
		
		int length = mot_a_décortiquer.length();
		
		String string_tiret = "_";
		String string_mot_tirets = "";
		
		// un tiret par lettre
		for (int i = 0; i < length; i++) {										
			string_mot_tirets =  string_mot_tirets + string_tiret;
		}

		Resources res = getResources();
		
		// afficher tirets mot correspondant
		TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets_3);
		mot_tirets.setText(string_mot_tirets);

	} // end afficher_tirets_3()
	
	
	
	// phase 5
	public void gestion_click_lettre_mot_correspondant( Button[] tableau_mot_correspondant ) {
		// Attaches one listener per letter button. A tap is checked against the next expected
		// letter: a match fills it in, a miss advances the hanged man, and a full word reveals the
		// conjugation.
		Log.d(TAG, "gestion_click_lettre_mot_correspondant()");
		
		int length = tableau_mot_correspondant.length;
		
		for ( int i = 0; i < length; i++) {
			
			// All the listeners share this fragment's fields, so the failure count and display
			// state are common to every button.
			tableau_mot_correspondant[i].setOnClickListener(new View.OnClickListener() { // ajouter un écouteur de click
				
				@Override
				public void onClick(View bouton_cliqué) {
					  
					char char_lettre;
									
					// Closed once the count reaches 5, or after process_x_rouge has set it to 6.
					if (nb_échecs < 5) { // tant que des échecs restent possibles			
						
						Button bouton = (Button) bouton_cliqué;
						
						String lettre = bouton.getText().toString();
						int numéro_bouton = bouton.getId();
						Log.d(TAG, "bouton cliqué : " + lettre);
						Log.d(TAG, "numéro_bouton : " + numéro_bouton);
						
						// récupérer le mot actuel
						TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
						Log.d(TAG, "mot_tirets : " + mot_tirets.getText());
						// The displayed text is read back as the current state, not kept in a
						// field.
						String string_mot_tirets = mot_tirets.getText().toString();
						
						// chercher position du tiret dans mot
						int position_mot = string_mot_tirets.indexOf(string_tiret);
						// Letters fill from left to right, so the first underscore is the only
						// accepted position.
						Log.d(TAG, "position_mot : " + position_mot);
						
						CharSequence charsequence_mot_correspondant = mot_correspondant;
						Log.d(TAG, "charsequence_mot_correspondant : " + charsequence_mot_correspondant);
						
						// détecter fin du mot
						if (position_mot < 0) {
							// With no underscore left, '_' becomes the expected letter, so only a
							// button labelled '_' could match.
							char_lettre = '_'; // fake
						} else {
							// Example: display "ai___" and answer "aimer" give position 2 and
							// expected letter 'm'.
							char_lettre = charsequence_mot_correspondant.charAt(position_mot);
						}
						
						String string_lettre = Character.toString(char_lettre);
						
						Log.d(TAG, "string_lettre : " + string_lettre);
						
						// vérifier que la lettre cliquée est la lettre attendue
						Boolean lettre_juste = false;
						// Labels are compared, not ids, so any button showing the right letter is
						// accepted; with two 'e' buttons, either fills an 'e' slot.
						if (lettre.equals(string_lettre)) {
							lettre_juste = true;
						}
						
						if (lettre_juste) {
						
							// remplacer la lettre à la position sur l'écran
							bouton.setVisibility(View.INVISIBLE);
							// The used button is hidden so each letter is placed once.
							// remplacer_tiret updates every view and returns the new state checked
							// for completeness below.
							string_mot_tirets = remplacer_tiret(string_mot_tirets, position_mot, char_lettre);
							
							// colorier en bleu les boutons du mot mélangé
							for (int i = 0; i < mot_correspondant_mélangé.length(); i++) {
								// Every letter button, hidden or not, returns to white on blue,
								// which clears any hint colour set by the help handler. This
								// relies on the ids running from 0 to the length minus one.
								Button bouton_lettre = (Button) getView().findViewById(i);
								bouton_lettre.setTextColor(getResources().getColor(R.color.blanc));
								bouton_lettre.setBackgroundResource(R.drawable.cercle_bleu);									
							}
							
						} else {
							// A wrong letter costs one failure; the display text is left
							// unchanged.
							nb_échecs = nb_échecs + 1; // un échec de plus, on affiche une partie du pendu sur l'écran
							
							Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
							vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
							
							Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
							Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
							Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
							Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
							Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);
							
							// Only one pendu image is visible at a time; each step hides the
							// previous one.
							if  (nb_échecs == 1) {
								bouton_pendu_1.setVisibility(View.VISIBLE);								
							}
							if  (nb_échecs == 2) {
								bouton_pendu_1.setVisibility(View.INVISIBLE);	
								bouton_pendu_2.setVisibility(View.VISIBLE);								
							}
							if  (nb_échecs == 3) {
								bouton_pendu_2.setVisibility(View.INVISIBLE);
								bouton_pendu_3.setVisibility(View.VISIBLE);
							}
							if  (nb_échecs == 4) {
								bouton_pendu_3.setVisibility(View.INVISIBLE);
								bouton_pendu_4.setVisibility(View.VISIBLE);
							}
							if  (nb_échecs == 5) {
								bouton_pendu_4.setVisibility(View.INVISIBLE);
								bouton_pendu_5.setVisibility(View.VISIBLE);
								
								// The fifth failure reveals the word and records it as failed.
								process_x_rouge();
							}
						 
						}
			
						// check si mot complet pour afficher la conjugaison
						if (string_mot_tirets.equals(mot_correspondant)) {
							
							// After a wrong tap the text still holds an underscore, so this branch
							// runs only once the last letter is placed.
							Activation_Son = Activation_Son_L2;
							Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
							
							// The verb's full row is loaded to show its conjugation; only row 0 is
							// read.
							Database_Verbes db = new Database_Verbes(getActivity());
							
							// récupérer les variables du verbe dans le tableau tableau_verbes_niveau[][]
							String[][] tableau_verbes_niveau = db.get_verbe_complement(langue, niveau, verbe);
							
							if (Activation_Son) {
								
								// The thread waits 500 ms, then queues the French reading with
								// QUEUE_ADD, behind anything already playing.
								thread_mot_v_vert = new Thread() {
									
									public void run() {
										
										// forcer l'attente de la fin de l'activité avant de lancer la lecture
										try {
											synchronized (this) {
												wait(500);
											}
										} catch (InterruptedException e) {						 
										}
										try {
											tts.setLanguage(Locale.FRENCH);
											tts.speak(mot_a_prononcer, TextToSpeech.QUEUE_ADD, null);
											
										} catch (Exception ex) {
											// afficher dans le Log
											Log.d(TAG, "exception : " + ex);	        		        	
										}
									}
								};
								
								thread_mot_v_vert.start();
								
								// afficher bouton SON_MOT_L2
								Button bouton_son_mot_L2 = (Button) getView().findViewById(R.id.button_son_mot_L2);
								// The L2 sound button appears only when the L2 switch is on.
								bouton_son_mot_L2.setVisibility(View.VISIBLE);		    										
							}
							
							// cacher le pendu
							Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
							// All five pendu images are hidden once the word is complete.
							bouton_pendu_1.setVisibility(View.INVISIBLE);
							
							Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
							bouton_pendu_2.setVisibility(View.INVISIBLE);
							
							Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
							bouton_pendu_3.setVisibility(View.INVISIBLE);    	
							
							Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
							bouton_pendu_4.setVisibility(View.INVISIBLE);
							
							Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);
							bouton_pendu_5.setVisibility(View.INVISIBLE);
							
							// bouton vert visible
							Button bouton_v_vert = (Button) getView().findViewById(R.id.button_v_vert);
							// Only the green and details buttons stay usable; red and help are
							// hidden.
							bouton_v_vert.setVisibility(View.VISIBLE);
							
							// bouton rouge caché
							Button bouton_x_rouge = (Button) getView().findViewById(R.id.button_x_rouge);
							bouton_x_rouge.setVisibility(View.INVISIBLE);
							
							// bouton soleil visible
							Button bouton_soleil = (Button) getView().findViewById(R.id.button_soleil);
							bouton_soleil.setVisibility(View.VISIBLE);
							
							// bouton aide caché
							Button bouton_aide = (Button) getView().findViewById(R.id.button_aide);
							bouton_aide.setVisibility(View.INVISIBLE);
							// comment_après
							TextView comment_après = (TextView) getView().findViewById(R.id.comment_après);
							// Same column layout as in the complement branch of onStart: 12 to 15
							// for the extra texts, 16 to 21 for the present, 22 to 27 for the
							// imparfait.
							comment_après.setText(tableau_verbes_niveau[0][12]);
							comment_après.setVisibility(View.VISIBLE);
							
							// synonymes
							TextView synonymes = (TextView) getView().findViewById(R.id.synonymes);  
							// Each extra text and its label appear only when the column is not
							// empty.
							if (tableau_verbes_niveau[0][13].length() > 0) {
								TextView string_synonymes = (TextView) getView().findViewById(R.id.string_synonymes);
								synonymes.setText(tableau_verbes_niveau[0][13]);
								string_synonymes.setVisibility(View.VISIBLE);
								synonymes.setVisibility(View.VISIBLE);
							}
							
							// auxiliaire
							TextView auxiliaire = (TextView) getView().findViewById(R.id.auxiliaire);
							if (tableau_verbes_niveau[0][14].length() > 0) {
								TextView string_auxiliaire =(TextView) getView().findViewById(R.id.string_auxiliaire);
								auxiliaire.setText(tableau_verbes_niveau[0][14]);
								string_auxiliaire.setVisibility(View.VISIBLE);
								auxiliaire.setVisibility(View.VISIBLE);
							}
							// classement
							TextView classement  = (TextView) getView().findViewById(R.id.classement);
							if (tableau_verbes_niveau[0][15].length() > 0) {
								TextView string_classement = (TextView) getView().findViewById(R.id.string_classement);
								classement.setText(tableau_verbes_niveau[0][15]);
								string_classement.setVisibility(View.VISIBLE);
								classement.setVisibility(View.VISIBLE);
							}
							
							// présent
							TextView string_present_titre = (TextView) getView().findViewById(R.id.string_present_titre);
							string_present_titre.setVisibility(View.VISIBLE);
							
							TextView string_ind_present_tu = (TextView) getView().findViewById(R.id.string_ind_present_tu);
							string_ind_present_tu.setVisibility(View.VISIBLE);
							
							TextView string_ind_present_il = (TextView) getView().findViewById(R.id.string_ind_present_il);
							string_ind_present_il.setVisibility(View.VISIBLE);
							
							TextView string_ind_present_nous = (TextView) getView().findViewById(R.id.string_ind_present_nous);
							string_ind_present_nous.setVisibility(View.VISIBLE);
							
							TextView string_ind_present_vous = (TextView) getView().findViewById(R.id.string_ind_present_vous);
							string_ind_present_vous.setVisibility(View.VISIBLE);
							
							TextView string_ind_present_ils = (TextView) getView().findViewById(R.id.string_ind_present_ils);
							string_ind_present_ils.setVisibility(View.VISIBLE);
							
							TextView ind_present_je = (TextView) getView().findViewById(R.id.ind_present_je);
							ind_present_je.setText(tableau_verbes_niveau[0][16]);
							ind_present_je.setVisibility(View.VISIBLE);
							
							// GERER que si la YoDa "j'" => la rendre visible
							Resources res = getResources();
							String première_lettre = ind_present_je.getText().toString();
							// The present je form must be non-empty. A vowel or é shows
							// R.string.string_j in its label; otherwise the label is shown with
							// its layout text.
							char char_première_lettre = première_lettre.charAt(0);
										
							if (char_première_lettre == 'a') {
								TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_j.setText(res.getString(R.string.string_j));
								string_ind_present_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
								TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_j.setText(res.getString(R.string.string_j));
								string_ind_present_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'i') {
								TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_j.setText(res.getString(R.string.string_j));
								string_ind_present_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'o') {
								TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_j.setText(res.getString(R.string.string_j));
								string_ind_present_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'u') {
								TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_j.setText(res.getString(R.string.string_j));
								string_ind_present_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'y') {
								TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_j.setText(res.getString(R.string.string_j));
								string_ind_present_j.setVisibility(View.VISIBLE);
							} else {
								TextView string_ind_present_je = (TextView) getView().findViewById(R.id.string_ind_present_je);
								string_ind_present_je.setVisibility(View.VISIBLE);
							}
							
							TextView ind_present_tu = (TextView) getView().findViewById(R.id.ind_present_tu);
							ind_present_tu.setText(tableau_verbes_niveau[0][17]);
							ind_present_tu.setVisibility(View.VISIBLE);
							
							TextView ind_present_il = (TextView) getView().findViewById(R.id.ind_present_il);
							ind_present_il.setText(tableau_verbes_niveau[0][18]);
							ind_present_il.setVisibility(View.VISIBLE);
							
							TextView ind_present_nous = (TextView) getView().findViewById(R.id.ind_present_nous);
							ind_present_nous.setText(tableau_verbes_niveau[0][19]);
							ind_present_nous.setVisibility(View.VISIBLE);
							
							TextView ind_present_vous = (TextView) getView().findViewById(R.id.ind_present_vous);
							ind_present_vous.setText(tableau_verbes_niveau[0][20]);
							ind_present_vous.setVisibility(View.VISIBLE);
							
							TextView ind_present_ils = (TextView) getView().findViewById(R.id.ind_present_ils);
							ind_present_ils.setText(tableau_verbes_niveau[0][21]);
							ind_present_ils.setVisibility(View.VISIBLE);
							
							// imparfait
							TextView string_ind_imparfait_titre = (TextView) getView().findViewById(R.id.string_ind_imparfait_titre);
							string_ind_imparfait_titre.setVisibility(View.VISIBLE);
							
							TextView ind_imparfait_je = (TextView) getView().findViewById(R.id.ind_imparfait_je);
							ind_imparfait_je.setText(tableau_verbes_niveau[0][22]);
							ind_imparfait_je.setVisibility(View.VISIBLE);
							
							// GERER que si la YoDa "j'" => la rendre visible
							première_lettre = ind_imparfait_je.getText().toString();
							// Same elision rule for the imparfait je form.
							char_première_lettre = première_lettre.charAt(0);
							
							if (char_première_lettre == 'a') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'e') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'é') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'i') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'o') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'u') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else if (char_première_lettre == 'y') {
								TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_j.setText(res.getString(R.string.string_j));
								string_ind_imparfait_j.setVisibility(View.VISIBLE);
							} else {
								TextView string_ind_imparfait_je = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
								string_ind_imparfait_je.setVisibility(View.VISIBLE);
							}
							
							TextView string_ind_imparfait_tu = (TextView) getView().findViewById(R.id.string_ind_imparfait_tu);
							string_ind_imparfait_tu.setVisibility(View.VISIBLE);
							
							TextView string_ind_imparfait_il = (TextView) getView().findViewById(R.id.string_ind_imparfait_il);
							string_ind_imparfait_il.setVisibility(View.VISIBLE);
							
							TextView string_ind_imparfait_nous = (TextView) getView().findViewById(R.id.string_ind_imparfait_nous);
							string_ind_imparfait_nous.setVisibility(View.VISIBLE);
							
							TextView string_ind_imparfait_vous = (TextView) getView().findViewById(R.id.string_ind_imparfait_vous);
							string_ind_imparfait_vous.setVisibility(View.VISIBLE);
							
							TextView string_ind_imparfait_ils = (TextView) getView().findViewById(R.id.string_ind_imparfait_ils);
							string_ind_imparfait_ils.setVisibility(View.VISIBLE);
							
							TextView ind_imparfait_tu = (TextView) getView().findViewById(R.id.ind_imparfait_tu);
							// The tu to ils imparfait forms come from columns 23 to 27.
							ind_imparfait_tu.setText(tableau_verbes_niveau[0][23]);
							ind_imparfait_tu.setVisibility(View.VISIBLE);
							
							TextView ind_imparfait_il = (TextView) getView().findViewById(R.id.ind_imparfait_il);
							ind_imparfait_il.setText(tableau_verbes_niveau[0][24]);
							ind_imparfait_il.setVisibility(View.VISIBLE);
							
							TextView ind_imparfait_nous = (TextView) getView().findViewById(R.id.ind_imparfait_nous);
							ind_imparfait_nous.setText(tableau_verbes_niveau[0][25]);
							ind_imparfait_nous.setVisibility(View.VISIBLE);
							
							TextView ind_imparfait_vous = (TextView) getView().findViewById(R.id.ind_imparfait_vous);
							ind_imparfait_vous.setText(tableau_verbes_niveau[0][26]);
							ind_imparfait_vous.setVisibility(View.VISIBLE);
							
							TextView ind_imparfait_ils = (TextView) getView().findViewById(R.id.ind_imparfait_ils);
							ind_imparfait_ils.setText(tableau_verbes_niveau[0][27]);
							ind_imparfait_ils.setVisibility(View.VISIBLE);
						}
					}
				}});
		}
		
	} // end gestion_click_lettre_mot_correspondant()
	

	// phase 5 -----------------
	public void gestion_click_son_mot_L1(){
		// Wires the speaker button for the L1 word. Each click vibrates, sends an analytics event
		// and, if the L1 switch is on, reads mot in the interface language.
		Log.d(TAG, "gestion_click_son_mot_L1()");	
		
		Button bouton_son_mot_L1 = (Button) getView().findViewById(R.id.button_son_mot_L1);
		
		bouton_son_mot_L1.setOnClickListener(new View.OnClickListener() { 
			
			@Override
			public void onClick(View bouton_cliqué) {
				// The button stops responding once process_x_rouge has revealed the answer.
				if (pas_fini) {
					// tracker click screen Jeu bouton Son L1
					EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
					// The analytics event has category "ui_action", action "button_press", a label
					// naming the button and no value.
					easyTracker.send(MapBuilder.createEvent("ui_action",
					                                        "button_press", 
					                                        "click_son_mot_L1",
					                                        null)
					                                        .build());
					
					Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
					vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
					
					// The L1 switch is read at click time, so a preference change takes effect on
					// the next click.
					Activation_Son = Activation_Son_L1;
					Log.d(TAG, "Activation_Son_L1 : " + Activation_Son_L1);
					
					if (Activation_Son) {
		
						// The thread waits 750 ms, sets the locale for the interface language and
						// reads mot with QUEUE_FLUSH, cutting off any speech in progress. An
						// unmatched language keeps the engine's current language.
						thread_son_mot_L1 = new Thread() {
							
							public void run() {
								
								// forcer l'attente de la fin de l'activité avant de lancer la lecture
								try {
									synchronized (this) {
										wait(750);
									}
								} catch (InterruptedException e) {						 
								}
								
								try {
									// on va demander la voix en fonction de la langue interface		        			
									Resources res = getResources();
									if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_de))) {
										tts.setLanguage(Locale.GERMAN);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_en))) {
										tts.setLanguage(Locale.ENGLISH);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_it))) {
										tts.setLanguage(Locale.ITALIAN);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_es))) {
										Locale espagnol = new Locale("es");
										tts.setLanguage(espagnol);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pt))) {
										Locale portugais = new Locale("pt");
										tts.setLanguage(portugais);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cz))) {
										Locale tcheque = new Locale("cs");
										tts.setLanguage(tcheque);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_nl))) {
										Locale hollandais = new Locale("nl");
										tts.setLanguage(hollandais);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pl))) {
										Locale polonais = new Locale("pl");
										tts.setLanguage(polonais);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ru))) {
										Locale russe = new Locale("ru");
										tts.setLanguage(russe);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_tr))) {
										Locale turc = new Locale("tr");
										tts.setLanguage(turc);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cn))) {
										tts.setLanguage(Locale.CHINESE);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_in))) {
										Locale indien = new Locale("hi");
										tts.setLanguage(indien);
									} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ar))) {
										Locale arabe = new Locale("ar");
										tts.setLanguage(arabe);
									}
									Log.d("Langue", "Langue_utilisateur : " + Langue_utilisateur);
									// A tts that is still null raises a NullPointerException here,
									// which the catch below logs.
									tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null); 
									
								} catch (Exception ex) {
									// afficher dans le Log
									Log.d(TAG, "exception : " + ex);	        		        	
								}
							}
						};
						
						thread_son_mot_L1.start();					
					}
				
				}
			}});		          
	} // end gestion_click_son_mot_L1() 
	
	
	// phase 5 -----------------
	public void gestion_click_son_mot_L2(){
		// Wires the speaker button for the answer: after 750 ms the French voice reads
		// mot_a_prononcer, if the L2 switch is on.
		Log.d(TAG, "gestion_click_son_mot_L2()");	
		
		Button bouton_son_mot_L2 = (Button) getView().findViewById(R.id.button_son_mot_L2);
		
		bouton_son_mot_L2.setOnClickListener(new View.OnClickListener() { 
			
			@Override
			public void onClick(View bouton_cliqué) {
				if (pas_fini) {
					// tracker click screen Jeu bouton Son L2
					EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
					easyTracker.send(MapBuilder.createEvent("ui_action",
					                                        "button_press", 
					                                        "click_son_mot_L2",
					                                        null)
					                                        .build());
					
					Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
					vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
					
					// The L2 switch is read at click time.
					Activation_Son = Activation_Son_L2;
					Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
							
					if (Activation_Son) {
					
						thread_son_mot_L2 = new Thread() {
							
							public void run() {
								
								// forcer l'attente de la fin de l'activité avant de lancer la lecture
								try {
									synchronized (this) {
										wait(750);
									}
								} catch (InterruptedException e) {						 
								}
								try {
									// voix française
									tts.setLanguage(Locale.FRENCH);
									// QUEUE_FLUSH interrupts any reading already playing, so
									// repeated clicks restart the word.
									tts.speak(mot_a_prononcer, TextToSpeech.QUEUE_FLUSH, null); 
									
								} catch (Exception ex) {
									// afficher dans le Log
									Log.d(TAG, "exception : " + ex);	        		        	
								}
							}
						};
						
						thread_son_mot_L2.start();
					}
				}
			
			} }); 		          
	} // end gestion_click_son_mot_L2() 
	
	
	// phase 5
	public void gestion_click_v_vert() {
		// Wires the green button. A click records the current verb as succeeded, saves it and
		// moves on to the next word or back to level selection.
		Log.d(TAG, "gestion_click_v_vert()");
		
		// The same handler is attached in menu and complement modes; in complement mode the
		// current row is index 0.
		Button bouton_v_vert = (Button) getView().findViewById(R.id.button_v_vert);
		
		bouton_v_vert.setOnClickListener(new View.OnClickListener() { // écouteur d'événement
			
			@Override
			public void onClick(View bouton_cliqué) {
				// un seul clic : le mot n'est compté qu'une fois
				bouton_cliqué.setEnabled(false);
				
				// tracker click screen Jeu bouton V vert
				EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
				// Analytics event labelled "click_v_vert".
				easyTracker.send(MapBuilder.createEvent("ui_action",
				                                        "button_press", 
				                                        "click_v_vert",
				                                        null)
				                                        .build());
				
				Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
				vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
				
				// FAIT is already "O" in menu mode from choisir_mot; setting it again also covers
				// complement mode, where the row comes straight from the query.
				tableau_FAIT[tableau_pas_faits[nb_hasard]] = fait;
				// The counters go up before the end-of-level test below, so the last verb makes
				// nb_verbes_faits equal nb_verbes.
				nb_verbes_faits = nb_verbes_faits + 1; // pour marquer le score
				tableau_OK[tableau_pas_faits[nb_hasard]] = fait;
				// PASSE is cleared, so a verb that was red before now counts as green.
				tableau_PASSE[tableau_pas_faits[nb_hasard]] = pas_fait;
				nb_verbes_verts = nb_verbes_verts + 1; // pour marquer le score
				
				// update verbe dans BD
				Database_Verbes database = new Database_Verbes(getActivity()); 	   			
				
				// The current row's id and four flags are read out for the database write.
				String col_id = tableau_ID[tableau_pas_faits[nb_hasard]];
				String col_ok = tableau_OK[tableau_pas_faits[nb_hasard]];
				String col_passe = tableau_PASSE[tableau_pas_faits[nb_hasard]];
				String col_favori = tableau_FAVORI[tableau_pas_faits[nb_hasard]];
				String col_fait = tableau_FAIT[tableau_pas_faits[nb_hasard]];
				
				// update_verbe_light receives the id, then OK, PASSE, FAVORI and FAIT, in the same
				// order every caller in this class uses.
				database.update_verbe_light(col_id, col_ok, col_passe, col_favori, col_fait);
				
				// faire un contrôle si tout le niveau est fini, si oui retourner au Menu
				if (nb_verbes_faits == nb_verbes) {
					// retour au Menu  
					Intent intent_selection_niveau_activity = new Intent(getActivity(), Activity_Selection_Niveau.class);
	
					// A finished level goes back to level selection and finishes the host
					// activity.
					startActivity(intent_selection_niveau_activity);
					// important pour libérer la pile !
					getActivity().finish();
					
				// sinon faire une transaction afin d'afficher un nouveau mot
				} else {	   		
					
					// réafficher un Fragment Jeu avec un nouveau mot
					Fragment_Jeu fragment_jeu = new Fragment_Jeu();
					// The new instance gets source "jeu", so its onCreateView recounts everything
					// from the database and ignores the counts put in this bundle.
					Bundle args = new Bundle();
					
					args.putString("langue", langue); // L1 ou L2 , FR ou EN
					args.putString("niveau", niveau);
					args.putString("source", "jeu");
					args.putInt("nb_verbes", nb_verbes); // nb de mots dans le niveau
					args.putInt("nb_verbes_faits", nb_verbes_faits);
					args.putInt("nb_verbes_verts", nb_verbes_verts);
					args.putInt("nb_verbes_rouges", nb_verbes_rouges);
					fragment_jeu.setArguments(args);
					
					FragmentManager fm4 = getFragmentManager();
					FragmentTransaction ft4 = fm4.beginTransaction();
					// The new instance replaces this one and is added to the back stack, so Back
					// shows the previous word.
					ft4.replace(R.id.container_jeu, fragment_jeu);
					ft4.addToBackStack(null); 
					ft4.commit();
				}			
			} });
	} // end gestion_click_v_vert()
	
	
	// phase 5
	public void gestion_click_x_rouge() {
		// Wires the red give-up button, which shows the last pendu image and goes through
		// process_x_rouge like a fifth failure.
		Log.d(TAG, "gestion_click_x_rouge()");
		
		Button bouton_x_rouge = (Button) getView().findViewById(R.id.button_x_rouge);
		
		bouton_x_rouge.setOnClickListener(new View.OnClickListener() { // écouteur d'événement
			
			@Override
			public void onClick(View bouton_cliqué) {
				
				// Ignored once five failures are reached or the answer has been revealed.
				if (nb_échecs < 5) { // tant que des échecs restent possibles
					
					// faire apparaître le pendu
					Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
					Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
					Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
					Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
					Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);
					// Jumps straight to the fifth image, whatever the earlier failure count.
					bouton_pendu_1.setVisibility(View.INVISIBLE);
					bouton_pendu_2.setVisibility(View.INVISIBLE);
					bouton_pendu_3.setVisibility(View.INVISIBLE);
					bouton_pendu_4.setVisibility(View.INVISIBLE);
					bouton_pendu_5.setVisibility(View.VISIBLE);
					
					// tracker click screen Jeu bouton X rouge
					EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
					easyTracker.send(MapBuilder.createEvent("ui_action",
					                                        "button_press", 
					                                        "click_x_rouge",
					                                        null)
					                                        .build());
					// Shares the reveal-and-record path with the fifth wrong letter and the fifth
					// help request.
					process_x_rouge();
				}
			} });
		
	} // end gestion_click_x_rouge()
	
	
	// phase 5
	public void process_x_rouge() {
		// Reveals the answer in orange, plays the failure sound, reads the answer if the L2 switch
		// is on, records the verb as failed, then moves on.
		Log.d(TAG, "process_x_rouge()");
		
		// anti-double-clic
		if (pas_fini) {
			// Clearing pas_fini on first entry makes later calls do nothing and closes the other
			// guarded buttons.
			pas_fini = false;
			// 6 stays above the limit of 5, so the letter, red and help handlers, which test "<
			// 5", stay closed.
			nb_échecs = 6;
			
			// remplacer fond du Mot_tirets par du orange
			TextView mot_tirets_1 = (TextView) getView().findViewById(R.id.mot_tirets_1);
			mot_tirets_1.setVisibility(View.VISIBLE);
			// The part views get back the full parts from the _réponse copies, replacing dashes or
			// partly filled text, on a dark orange background.
			mot_tirets_1.setText(mot_tirets_1_réponse);
			mot_tirets_1.setBackgroundColor(getResources().getColor(R.color.orange_foncé));
			
			// With orange set, onPause waits 1500 ms when this fragment is replaced, keeping the
			// answer visible.
			orange = true;
			
			TextView mot_tirets_2 = (TextView) getView().findViewById(R.id.mot_tirets_2);
			mot_tirets_2.setVisibility(View.VISIBLE);
			mot_tirets_2.setText(mot_tirets_2_réponse);
			mot_tirets_2.setBackgroundColor(getResources().getColor(R.color.orange_foncé));
			
			TextView mot_tirets_3 = (TextView) getView().findViewById(R.id.mot_tirets_3);
			mot_tirets_3.setVisibility(View.VISIBLE);
			mot_tirets_3.setText(mot_tirets_3_réponse);
			mot_tirets_3.setBackgroundColor(getResources().getColor(R.color.orange_foncé));
			
			try {

				// The "type/name" form lets getIdentifier resolve the raw resource with a null
				// type argument; it returns 0 when no such resource exists.
				String file_sound_x_rouge = "raw/sound_x_rouge";
				
				Log.d(TAG, "file_sound_x_rouge : " + file_sound_x_rouge);
				
				int resource_son = getResources().getIdentifier(file_sound_x_rouge, null, getActivity().getPackageName());
				
				// MediaPlayer.create returns a prepared player, or null on failure. A null makes
				// start throw, and the catch below lets the round go on without sound.
				MediaPlayer mediaPlayer =  MediaPlayer.create (getActivity(), resource_son);
				mediaPlayer.start(); // no need to call prepare(); create() does that for you
				
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Releasing the player on completion frees it once the sound ends.
						mp.release();
					} 
				});
				
			} catch (Exception ex) {
				// erreur de son ignorée
			}
			
			Activation_Son = Activation_Son_L2;
			Log.d(TAG, "Activation_Son_L2 : " + Activation_Son_L2);
					
			if (Activation_Son) {
			
				// Unlike the other speech threads, this one does not wait first; it queues the
				// answer with QUEUE_ADD.
				thread_mot_x_rouge = new Thread() {
					
					public void run() {
					
						try {
							// voix française
							tts.setLanguage(Locale.FRENCH);
							tts.speak(mot_a_prononcer, TextToSpeech.QUEUE_ADD, null); 
							
						} catch (Exception ex) {
							// afficher dans le Log
							Log.d(TAG, "exception : " + ex);	        		        	
						}
					}
				};
				
				thread_mot_x_rouge.start();
			}  		
			
			// Failure flags: FAIT "O", OK "N", PASSE "O", and the red counter goes up.
			tableau_FAIT[tableau_pas_faits[nb_hasard]] = fait;
			nb_verbes_faits = nb_verbes_faits + 1; // pour marquer le score
			tableau_OK[tableau_pas_faits[nb_hasard]] = pas_fait;
			tableau_PASSE[tableau_pas_faits[nb_hasard]] = fait;
			nb_verbes_rouges = nb_verbes_rouges + 1; // pour marquer le score
			
			// update verbe dans BD
			Database_Verbes database = new Database_Verbes(getActivity());
			
			// The current row's id and four flags are written back in the same order as for a
			// green result.
			String col_id = tableau_ID[tableau_pas_faits[nb_hasard]];
			String col_ok = tableau_OK[tableau_pas_faits[nb_hasard]];
			String col_passe = tableau_PASSE[tableau_pas_faits[nb_hasard]];
			String col_favori = tableau_FAVORI[tableau_pas_faits[nb_hasard]];
			String col_fait = tableau_FAIT[tableau_pas_faits[nb_hasard]];
			
			database.update_verbe_light(col_id, col_ok, col_passe, col_favori, col_fait);

			// The logs report the counts used in the end-of-level test just below.
			Log.d(TAG, "V_VERT nb_verbes : " + nb_verbes);
			Log.d(TAG, "V_VERT nb_verbes_faits : " + nb_verbes_faits);
			
			// faire un contrôle si tout le niveau est fini, si oui retourner au Menu
			if (nb_verbes_faits == nb_verbes) {
				
				// retour au Menu  
				Intent intent_selection_niveau_activity = new Intent(getActivity(), Activity_Selection_Niveau.class);
	
				// A finished level goes back to level selection, as with a green result.
				startActivity(intent_selection_niveau_activity);
				
				// important pour libérer la pile !
				getActivity().finish();
				
			// sinon faire une transaction afin d'afficher un nouveau mot
			} else {	   		
				
				// réafficher un Fragment Jeu avec un nouveau mot
				
				Fragment_Jeu fragment_jeu = new Fragment_Jeu();
				// When the transaction runs, this instance's onPause sees orange set and waits
				// 1500 ms before the replacement goes on.
				Bundle args = new Bundle();
				
				args.putString("langue", langue); // L1 ou L2 , FR ou EN
				args.putString("niveau", niveau);
				args.putString("source", "jeu");
				args.putInt("nb_verbes", nb_verbes); // nb de mots dans le niveau
				args.putInt("nb_verbes_faits", nb_verbes_faits);
				args.putInt("nb_verbes_verts", nb_verbes_verts);
				args.putInt("nb_verbes_rouges", nb_verbes_rouges);
				fragment_jeu.setArguments(args);
				
				FragmentManager fm4 = getFragmentManager();
				FragmentTransaction ft4 = fm4.beginTransaction();
				ft4.replace(R.id.container_jeu, fragment_jeu);
				ft4.addToBackStack(null); 
				ft4.commit();
			} // fin <> tous les verbes faits	
		} // fin <> anti-double-clic
	} // end process_x_rouge()
	
	
	// phase 5
	public void gestion_click_aide() {
		// Wires the help button. Each request costs one failure and highlights every letter button
		// that carries the next expected letter; the fifth request reveals the answer instead.
		Log.d(TAG, "gestion_click_aide()");
		
		Button bouton_aide = (Button) getView().findViewById(R.id.button_aide);
		
		bouton_aide.setOnClickListener(new View.OnClickListener() { // écouteur d'événement
			
			@Override
			public void onClick(View bouton_cliqué) {
				
				// Ignored once the answer has been revealed.
				if (pas_fini) {
				
					// tracker click screen Jeu bouton Aide
					EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
					easyTracker.send(MapBuilder.createEvent("ui_action",
					                                        "button_press", 
					                                        "click_aide",
					                                        null)
					                                        .build());
					
					
					if (nb_échecs < 5) { // tant que des échecs restent possibles
						
						Log.d(TAG, "bouton Aide cliqué");
						
						// Example: at 2 failures a help request brings the count to 3 and shows
						// the third image.
						nb_échecs = nb_échecs + 1; // un échec de plus, on affiche une partie du pendu sur l'écran
						
						Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
						vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
						
						Button bouton_pendu_1 = (Button) getView().findViewById(R.id.button_pendu_1);
						Button bouton_pendu_2 = (Button) getView().findViewById(R.id.button_pendu_2);
						Button bouton_pendu_3 = (Button) getView().findViewById(R.id.button_pendu_3);
						Button bouton_pendu_4 = (Button) getView().findViewById(R.id.button_pendu_4);
						Button bouton_pendu_5 = (Button) getView().findViewById(R.id.button_pendu_5);
						
						if  (nb_échecs == 1) {
							bouton_pendu_1.setVisibility(View.VISIBLE);								
						}
						if  (nb_échecs == 2) {
							bouton_pendu_1.setVisibility(View.INVISIBLE);	
							bouton_pendu_2.setVisibility(View.VISIBLE);								
						}
						if  (nb_échecs == 3) {
							bouton_pendu_2.setVisibility(View.INVISIBLE);
							bouton_pendu_3.setVisibility(View.VISIBLE);
						}
						if  (nb_échecs == 4) {
							bouton_pendu_3.setVisibility(View.INVISIBLE);
							bouton_pendu_4.setVisibility(View.VISIBLE);
						}
						if  (nb_échecs == 5) {
							bouton_pendu_4.setVisibility(View.INVISIBLE);
							bouton_pendu_5.setVisibility(View.VISIBLE);
							
							// A help request that reaches five failures reveals and records the
							// word instead of giving a hint.
							process_x_rouge();
						} else {
							
							// récupérer le mot actuel
							TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
							Log.d(TAG, "mot_tirets : " + mot_tirets.getText());
							
							// The current state is read back from the displayed dashes, as in the
							// tap handler.
							String string_mot_tirets = mot_tirets.getText().toString();
							
							// chercher un tiret dans mot_tirets : c'est à ce moment-là que l'on va donner l'info
							int position_mot = string_mot_tirets.indexOf(string_tiret);
							Log.d(TAG, "position_mot : " + position_mot);
							
							// -1 means every letter is placed, so no hint is given, though the
							// failure has already been counted.
							if (position_mot != -1) {
								
								CharSequence charsequence_mot_correspondant = mot_correspondant;
								
								// Example: display "ai___" with answer "aimer" gives the letter
								// 'm'.
								char char_lettre = charsequence_mot_correspondant.charAt(position_mot);
								String string_lettre = Character.toString(char_lettre);
								Log.d(TAG, "string_lettre = lettre à changer de couleur : " + string_lettre);
								
								Log.d(TAG, "mot_correspondant_mélangé : " + mot_correspondant_mélangé);
								
								// changer les couleurs des boutons portant la lettre de ce tiret
								Resources res = getResources();
								float dim_taille_bouton_lettre = res.getDimension(R.dimen.screen_jeu_dim_taille_bouton_lettre);
								
								// Scans the sorted letters, where each index is also a button id.
								// With "aeimr" and 'm', button 3 is highlighted. Every matching
								// button is coloured, including hidden ones already used.
								for(int i = 0; i < mot_correspondant_mélangé.length(); i++) {
				
									String string_lettre_réseau = Character.toString(mot_correspondant_mélangé.charAt(i));
									
									if (string_lettre_réseau.equals(string_lettre)) {
										
										Button bouton_lettre = (Button) getView().findViewById(i);
										Log.d(TAG, "bouton_lettre : " + bouton_lettre);
										
										String lettre = bouton_lettre.getText().toString();
										int numéro_bouton = bouton_lettre.getId();
										Log.d(TAG, "bouton cliqué : " + lettre);
										Log.d(TAG, "numéro_bouton : " + numéro_bouton);
										
										// passer la lettre en orange
										bouton_lettre.setTextColor(getResources().getColor(R.color.orange_foncé)); // passer en orange										
										// Yellow circle and orange text mark the hint; the next
										// correct tap resets every button to white on blue.
										bouton_lettre.setBackgroundResource(R.drawable.cercle_jaune);
										// Layout params are set again at the square size from
										// resources.
										bouton_lettre.setLayoutParams(new RelativeLayout.LayoutParams((int)dim_taille_bouton_lettre, (int)dim_taille_bouton_lettre));
									}
								}
							}
							
						} // fin <> trop d'échecs	
					} // fin < nb échecs = 5
				} // fin d'une série de boutons cliqués
				
			}
			
		} );
		
	} // end gestion_click_aide()
	
	
	// phase 5
	public void gestion_click_favori() {
		// Wires the favourite button, which toggles the current row's FAVORI flag, recolours the
		// word and its comment, and saves all four flags.
		Log.d(TAG, "gestion_click_favori()");
		
		Button bouton_favori = (Button) getView().findViewById(R.id.button_favori);
		
		bouton_favori.setOnClickListener(new View.OnClickListener() { // écouteur d'événement
			
			@Override
			public void onClick(View bouton_cliqué) {
				// Ignored once the answer has been revealed.
				if (pas_fini) {
					// tracker click screen Jeu bouton favori
					EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
					easyTracker.send(MapBuilder.createEvent("ui_action",
					                                        "button_press", 
					                                        "click_favori",
					                                        null)
					                                        .build());
					
					Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
					vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
				
					TextView mot_choisi = (TextView) getView().findViewById(R.id.mot_choisi);
					TextView mot_comment = (TextView) getView().findViewById(R.id.comment_avant);
					
					// basculer l'état favori : rose si favori, noir sinon
					Log.d(TAG, "favori : " + tableau_FAVORI[tableau_pas_faits[nb_hasard]]);
					
					// "O" becomes "N" with black text; any other value becomes "O" with pink text,
					// on both the L1 word and comment_avant.
					if (tableau_FAVORI[tableau_pas_faits[nb_hasard]].equals(fait)) { 
						tableau_FAVORI[tableau_pas_faits[nb_hasard]] = pas_fait;
						mot_choisi.setTextColor(getResources().getColor(R.color.noir)); // passer en noir
						mot_comment.setTextColor(getResources().getColor(R.color.noir));
					} else {
						tableau_FAVORI[tableau_pas_faits[nb_hasard]] = fait;
						mot_choisi.setTextColor(getResources().getColor(R.color.rose)); // passer en rose
						mot_comment.setTextColor(getResources().getColor(R.color.rose));
					}
					
					// update verbe dans BD
					Database_Verbes database = new Database_Verbes(getActivity());
					
					// The write also stores the in-memory FAIT, which in menu mode is already "O"
					// from choisir_mot.
					String col_id = tableau_ID[tableau_pas_faits[nb_hasard]];
					String col_ok = tableau_OK[tableau_pas_faits[nb_hasard]];
					String col_passe = tableau_PASSE[tableau_pas_faits[nb_hasard]];
					String col_favori = tableau_FAVORI[tableau_pas_faits[nb_hasard]];
					String col_fait = tableau_FAIT[tableau_pas_faits[nb_hasard]];
					
					database.update_verbe_light(col_id, col_ok, col_passe, col_favori, col_fait);			                                        	    	
			
				} 
			}	    
		});
	} // end gestion_click_favori()
	
	
	// phase 5
	public void gestion_click_sens() {
		// Wires the flag button to open Fragment_Langue with the same language, level and counts.
		Log.d(TAG, "gestion_click_sens()");
		
		Button bouton_langue = (Button) getView().findViewById(R.id.button_langue);
		
		bouton_langue.setOnClickListener(new View.OnClickListener() { // écouteur d'événement
			
			@Override
			public void onClick(View bouton_cliqué) {
				if (pas_fini) {
					
					Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
					vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
					
					Log.d(TAG, "bouton Sens_Langue cliqué");
					
					// lancer le Fragment_Langue
					Fragment_Langue fragment_langue = new Fragment_Langue();
					// The bundle carries source "jeu" together with the level context and the four
					// counts.
					Bundle args = new Bundle();
					
					args.putString("source", "jeu");
					args.putString("langue", langue); // L1 ou L2 , FR ou EN
					args.putString("niveau", niveau);
					args.putString("source", "jeu");
					args.putInt("nb_verbes", nb_verbes); // nb de mots dans le niveau
					args.putInt("nb_verbes_faits", nb_verbes_faits);
					args.putInt("nb_verbes_verts", nb_verbes_verts);
					args.putInt("nb_verbes_rouges", nb_verbes_rouges);
					fragment_langue.setArguments(args);
					
					FragmentManager fm5 = getFragmentManager(); 
					FragmentTransaction ft5 = fm5.beginTransaction();	
					// Slide-in-left and slide-out-right animators frame the replacement.
					ft5.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
					ft5.replace(R.id.container_jeu, fragment_langue);
					ft5.addToBackStack(null); 
					ft5.commit();
				}
				
			}});
	} // end gestion_click_sens()
	
	
	// phase 5
	public void gestion_click_soleil() {
		// Wires the details button to open Fragment_Complement for the word currently shown.
		Log.d(TAG, "gestion_click_soleil()");
		
		Button bouton_soleil = (Button) getView().findViewById(R.id.button_soleil);
		
		bouton_soleil.setOnClickListener(new View.OnClickListener() { // écouteur d'événement
			
			@Override
			public void onClick(View bouton_cliqué) {
				if (pas_fini) {
					
					Vibrator vibre = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);	
					vibre.vibrate(75); // en millisecondes (1000 ms = 1 sec)
					
					Log.d(TAG, "bouton Soleil cliqué");
					
					// trouver le mot affiché à l'écran
					TextView mot_choisi =  (TextView) getView().findViewById(R.id.mot_choisi);
					Log.d(TAG, "mot_choisi : " + mot_choisi.getText());
					// The L1 word is read from the screen and becomes the "verbe" lookup key.
					String string_mot_tirets = mot_choisi.getText().toString();
					
					// envoyer le mot et lancer le Fragment_Complement
					Fragment_Complement fragment_complement = new Fragment_Complement();
					Bundle args = new Bundle();
					
					// The same keys that this class reads when source is "complement" are passed
					// along, so the level context and counts travel with the request.
					args.putString("source", "jeu"); // jeu ou réponse à un Complement
					args.putString("langue", langue); // L1 ou L2 , FR ou EN
					args.putString("niveau", niveau);
					args.putString("verbe", string_mot_tirets); // le mot à rechercher dans la BD
					
					args.putInt("nb_verbes", nb_verbes); // nb de mots dans le niveau
					args.putInt("nb_verbes_faits", nb_verbes_faits);
					args.putInt("nb_verbes_verts", nb_verbes_verts);
					args.putInt("nb_verbes_rouges", nb_verbes_rouges);
					fragment_complement.setArguments(args);
				
					FragmentManager fm3 = getFragmentManager();
					FragmentTransaction ft3 = fm3.beginTransaction();
					// Slide-in-right and slide-out-left animators frame the replacement, the
					// reverse of the language screen.
					ft3.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left);
					ft3.replace(R.id.container_jeu, fragment_complement);
					ft3.addToBackStack(null); 
					ft3.commit();				
					
				} }});
		
	} // end gestion_click_soleil()
	
	
	/**
	 * Returns mot_tiret with the underscore at position replaced by lettre, writes it to
	 * R.id.mot_tirets and updates the one part view that holds that position.
	 */
	public String remplacer_tiret(String mot_tiret, int position, char lettre) {
		Log.d(TAG, "remplacer_tiret()");
		
		// The output has the same length as the input, since each character maps to exactly one
		// character.
		int length = mot_tiret.length();
		char char_lettre;
		
		String string_tiret = "_";
		String string_mot_tirets = "";
		
		// Example: "ai___", position 2, 'm' gives "aim__".
		for (int i = 0; i < length; i++) {
			
			char_lettre = mot_tiret.charAt(i);
			
			// si le symbole à la position courante est un tiret, le traiter !
			if (Character.toString(char_lettre).equals(string_tiret)) {
				
				// si la position du tiret dans le mot = position actuelle dans la boucle, alors remplacer le tiret par la lettre						
				if (i == position) {
					// Only the underscore exactly at position changes; other underscores and the
					// letters already placed are copied as they are.
					string_mot_tirets = string_mot_tirets + Character.toString(lettre);
					Log.d(TAG, "string_mot_tirets : " + string_mot_tirets);
					
				// pas la bonne position, on garde le tiret
				} else {
					string_mot_tirets =  string_mot_tirets + string_tiret;
					Log.d(TAG, "string_mot_tirets : " + string_mot_tirets);
				}
			} else {
				// ajouter la lettre à la string
				string_mot_tirets =  string_mot_tirets + Character.toString(char_lettre);
				Log.d(TAG, "string_mot_tirets : " + string_mot_tirets);
			}
		}
		
		// afficher tirets mot correspondant
		TextView mot_tirets = (TextView) getView().findViewById(R.id.mot_tirets);
		// The whole state string is shown first; the part view that changed is updated next.
		mot_tirets.setText(string_mot_tirets);
		
		String string_a_retourner = string_mot_tirets;
		
		// mettre à jour à l'écran la partie contenant la lettre
		if (position < position_mot_tirets_2 - 1) {
			TextView mot_tirets_1 = (TextView) getView().findViewById(R.id.mot_tirets_1);
			// With parts "ai", "m", "er" (positions 3 and 4): position 1 shows substring(0, 2) in
			// part 1, position 2 shows substring(2, 3) in part 2, and position 3 shows
			// substring(3) in part 3.
			string_mot_tirets = string_mot_tirets.substring(0, position_mot_tirets_2 - 1);
			Log.d(TAG, "string_mot_tirets : " + string_mot_tirets);
			mot_tirets_1.setText(string_mot_tirets);
		} else { // la lettre à remplacer est dans la deuxième partie
			if (position < position_mot_tirets_3 - 1) {
				TextView mot_tirets_2 = (TextView) getView().findViewById(R.id.mot_tirets_2);
				string_mot_tirets = string_mot_tirets.substring(position_mot_tirets_2 - 1, position_mot_tirets_3 - 1);
				Log.d(TAG, "string_mot_tirets : " + string_mot_tirets);
				mot_tirets_2.setText(string_mot_tirets);
			} else { // la lettre à remplacer est dans la troisième partie
				TextView mot_tirets_3 = (TextView) getView().findViewById(R.id.mot_tirets_3);
				string_mot_tirets = string_mot_tirets.substring(position_mot_tirets_3 - 1);
				Log.d(TAG, "string_mot_tirets : " + string_mot_tirets);
				mot_tirets_3.setText(string_mot_tirets);
			}
		}
		// The full string is returned, not the part substring, because string_mot_tirets was
		// reused for the part.
		return string_a_retourner;

	} // end remplacer_tiret()
	
	
	// phase 5
	public void lance_mot_suivant() {
		// Performs the same replacement as the green and red handlers, without touching any flag
		// or count.
		Log.d(TAG, "lance_mot_suivant");       
		
		Fragment_Jeu fragment_jeu = new Fragment_Jeu();
		Bundle args = new Bundle();
		
		args.putString("langue", langue); // L1 ou L2 , FR ou EN
		args.putString("niveau", niveau);
		args.putString("source", "jeu");
		args.putInt("nb_verbes", nb_verbes); // nb de mots dans le niveau
		args.putInt("nb_verbes_faits", nb_verbes_faits);
		args.putInt("nb_verbes_verts", nb_verbes_verts);
		args.putInt("nb_verbes_rouges", nb_verbes_rouges);

		fragment_jeu.setArguments(args);
		
		FragmentManager fm9 = getFragmentManager();
		FragmentTransaction ft9 = fm9.beginTransaction();
		// Like the other hand-overs, the new instance is added to the back stack.
		ft9.replace(R.id.container_jeu, fragment_jeu);
		ft9.addToBackStack(null);
		ft9.commit();
	}
	
	
	/**
	 * Pausing a fragment whose answer is shown in orange blocks here, so the revealed answer stays
	 * on screen.
	 */
	@Override
	public void onPause() { // si la réponse est affichée en orange, on la laisse visible un moment
		
		Log.d(TAG, "Fragment : onPause()");
		
		super.onPause();

		if (orange) {
			
			try {
				synchronized (this) {
					// Waits on this fragment's monitor, which requires the synchronized block; the
					// calling thread is held for 1500 ms unless interrupted.
					wait(1500);
				}
			} catch (InterruptedException e) {
			}
		}
	
	}

	/**
	 * Stops the speech threads and releases the TTS engine when the fragment is destroyed.
	 */
	@Override
	public void onDestroy() {
		
		Log.d(TAG, "Fragment : onDestroy()");
		
		super.onDestroy();
		// The field is null if that thread was never started.
		if (thread_mot_x_rouge != null) {
			if(thread_mot_x_rouge.isAlive()) {
				Log.d(TAG, "thread_mot_x_rouge.isAlive() : " + thread_mot_x_rouge.isAlive());
				Log.d(TAG, "thread_mot_x_rouge.getState() : " + thread_mot_x_rouge.getState());
				// Only a thread that is running or waiting is interrupted. One blocked in wait()
				// leaves it with InterruptedException, which its run method catches before
				// continuing to its speech block.
				if (thread_mot_x_rouge.getState() == Thread.State.RUNNABLE || thread_mot_x_rouge.getState() == Thread.State.TIMED_WAITING || thread_mot_x_rouge.getState() == Thread.State.WAITING) {
					thread_mot_x_rouge.interrupt();
				}
			}
		}
		
		if (thread_mot != null) {
			if(thread_mot.isAlive()) {
				Log.d(TAG, "thread_mot.isAlive() : " + thread_mot.isAlive());
				Log.d(TAG, "thread_mot.getState() : " + thread_mot.getState());
				if (thread_mot.getState() == Thread.State.RUNNABLE || thread_mot.getState() == Thread.State.TIMED_WAITING || thread_mot.getState() == Thread.State.WAITING) {
					thread_mot.interrupt();
				}
			}
		} 

		if (thread_son_mot_L1 != null) {
			if(thread_son_mot_L1.isAlive()) {
				Log.d(TAG, "thread_son_mot_L1.isAlive() : " + thread_son_mot_L1.isAlive());
				Log.d(TAG, "thread_son_mot_L1.getState() : " + thread_son_mot_L1.getState());
				if (thread_son_mot_L1.getState() == Thread.State.RUNNABLE || thread_son_mot_L1.getState() == Thread.State.TIMED_WAITING || thread_son_mot_L1.getState() == Thread.State.WAITING) {
					thread_son_mot_L1.interrupt();
				}
			}
		}
		
		if (thread_son_mot_L2 != null) {
			if(thread_son_mot_L2.isAlive()) {
				Log.d(TAG, "thread_son_mot_L2.isAlive() : " + thread_son_mot_L2.isAlive());
				Log.d(TAG, "thread_son_mot_L2.getState() : " + thread_son_mot_L2.getState());
				if (thread_son_mot_L2.getState() == Thread.State.RUNNABLE || thread_son_mot_L2.getState() == Thread.State.TIMED_WAITING || thread_son_mot_L2.getState() == Thread.State.WAITING) {
					thread_son_mot_L2.interrupt();
				}
			}
		}
		
		if (thread_mot_v_vert != null) {
			if(thread_mot_v_vert.isAlive()) {
				Log.d(TAG, "thread_mot_v_vert.isAlive() : " + thread_mot_v_vert.isAlive());
				Log.d(TAG, "thread_mot_v_vert.getState() : " + thread_mot_v_vert.getState());
				if (thread_mot_v_vert.getState() == Thread.State.RUNNABLE || thread_mot_v_vert.getState() == Thread.State.TIMED_WAITING || thread_mot_v_vert.getState() == Thread.State.WAITING) {
					thread_mot_v_vert.interrupt();
				}
			}
		}
		
		if (tts != null) {
			// shutdown releases the engine that onActivityResult created.
			tts.shutdown();
		}    	
	}
		
		
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	  
		Log.d(TAG, "Fragment : onActivityCreated(savedInstanceState)");
	  
		super.onActivityCreated(savedInstanceState);
	 
	} 
	
	/**
	 * Nothing is added to the saved state, so a rebuilt fragment reloads everything from its
	 * arguments and the database.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	  
		Log.d(TAG, "Fragment : onSaveInstanceState(Bundle savedInstanceState)");
		super.onSaveInstanceState(savedInstanceState);
		
	} 
	
	
	// configurer la voix TTS
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent Data) {
	   
		Log.d(TAG, "Fragment : onActivityResult()");
		
		// Results for any other request code are ignored.
		if (requestCode == MY_DATA_CHECK_CODE) {
		   
			// CHECK_VOICE_DATA_PASS means voice data is installed and the engine can be created.
			if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				// success, create the TTS instance
				Log.d(TAG, "Fragment : success, create the TTS instance");
				
				// The available and unavailable voice lists are only logged.
				ArrayList<String> availableVoices = Data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
				Log.d(TAG, "Available voices : " + availableVoices);
				
				ArrayList<String> unavailableVoices = Data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES);
				Log.d(TAG, "Unavailable voices : " + unavailableVoices);                 

				// This fragment is the init listener; onInit runs once the engine is ready. The
				// engine of an earlier start of this fragment is shut down first.
				if (tts != null) {
					tts.shutdown();
				}
				// Passing this fragment as the listener makes the engine call onInit when it is
				// ready.
				tts = new TextToSpeech(getActivity(), this);
				
			} else {
				// missing data, install it
				Log.d(TAG, "Fragment : missing data, install TTS");
				// Missing data starts the system installer. tts stays as it was until a later
				// start passes the check.
				Intent install_intent_tts = new Intent();
				install_intent_tts.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(install_intent_tts);
			}
		}
	} // end onActivityResult()
	
	
	// create listener
	@Override
	public void onInit(int status) {

		// On success, the engine's language is set from the interface language, using the same
		// mapping as the speech threads.
		if (status == TextToSpeech.SUCCESS) {
			Log.d(TAG, "TextToSpeech initialisation = SUCCESS");
			Log.d(TAG, "getDefaultEngine() : " + tts.getDefaultEngine());
			Log.d(TAG, "getLanguage() : " + tts.getLanguage());
			// Locales built from ISO codes for the languages without a Locale constant.
			Locale espagnol = new Locale("es");
			Locale portugais = new Locale("pt");
			Locale tcheque = new Locale("cs");
			Locale hollandais = new Locale("nl");
			Locale polonais = new Locale("pl");
			Locale russe = new Locale("ru");
			Locale turc = new Locale("tr");
			Locale indien = new Locale("hi");
			Locale arabe = new Locale("ar");
			
			
			// French availability is logged because the answer is always read with Locale.FRENCH.
			Log.d(TAG, "FRENCH available : " + tts.isLanguageAvailable(Locale.FRENCH));
			
			Resources res = getResources();
			
			// An unmatched or empty interface language leaves the engine on its default language.
			if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_de))) {
				tts.setLanguage(Locale.GERMAN);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_en))) {
				tts.setLanguage(Locale.ENGLISH);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_it))) {
				tts.setLanguage(Locale.ITALIAN);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_es))) {
				tts.setLanguage(espagnol);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pt))) {
				tts.setLanguage(portugais);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cz))) {
				tts.setLanguage(tcheque);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_nl))) {
				tts.setLanguage(hollandais);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_pl))) {
				tts.setLanguage(polonais);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ru))) {
				tts.setLanguage(russe);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_tr))) {
				tts.setLanguage(turc);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_cn))) {
				tts.setLanguage(Locale.CHINESE);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_in))) {
				tts.setLanguage(indien);
			} else if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_ar))) {
				tts.setLanguage(arabe);
			}
			Log.d("Langue", "onInit Langue_utilisateur : " + Langue_utilisateur);
			
			if (tts.isLanguageAvailable(Locale.FRENCH) == TextToSpeech.LANG_MISSING_DATA) {
				tts.setLanguage(Locale.FRENCH);
			}
			
		} else {
			// A failed initialisation is only logged; later speak calls go through the catch
			// blocks of the threads.
			Log.d(TAG, "TextToSpeech initialisation = ERROR");
		}
	}

} // end Fragment_Jeu extends Fragment

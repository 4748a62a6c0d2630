/*
 * Shows the full conjugation sheet of one verb inside a game flow, then lets the user mark it
 * learned, flag it as a favourite, or move on to another screen. onCreateView reads the navigation
 * arguments (language, level, verb and the three progress counters). onStart then queries
 * Database_Verbes for the verb's rows and sets the flag on the language button. It splits status
 * columns 0–11 into per-column field arrays, fills the score views and four tense blocks from row
 * 0, and finally wires the four button listeners. The listeners share the tableau_* arrays, the
 * counters and the pas_fini flag. They write status changes back through update_verbe_light and
 * hand the counters on, through a new argument Bundle, to Fragment_Jeu, Fragment_Langue or
 * Activity_Selection_Niveau. onCreateView must run before onStart, and the arrays must be filled
 * before any listener fires.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class Fragment_Complement extends Fragment{
	/**
	 * Log tag shared by every Log.d call in the class, so one logcat filter follows the whole
	 * fragment lifecycle.
	 */
	String TAG="phm";

	/**
	 * Navigation arguments, overwritten from the argument Bundle in onCreateView; langue must be
	 * present there, because onStart calls langue.contentEquals on it before anything else uses
	 * it.
	 */
	String source=" ";
	String langue=" ";
	String niveau=" ";
	String verbe=" ";
	/**
	 * Number of rows returned by get_verbe_complement, recorded in onStart.
	 */
	int nb_verbes_tableau=0;

	/**
	 * Gate shared by the click listeners: starts true and becomes false on the first click of the
	 * green V button.
	 */
	boolean pas_fini=true;

	/**
	 * Progress counters carried from screen to screen through Bundle arguments; the default of 10
	 * is replaced in onCreateView, where Bundle.getInt gives 0 for a missing key.
	 */
	int nb_verbes=10;
	int nb_verbes_faits=0;
	int nb_verbes_verts=0;
	int nb_verbes_rouges=0;

	/**
	 * The two status values written into the OK, PASSE, FAVORI and FAIT columns; favori toggles
	 * between them and the V button sets OK and FAIT to fait and PASSE to pas_fait.
	 */
	String pas_fait="N";
	String fait="O";
	/**
	 * Built in onStart as "done / total", for example nb_verbes_faits 3 and nb_verbes 10 give "3 /
	 * 10".
	 */
	String score=null;

	Boolean Activation_Son;
	/**
	 * Sound switches read from default shared preferences in initialise_préférences, each true
	 * when the key has never been stored.
	 */
	Boolean Activation_Son_L1;
	Boolean Activation_Son_L2;
	/**
	 * Row count of the query result; sizes each per-column array built in onStart.
	 */
	int length = 0;

	/**
	 * Column arrays indexed by query row, built in onStart from columns 0 to 11 of
	 * tableau_verbes_niveau; the listeners read and write only index 0.
	 */
	String tableau_ID [];
	String tableau_LANGUE[];
	String tableau_NIVEAU[];
	String tableau_L1[];
	String tableau_L2_1[];
	String tableau_L2_2[];
	String tableau_L2_3[];
	String tableau_OK [];
	String tableau_PASSE [];
	String tableau_FAVORI [];
	String tableau_FAIT[];
	String tableau_SYNONYMES[];
	String tableau_COMMENT_AVANT[];
	String tableau_COMMENT_APRES[];

	String tableau_PRESENT_ICH[];
	String tableau_PRESENT_DU[];
	String tableau_PRESENT_ER[];
	String tableau_PRESENT_WIR[];
	String tableau_PRESENT_IHR[];
	String tableau_PRESENT_SIE[];
	String tableau_PRETERIT_ICH[];
	String tableau_PRETERIT_DU[];
	String tableau_PRETERIT_ER[];
	String tableau_PRETERIT_WIR[];
	String tableau_PRETERIT_IHR[];
	String tableau_PRETERIT_SIE[];
	String tableau_AUXILIAIRE[];
	String tableau_CLASSEMENT[];

	String mot=" ";
	/**
	 * Suffix appended to the nous, vous and ils forms when column 14 of row 0 equals string_être.
	 */
	String string_s="s";
	String string_être="être";
	
	/**
	 * Replaced in initialise_préférences by the "Langue" preference string.
	 */
	String Langue_utilisateur= "Français";
	String Langue_char_2="FR";	 

	/**
	 * Android re-creates fragments through a public no-argument constructor, so state must travel
	 * in the argument Bundle rather than through constructor parameters.
	 */
	public Fragment_Complement() {
		// constructeur vide et public
	}

	/**
	 * Méthode statique et publique qui crée une instance de notre fragment
	 * et la renvoie.
	 */
	public static Fragment_Complement newInstance() {
		// Returns a fragment with no arguments; the caller must still call setArguments, because
		// onCreateView reads getArguments() and dereferences it immediately.
		Fragment_Complement fragment = new Fragment_Complement();
		return fragment;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	  // Only logs; all data loading is deferred to onCreateView and onStart.
	  super.onCreate(savedInstanceState);
	  Log.d(TAG,"Fragment : onCreate()");
	 }
	 
	 @Override
	 public void onAttach(Activity activity) {
	  // Lifecycle logging only; nothing is taken from the activity here.
	  super.onAttach(activity);
	  Log.d(TAG,"Fragment : onAttach()");
	 }
 

	/**
	 * Cette méthode est appelée pour dessiner la vue du fragment, 
	 * et dans notre cas, elle gonfle le layout 
	 * (inflate -> « gonfler » en français) et lit les arguments du bundle.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		Log.d(TAG,"Fragment : onCreateView()");
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view_fragment_complement = inflater.inflate(R.layout.fragment_complement, container, false);
		// Precondition: arguments were set before the fragment was added, otherwise bundle is null
		// and the next line throws.
		Bundle bundle = this.getArguments();
		source = bundle.getString("source");
		Log.d(TAG,"Fragment_Complement source : "+source);
		langue = bundle.getString("langue");
		Log.d(TAG,"Fragment_Complement langue : "+langue);
		niveau = bundle.getString("niveau");
		Log.d(TAG,"Fragment_Complement niveau : "+niveau);
		verbe = bundle.getString("verbe");
    	Log.d(TAG,"Fragment_Complement verbe : "+verbe);
		// getInt returns 0 when the key is absent, so a caller that omits nb_verbes leaves a total
		// of 0 rather than the field default of 10.
		nb_verbes = bundle.getInt("nb_verbes");
		Log.d(TAG,"Fragment_Complement nb_verbes : "+nb_verbes);
		nb_verbes_faits = bundle.getInt("nb_verbes_faits");
		Log.d(TAG,"Fragment_Complement nb_verbes_faits : "+nb_verbes_faits);
		nb_verbes_verts = bundle.getInt("nb_verbes_verts");
		Log.d(TAG,"Fragment_Complement nb_verbes_verts : "+nb_verbes_verts);
		nb_verbes_rouges = bundle.getInt("nb_verbes_rouges");  
		Log.d(TAG,"Fragment_Complement nb_verbes_rouges : "+nb_verbes_rouges);

		// The inflated view becomes getView(), which onStart and every listener use for
		// findViewById lookups.
		return view_fragment_complement;
	}
	
	  @Override
	  public void onStart() {
	  super.onStart();
	  Log.d(TAG,"onStart() Fragment_Complement");
	  
	  // Preferences are loaded first so the sound flags and user language are set before the
	  // screen is filled.
	  initialise_préférences();
	  	  
	  // A new database helper per call; the result is a String array of rows, and the code below
	  // assumes at least one row with at least 52 columns, since it reads up to index 51 of row 0.
	  Database_Verbes db=new Database_Verbes(getActivity());
	  String[][] tableau_verbes_niveau = db.get_verbe_complement(langue, niveau, verbe);

	  Log.d(TAG,"langue : "+langue);
	  // Resources supply the two-letter language codes compared against langue and the labels used
	  // for the tense titles below.
	  Resources res = getResources();
	  Button Button_drapeau = (Button) getView().findViewById(R.id.button_langue);
	  // Each branch compares langue with one code resource by exact content and picks the matching
	  // flag drawable; if no code matches, the button keeps the background from its layout.
	  if (langue.contentEquals(res.getString(R.string.langue_de_2))) {
		  	Log.d(TAG,"cherche drapeau de ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_de);
	  }else if (langue.contentEquals(res.getString(R.string.langue_en_2))) {
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_en);
	  }else if (langue.contentEquals(res.getString(R.string.langue_it_2))) {
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_it);
	  }else if (langue.contentEquals(res.getString(R.string.langue_es_2))) {
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_es);
	  }else if (langue.contentEquals(res.getString(R.string.langue_pt_2))) {
	  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_pt);
	  }else if (langue.contentEquals(res.getString(R.string.langue_cz_2))) {
		  	Log.d(TAG,"cherche drapeau cz ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_cz);
	  }else if (langue.contentEquals(res.getString(R.string.langue_nl_2))) {
		  	Log.d(TAG,"cherche drapeau nl ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_nl);
	  }else if (langue.contentEquals(res.getString(R.string.langue_pl_2))) {
		  	Log.d(TAG,"cherche drapeau ru ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_pl);
	  }else if (langue.contentEquals(res.getString(R.string.langue_ru_2))) {
		  	Log.d(TAG,"cherche drapeau ru ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_ru);
	  }else if (langue.contentEquals(res.getString(R.string.langue_tr_2))) {
		  	Log.d(TAG,"cherche drapeau tr ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_tr);
	  }else if (langue.contentEquals(res.getString(R.string.langue_cn_2))) {
		  	Log.d(TAG,"cherche drapeau cn ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_cn);
	  }else if (langue.contentEquals(res.getString(R.string.langue_in_2))) {
		  	Log.d(TAG,"cherche drapeau in ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_in);
	  }else if (langue.contentEquals(res.getString(R.string.langue_ar_2))) {
		  	Log.d(TAG,"cherche drapeau ar ... ");
		  	Button_drapeau.setBackgroundResource(R.drawable.drapeau_ar);
	  }
	  
	 
	   
	   // Row count kept in a field; length below holds the same value for sizing the column
	   // arrays.
	   nb_verbes_tableau=tableau_verbes_niveau.length;

	     //initialisation longueur tableau
	      length = tableau_verbes_niveau.length;
	      Log.d(TAG,"Fragment : onCreateView()  longueur tableau_verbes_niveau[]" + length);
		  // Twelve local arrays, one per status or text column 0 to 11, each with one slot per
		  // returned row.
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
			 
		  // Transposes rows into columns: for example, row i column 3 lands in
		  // tableau_verbes_niveau_L1[i] and column 11 in tableau_verbes_niveau_COMMENT_AVANT[i].
		  for (int i=0; i<length; i++) // pour mémoire length = nb de verbes du niveau choisi
		     {
		    	  tableau_verbes_niveau_ID[i]=tableau_verbes_niveau[i][0];
		    	  tableau_verbes_niveau_LANGUE[i]=tableau_verbes_niveau[i][1];
		    	  tableau_verbes_niveau_NIVEAU[i]=tableau_verbes_niveau[i][2];
		    	  tableau_verbes_niveau_L1[i]=tableau_verbes_niveau[i][3];
		    	  tableau_verbes_niveau_L2_1[i]=tableau_verbes_niveau[i][4];
		    	  tableau_verbes_niveau_L2_2[i]=tableau_verbes_niveau[i][5];
		    	  tableau_verbes_niveau_L2_3[i]=tableau_verbes_niveau[i][6];
		    	  tableau_verbes_niveau_OK[i]=tableau_verbes_niveau[i][7];
		    	  tableau_verbes_niveau_PASSE[i]=tableau_verbes_niveau[i][8];
		    	  tableau_verbes_niveau_FAVORI[i]=tableau_verbes_niveau[i][9];
		    	  tableau_verbes_niveau_FAIT[i]=tableau_verbes_niveau[i][10];
		    	  tableau_verbes_niveau_COMMENT_AVANT[i]=tableau_verbes_niveau[i][11];
		      }
			// Publishes the filled arrays to the fields only after the loop, so the listeners
			// wired at the end of onStart see complete data.
			tableau_ID=tableau_verbes_niveau_ID;
			tableau_LANGUE=tableau_verbes_niveau_LANGUE;
			tableau_NIVEAU=tableau_verbes_niveau_NIVEAU;
			tableau_L1=tableau_verbes_niveau_L1;
			tableau_L2_1=tableau_verbes_niveau_L2_1;
			tableau_L2_2=tableau_verbes_niveau_L2_2;
			tableau_L2_3=tableau_verbes_niveau_L2_3;
			tableau_OK=tableau_verbes_niveau_OK;	
			tableau_PASSE=tableau_verbes_niveau_PASSE;
			tableau_FAVORI=tableau_verbes_niveau_FAVORI;
			tableau_FAIT=tableau_verbes_niveau_FAIT;
			tableau_COMMENT_AVANT=tableau_verbes_niveau_COMMENT_AVANT;	
		  
			
			
			// String concatenation builds the score text from the counters received in the
			// arguments.
			score=nb_verbes_faits+" / "+nb_verbes;
			Log.d(TAG,"score : "+score);
			TextView textview_score = (TextView) getView().findViewById(R.id.score);
			textview_score.setText(score);
		
			Log.d(TAG,"nb_verbes_verts : "+nb_verbes_verts);
			// The int is turned into a String first because TextView.setText(int) treats an int as
			// a string resource id.
			String score_vert=""+nb_verbes_verts;
			TextView textview_score_vert = (TextView) getView().findViewById(R.id.score_vert);
			textview_score_vert.setText(score_vert);
		
			Log.d(TAG,"nb_verbes_rouges : "+nb_verbes_rouges);
			String score_rouge= ""+nb_verbes_rouges;
			TextView textview_score_rouge = (TextView) getView().findViewById(R.id.score_rouge);
			textview_score_rouge.setText(score_rouge);
		
		
			// Row 0 is the verb that is displayed; the soleil listener later reads this view's
			// text back as the verb to pass on.
			TextView mot_langue_1 = (TextView) getView().findViewById(R.id.mot_choisi);
			mot_langue_1.setText(tableau_L1[0]);
			Log.d(TAG,"tableau_L1[0] : "+tableau_L1[0]);
		
			
			TextView textview_comment_avant = (TextView) getView().findViewById(R.id.comment_avant);
 			// The comment text from column 11 is shown next to the word; favori recolours this
 			// view together with mot_choisi.
 			textview_comment_avant.setText(tableau_COMMENT_AVANT[0]);
			Log.d(TAG,"tableau_COMMENT_AVANT[0] : "+tableau_COMMENT_AVANT[0]);
		
			TextView mot_langue_2_1 = (TextView) getView().findViewById(R.id.mot_tirets_1);
			// The three language-2 parts come from columns 4, 5 and 6 of row 0.
			mot_langue_2_1.setText(tableau_L2_1[0]);
			Log.d(TAG,"tableau_L2_1[0] : "+tableau_L2_1[0]);
			
			TextView mot_langue_2_2 = (TextView) getView().findViewById(R.id.mot_tirets_2);
			mot_langue_2_2.setText(tableau_L2_2[0]);
			Log.d(TAG,"tableau_L2_2[0] : "+tableau_L2_2[0]);
			   
		    char char_première_lettre;
		    
		    // The text is read back from the view rather than from the array, so it is exactly the
		    // string shown.
		    String première_lettre  = mot_langue_2_2.getText().toString();
		    // The first character decides the je label, so tableau_L2_2[0] must not be empty or
		    // charAt(0) throws. Only lower-case a, e, é, i, o, u and y give the elided string_j.
		    // Upper-case or other accented first letters keep the layout's label. This first check has
		    // no else branch, so for other letters the label keeps its layout text and visibility.
		    char_première_lettre = première_lettre.charAt(0); 

		    // All six branches do the same thing: they put the string_j resource into the
		    // string_je label and make it visible.
		    if (char_première_lettre == 'a') {
		    	TextView string_j = (TextView) getView().findViewById(R.id.string_je);
		    	string_j.setText(res.getString(R.string.string_j));
		    	string_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
		    	TextView string_j = (TextView) getView().findViewById(R.id.string_je);
		    	string_j.setText(res.getString(R.string.string_j));
		    	string_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'i') {
		    	TextView string_j = (TextView) getView().findViewById(R.id.string_je);
		    	string_j.setText(res.getString(R.string.string_j));
		    	string_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'o') {
		    	TextView string_j = (TextView) getView().findViewById(R.id.string_je);
		    	string_j.setText(res.getString(R.string.string_j));
		    	string_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'u') {
		    	TextView string_j = (TextView) getView().findViewById(R.id.string_je);
		    	string_j.setText(res.getString(R.string.string_j));
		    	string_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'y') {
		    	TextView string_j = (TextView) getView().findViewById(R.id.string_je);
		    	string_j.setText(res.getString(R.string.string_j));
		    	string_j.setVisibility(View.VISIBLE);
		    }
			 
			TextView mot_langue_2_3 = (TextView) getView().findViewById(R.id.mot_tirets_3);
		    // Third language-2 part, column 6 of row 0.
		    mot_langue_2_3.setText(tableau_L2_3[0]);
		    Log.d(TAG,"tableau_L2_3[0] : "+tableau_L2_3[0]);
		    
		    // Each tense block below follows one pattern: show the title, fill the je form, choose
		    // the je label from its first letter, reveal the other pronoun labels, then fill and
		    // reveal the tu to ils forms.
		    TextView string_ind_passe_simple_titre = (TextView) getView().findViewById(R.id.string_ind_passe_simple_titre);
			string_ind_passe_simple_titre.setVisibility(View.VISIBLE);
			string_ind_passe_simple_titre.setText(res.getString(R.string.string_ind_passe_simple_titre));
			
		    TextView ind_passe_simple_je = (TextView) getView().findViewById(R.id.ind_passe_simple_je);
		    // Passé simple forms are columns 28 to 33 of row 0, je through ils.
		    ind_passe_simple_je.setText(tableau_verbes_niveau[0][28]);
		    ind_passe_simple_je.setVisibility(View.VISIBLE);
		    
		    // Same first-letter test as the first one, but here an else branch makes the je label
		    // visible with its layout text; an empty form still makes charAt(0) throw.
		    première_lettre  = ind_passe_simple_je.getText().toString();
		    char_première_lettre = première_lettre.charAt(0); 
		    
			// Lower-case a, e, é, i, o, u or y switch the label to string_j; any other first
			// character, upper-case included, falls through to the else branch.
			if (char_première_lettre == 'a') {
		    	TextView string_ind_passe_simple_j = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_j.setText(res.getString(R.string.string_j));
		    	string_ind_passe_simple_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
		    	TextView string_ind_passe_simple_j = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_j.setText(res.getString(R.string.string_j));
		    	string_ind_passe_simple_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'i') {
		    	TextView string_ind_passe_simple_j = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_j.setText(res.getString(R.string.string_j));
		    	string_ind_passe_simple_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'o') {
		    	TextView string_ind_passe_simple_j = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_j.setText(res.getString(R.string.string_j));
		    	string_ind_passe_simple_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'u') {
		    	TextView string_ind_passe_simple_j = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_j.setText(res.getString(R.string.string_j));
		    	string_ind_passe_simple_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'y') {
		    	TextView string_ind_passe_simple_j = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_j.setText(res.getString(R.string.string_j));
		    	string_ind_passe_simple_j.setVisibility(View.VISIBLE);
		    }else{
		    	TextView string_ind_passe_simple_je = (TextView) getView().findViewById(R.id.string_ind_passe_simple_je);
		    	string_ind_passe_simple_je.setVisibility(View.VISIBLE);
		    }
		
			// Pronoun labels for tu to ils need no first-letter test and are only made visible.
			TextView string_ind_passe_simple_tu = (TextView) getView().findViewById(R.id.string_ind_passe_simple_tu);
			string_ind_passe_simple_tu.setVisibility(View.VISIBLE);
			
			TextView string_ind_passe_simple_il = (TextView) getView().findViewById(R.id.string_ind_passe_simple_il);
			string_ind_passe_simple_il.setVisibility(View.VISIBLE);
			
			TextView string_ind_passe_simple_nous = (TextView) getView().findViewById(R.id.string_ind_passe_simple_nous);
			string_ind_passe_simple_nous.setVisibility(View.VISIBLE);
			
			TextView string_ind_passe_simple_vous = (TextView) getView().findViewById(R.id.string_ind_passe_simple_vous);
			string_ind_passe_simple_vous.setVisibility(View.VISIBLE);
			
			TextView string_ind_passe_simple_ils = (TextView) getView().findViewById(R.id.string_ind_passe_simple_ils);
			string_ind_passe_simple_ils.setVisibility(View.VISIBLE);
			
			TextView ind_passe_simple_tu = (TextView) getView().findViewById(R.id.ind_passe_simple_tu);
		    // Columns 29 to 33 hold the remaining passé simple forms, tu to ils.
		    ind_passe_simple_tu.setText(tableau_verbes_niveau[0][29]);
		    ind_passe_simple_tu.setVisibility(View.VISIBLE);
		    
		    TextView ind_passe_simple_il = (TextView) getView().findViewById(R.id.ind_passe_simple_il);
		    ind_passe_simple_il.setText(tableau_verbes_niveau[0][30]);
		    ind_passe_simple_il.setVisibility(View.VISIBLE);
		    
		    TextView ind_passe_simple_nous = (TextView) getView().findViewById(R.id.ind_passe_simple_nous);
		    ind_passe_simple_nous.setText(tableau_verbes_niveau[0][31]);
		    ind_passe_simple_nous.setVisibility(View.VISIBLE);
		    
		    TextView ind_passe_simple_vous = (TextView) getView().findViewById(R.id.ind_passe_simple_vous);
		    ind_passe_simple_vous.setText(tableau_verbes_niveau[0][32]);
		    ind_passe_simple_vous.setVisibility(View.VISIBLE);
		    
		    TextView ind_passe_simple_ils = (TextView) getView().findViewById(R.id.ind_passe_simple_ils);
		    ind_passe_simple_ils.setText(tableau_verbes_niveau[0][33]);
		    ind_passe_simple_ils.setVisibility(View.VISIBLE);
		    
		    // Futur block: forms come from columns 34 to 39, je through ils.
		    TextView string_futur_titre = (TextView) getView().findViewById(R.id.string_ind_futur_titre);
			string_futur_titre.setVisibility(View.VISIBLE);
			string_futur_titre.setText(res.getString(R.string.string_ind_futur_titre));
			
		    TextView ind_futur_je = (TextView) getView().findViewById(R.id.ind_futur_je);
		    ind_futur_je.setText(tableau_verbes_niveau[0][34]);
		    ind_futur_je.setVisibility(View.VISIBLE);
		    
		    // First-letter test for the futur je form, same rule and same else branch as the passé
		    // simple.
		    première_lettre  = ind_futur_je.getText().toString();
		    char_première_lettre = première_lettre.charAt(0); 
		    
			if (char_première_lettre == 'a') {
		    	TextView string_ind_futur_j = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_j.setText(res.getString(R.string.string_j));
		    	string_ind_futur_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
		    	TextView string_ind_futur_j = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_j.setText(res.getString(R.string.string_j));
		    	string_ind_futur_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'i') {
		    	TextView string_ind_futur_j = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_j.setText(res.getString(R.string.string_j));
		    	string_ind_futur_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'o') {
		    	TextView string_ind_futur_j = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_j.setText(res.getString(R.string.string_j));
		    	string_ind_futur_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'u') {
		    	TextView string_ind_futur_j = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_j.setText(res.getString(R.string.string_j));
		    	string_ind_futur_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'y') {
		    	TextView string_ind_futur_j = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_j.setText(res.getString(R.string.string_j));
		    	string_ind_futur_j.setVisibility(View.VISIBLE);
		    }else{
		    	TextView string_ind_futur_je = (TextView) getView().findViewById(R.id.string_ind_futur_je);
		    	string_ind_futur_je.setVisibility(View.VISIBLE);
		    }
			
			TextView string_ind_futur_tu = (TextView) getView().findViewById(R.id.string_ind_futur_tu);
			string_ind_futur_tu.setVisibility(View.VISIBLE);
			
			TextView string_ind_futur_il = (TextView) getView().findViewById(R.id.string_ind_futur_il);
			string_ind_futur_il.setVisibility(View.VISIBLE);
			
			TextView string_ind_futur_nous = (TextView) getView().findViewById(R.id.string_ind_futur_nous);
			string_ind_futur_nous.setVisibility(View.VISIBLE);
			
			TextView string_ind_futur_vous = (TextView) getView().findViewById(R.id.string_ind_futur_vous);
			string_ind_futur_vous.setVisibility(View.VISIBLE);
			
			TextView string_ind_futur_ils = (TextView) getView().findViewById(R.id.string_ind_futur_ils);
			string_ind_futur_ils.setVisibility(View.VISIBLE);
			
			TextView ind_futur_tu = (TextView) getView().findViewById(R.id.ind_futur_tu);
		    // Columns 35 to 39 fill the futur forms for tu through ils.
		    ind_futur_tu.setText(tableau_verbes_niveau[0][35]);
		    ind_futur_tu.setVisibility(View.VISIBLE);
		    
		    TextView ind_futur_il = (TextView) getView().findViewById(R.id.ind_futur_il);
		    ind_futur_il.setText(tableau_verbes_niveau[0][36]);
		    ind_futur_il.setVisibility(View.VISIBLE);
		    
		    TextView ind_futur_nous = (TextView) getView().findViewById(R.id.ind_futur_nous);
		    ind_futur_nous.setText(tableau_verbes_niveau[0][37]);
		    ind_futur_nous.setVisibility(View.VISIBLE);
		    
		    TextView ind_futur_vous = (TextView) getView().findViewById(R.id.ind_futur_vous);
		    ind_futur_vous.setText(tableau_verbes_niveau[0][38]);
		    ind_futur_vous.setVisibility(View.VISIBLE);
		    
		    TextView ind_futur_ils = (TextView) getView().findViewById(R.id.ind_futur_ils);
		    ind_futur_ils.setText(tableau_verbes_niveau[0][39]);
		    ind_futur_ils.setVisibility(View.VISIBLE);
		    
		    // This block's title is string_ind_passe_compose_titre, while its forms, columns 40 to
		    // 45, go into the views with ind_present ids.
		    TextView string_ind_passe_compose_titre = (TextView) getView().findViewById(R.id.string_ind_passe_compose_titre);
			string_ind_passe_compose_titre.setVisibility(View.VISIBLE);
			string_ind_passe_compose_titre.setText(res.getString(R.string.string_ind_passe_compose_titre));
    
		    TextView ind_present_je = (TextView) getView().findViewById(R.id.ind_present_je);
		    ind_present_je.setText(tableau_verbes_niveau[0][40]);
		    ind_present_je.setVisibility(View.VISIBLE);
		    
		    
		    // First-letter test for the je form in column 40, same rule as the blocks above.
		    première_lettre  = ind_present_je.getText().toString();
		    char_première_lettre = première_lettre.charAt(0); 
		    
			if (char_première_lettre == 'a') {
		    	TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_j.setText(res.getString(R.string.string_j));
		    	string_ind_present_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
		    	TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_j.setText(res.getString(R.string.string_j));
		    	string_ind_present_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'i') {
		    	TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_j.setText(res.getString(R.string.string_j));
		    	string_ind_present_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'o') {
		    	TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_j.setText(res.getString(R.string.string_j));
		    	string_ind_present_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'u') {
		    	TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_j.setText(res.getString(R.string.string_j));
		    	string_ind_present_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'y') {
		    	TextView string_ind_present_j = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_j.setText(res.getString(R.string.string_j));
		    	string_ind_present_j.setVisibility(View.VISIBLE);
		    }else{
		    	TextView string_ind_present_je = (TextView) getView().findViewById(R.id.string_ind_present_je);
		    	string_ind_present_je.setVisibility(View.VISIBLE);
		    }
			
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
			
			TextView ind_present_tu = (TextView) getView().findViewById(R.id.ind_present_tu);
		    // Columns 41 and 42 fill tu and il; the nous, vous and ils forms wait for the check
		    // below.
		    ind_present_tu.setText(tableau_verbes_niveau[0][41]);
		    ind_present_tu.setVisibility(View.VISIBLE);
		    
		    TextView ind_present_il = (TextView) getView().findViewById(R.id.ind_present_il);
		    ind_present_il.setText(tableau_verbes_niveau[0][42]);
		    ind_present_il.setVisibility(View.VISIBLE);
		    
			// When column 14 equals "être", string_s is appended to columns 43, 44 and 45; for a
			// stored value X the view shows X followed by s. It must run before the three setText
			// calls below, and it changes only the freshly queried array, so repeated onStart
			// calls never add the suffix twice. Column 14 must not be null.
			if (tableau_verbes_niveau[0][14].equals(string_être)){
				 tableau_verbes_niveau[0][43]=tableau_verbes_niveau[0][43] + string_s;
				 tableau_verbes_niveau[0][44]=tableau_verbes_niveau[0][44] + string_s;
				 tableau_verbes_niveau[0][45]=tableau_verbes_niveau[0][45] + string_s;
			} ;
		    
		    TextView ind_present_nous = (TextView) getView().findViewById(R.id.ind_present_nous);
		    // The nous, vous and ils views receive the possibly suffixed values.
		    ind_present_nous.setText(tableau_verbes_niveau[0][43]);
		    ind_present_nous.setVisibility(View.VISIBLE);
		    
		    TextView ind_present_vous = (TextView) getView().findViewById(R.id.ind_present_vous);
		    ind_present_vous.setText(tableau_verbes_niveau[0][44]);
		    ind_present_vous.setVisibility(View.VISIBLE);
		    
		    TextView ind_present_ils = (TextView) getView().findViewById(R.id.ind_present_ils);
		    ind_present_ils.setText(tableau_verbes_niveau[0][45]);
		    ind_present_ils.setVisibility(View.VISIBLE);
		    
		    // This block's title is string_cond_present_titre, while its forms, columns 46 to 51,
		    // go into the views with ind_imparfait ids.
		    TextView string_cond_present_titre = (TextView) getView().findViewById(R.id.string_cond_present_titre);
			string_cond_present_titre.setVisibility(View.VISIBLE);
			string_cond_present_titre.setText(res.getString(R.string.string_cond_present_titre));
		    
		    TextView ind_imparfait_je = (TextView) getView().findViewById(R.id.ind_imparfait_je);
		    ind_imparfait_je.setText(tableau_verbes_niveau[0][46]);
		    ind_imparfait_je.setVisibility(View.VISIBLE);
		    
		    // First-letter test for the je form in column 46, same rule and same else branch as
		    // the other blocks.
		    première_lettre  = ind_imparfait_je.getText().toString();
		    char_première_lettre = première_lettre.charAt(0); 
		    
			if (char_première_lettre == 'a') {
		    	TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
		    	string_ind_imparfait_j.setText(res.getString(R.string.string_j));
		    	string_ind_imparfait_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'e' || char_première_lettre == 'é') {
		    	TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
		    	string_ind_imparfait_j.setText(res.getString(R.string.string_j));
		    	string_ind_imparfait_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'i') {
		    	TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
		    	string_ind_imparfait_j.setText(res.getString(R.string.string_j));
		    	string_ind_imparfait_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'o') {
		    	TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
		    	string_ind_imparfait_j.setText(res.getString(R.string.string_j));
		    	string_ind_imparfait_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'u') {
		    	TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
		    	string_ind_imparfait_j.setText(res.getString(R.string.string_j));
		    	string_ind_imparfait_j.setVisibility(View.VISIBLE);
		    }else if (char_première_lettre == 'y') {
		    	TextView string_ind_imparfait_j = (TextView) getView().findViewById(R.id.string_ind_imparfait_je);
		    	string_ind_imparfait_j.setText(res.getString(R.string.string_j));
		    	string_ind_imparfait_j.setVisibility(View.VISIBLE);
		    }else{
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
		    // Columns 47 to 51 fill tu through ils; index 51 is the highest column this method
		    // reads.
		    ind_imparfait_tu.setText(tableau_verbes_niveau[0][47]);
		    ind_imparfait_tu.setVisibility(View.VISIBLE);
		    
		    TextView ind_imparfait_il = (TextView) getView().findViewById(R.id.ind_imparfait_il);
		    ind_imparfait_il.setText(tableau_verbes_niveau[0][48]);
		    ind_imparfait_il.setVisibility(View.VISIBLE);
		    
		    TextView ind_imparfait_nous = (TextView) getView().findViewById(R.id.ind_imparfait_nous);
		    ind_imparfait_nous.setText(tableau_verbes_niveau[0][49]);
		    ind_imparfait_nous.setVisibility(View.VISIBLE);
		    
		    TextView ind_imparfait_vous = (TextView) getView().findViewById(R.id.ind_imparfait_vous);
		    ind_imparfait_vous.setText(tableau_verbes_niveau[0][50]);
		    ind_imparfait_vous.setVisibility(View.VISIBLE);
		    
		    TextView ind_imparfait_ils = (TextView) getView().findViewById(R.id.ind_imparfait_ils);
		    ind_imparfait_ils.setText(tableau_verbes_niveau[0][51]);
		    ind_imparfait_ils.setVisibility(View.VISIBLE);
		    
			// Listeners are wired last because their handlers read the tableau_* fields filled
			// above; each onStart replaces the previous listener on the same buttons.
			gestion_click_favori();
	    
			gestion_click_v_vert();
		
			gestion_click_soleil();
		
			gestion_click_sens();
		
	  }
	
	/**
	 * Methode pour gérer le Click sur le V (VERT)
	 */
	@SuppressWarnings("deprecation")
	public void gestion_click_v_vert (){
		
		Log.d(TAG,"gestion_click_v_vert()");	
 	    // The button lookup needs the view from onCreateView, so this method can only be called
 	    // once the view exists.
 	    Button bouton_v_vert = (Button) getView().findViewById(R.id.button_v_vert);
 	    
	    bouton_v_vert.setOnClickListener(new View.OnClickListener() {
		    	  
		  @Override
		  public void onClick(View bouton_cliqué) {
			  
		  	// Once set to false, clicks on the favori and langue buttons are ignored, and so is a
		  	// second click on this button. The soleil button does not check this flag.
		  	if (!pas_fini) {
		  		// Returning here keeps the counters from being incremented twice for the same
		  		// verb.
		  		return;
		  	}
		  	// Cleared before any other work, so a second tap arriving during the update or the
		  	// transition is ignored.
		  	pas_fini=false;
		  	
		  	//lancer l'event ="Appui sur le Bouton v_vert"
			 EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		     // Sends one analytics event with category ui_action, action button_press and label
		     // click_v_vert, with no value.
		     easyTracker.send(MapBuilder
		         .createEvent("ui_action",     // Event category (required)
		     	         "button_press",  // Event action (required)
		     	         "click_v_vert",   // Event label
		     	          null)            // Event value
		     	          .build()
		     	      );
			  
		    // Short 75 ms haptic feedback; Vibrator.vibrate needs the VIBRATE permission in the
		    // manifest.
		    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		    vibrator.vibrate(75); 
		    
		    //update la table de la base de données
		    tableau_FAIT[0]=fait;
		  	// A green V counts the verb both as done and as green, so nb_verbes_faits and
		  	// nb_verbes_verts each rise by one; OK and FAIT become fait and PASSE becomes pas_fait
		  	// in row 0 only.
		  	nb_verbes_faits++;
		    tableau_OK[0]=fait;
		  	tableau_PASSE[0]=pas_fait;
		  	nb_verbes_verts++;
	  	  	
	 	  //Ecriture dans la database_verbe
	    	Database_Verbes database=new Database_Verbes(getActivity());
	      
			// The four status columns of row 0 and its id are written back through
			// update_verbe_light; FAVORI carries whatever favori last set.
			String col_id = tableau_ID[0];
            String col_ok = tableau_OK[0];
	        String col_passe = tableau_PASSE[0];
	        String col_favori = tableau_FAVORI[0];
		    String col_fait = tableau_FAIT[0];
		    database.update_verbe_light( col_id, col_ok, col_passe, col_favori, col_fait );
	      
	      // Exact equality ends the round: with nb_verbes 10 and nb_verbes_faits going from 9 to
	      // 10 the user returns to level selection; from 4 to 5 a new Fragment_Jeu is shown
	      // instead.
	      if (nb_verbes_faits == nb_verbes){
	    	
			  //alors retour à l'activity Activity_Selection_Niveau
			  Intent intent_selection_niveau_activity = new Intent(getActivity(), Activity_Selection_Niveau.class);
			  // Opens level selection, and finish() closes the hosting activity so back does not
			  // return to a finished round.
			  startActivity(intent_selection_niveau_activity);
			  getActivity().finish();
		  }else{
			  // appel Fragment Jeu
			  Fragment_Jeu fragment_jeu = new Fragment_Jeu();
			  // The next game screen receives the updated counters and source "jeu"; no verbe key
			  // is passed, unlike the soleil button.
			  Bundle args = new Bundle();
			  args.putString("langue", langue);
			  args.putString("niveau", niveau);
			  args.putString("source", "jeu");
			  args.putInt("nb_verbes", nb_verbes );
			  args.putInt("nb_verbes_faits", nb_verbes_faits );
			  args.putInt("nb_verbes_verts", nb_verbes_verts );
			  args.putInt("nb_verbes_rouges", nb_verbes_rouges );
			  fragment_jeu.setArguments(args);
				  
			  // replace swaps this fragment out of container_jeu, and addToBackStack lets back
			  // navigation restore it.
			  FragmentTransaction transaction = getFragmentManager().beginTransaction();	
		      transaction.replace(R.id.container_jeu, fragment_jeu);
		      transaction.addToBackStack(null);
			  transaction.commit();
			 	  
		  }
		    
		  }
	      });
	  }
	
	/**
	 * Methode pour gérer le Click sur le Favori
	 */
	public void gestion_click_favori(){
		
		 Log.d(TAG,"gestion_click_favori()");
	    	 
	     // Favori toggling is wired per onStart, using the same getView lookups as the other
	     // listeners.
	     Button bouton_favori = (Button) getView().findViewById(R.id.button_favori);
	    	  
	     bouton_favori.setOnClickListener(new View.OnClickListener() {
	    	    	  
	    	    	 @Override
	    	    	 public void onClick(View bouton_cliqué) {
	    	    		// Taps are ignored once the V button has marked the verb done.
	    	    		if(pas_fini) {
	    	    			
	    	    			//lancer l'event ="Appui sur le Bouton Favori"
		    					EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		    					// Analytics event labelled click_favori, same category and action
		    					// as the V button.
		    					easyTracker.send(MapBuilder
		    					    .createEvent("ui_action",     // Event category (required)
		    					    	         "button_press",  // Event action (required)
		    					    	         "click_favori",   // Event label
		    					    	          null)            // Event value
		    					    	          .build()
		    					    	      );
		    				
		    				Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		    				vibrator.vibrate(75);
	    	    			    					
	    	    			TextView mot_choisi = (TextView) getView().findViewById(R.id.mot_choisi);
	    	    			TextView mot_comment = (TextView) getView().findViewById(R.id.comment_avant);
			    				
	    	    			Log.d(TAG,"favori : "+tableau_FAVORI[0]);
	    	    			// Toggle: a row whose FAVORI equals fait becomes pas_fait and goes
	    	    			// black; any other value, including pas_fait, becomes fait and goes
	    	    			// rose. Both the word and its comment are recoloured together.
	    	    			if (tableau_FAVORI[0].equals(fait)) {
	    	    				tableau_FAVORI[0]=pas_fait;
	    	    				mot_choisi.setTextColor((getResources().getColor(R.color.noir)));
	    	    				mot_comment.setTextColor((getResources().getColor(R.color.noir)));
	    	    					
	    	    			}else{
	    	    				tableau_FAVORI[0]=fait;
	    	    				mot_choisi.setTextColor((getResources().getColor(R.color.rose)));
	    	    				mot_comment.setTextColor((getResources().getColor(R.color.rose)));
	    	    			}
	    	    			//update la table de la base de données
	    	    			  
	    	    			//Ecriture dans la database_verbe
	    	    			Database_Verbes database=new Database_Verbes(getActivity());
	    	    			String col_id = tableau_ID[0];
                            String col_ok = tableau_OK[0];
                            String col_passe = tableau_PASSE[0];
                            String col_favori = tableau_FAVORI[0];
                            String col_fait = tableau_FAIT[0];
                            database.update_verbe_light( col_id, col_ok, col_passe, col_favori, col_fait );
	    	    		}
	    	    	  }
	    	    });
	}

	/**
	 * Methode pour gérer le Click sur le soleil
	 */
	public void gestion_click_soleil(){
		Log.d(TAG,"gestion_click_soleil()");
	     // The soleil listener navigates back to the game screen carrying the displayed verb.
	     Button bouton_soleil = (Button) getView().findViewById(R.id.button_soleil);
	    	  
	     bouton_soleil.setOnClickListener(new View.OnClickListener() {
	    	    	  
	    	 @Override
	    	 public void onClick(View bouton_cliqué) {
	    	    	
	    	    //vibreur
    			Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    			 vibrator.vibrate(75);

    			Log.d(TAG,"bouton Soleil cliqué");
	    	    // The verb passed on is the text of mot_choisi, which onStart set to
	    	    // tableau_L1[0].
	    	    TextView mot_choisi = (TextView) getView().findViewById(R.id.mot_choisi);
	    	    Log.d(TAG,"mot_choisi : "+mot_choisi.getText());
				String string_mot_tirets = mot_choisi.getText().toString();
					
				// appel Fragment Jeu
				Fragment_Jeu fragment_jeu = new Fragment_Jeu();
				Bundle args = new Bundle();
				// Source "complement" together with the verbe key tells Fragment_Jeu which verb it
				// came from; the counters are passed on unchanged.
				args.putString("source", "complement");
				args.putString("langue", langue);
				args.putString("niveau", niveau );
				args.putString("verbe", string_mot_tirets );
				args.putInt("nb_verbes", nb_verbes );
				args.putInt("nb_verbes_faits", nb_verbes_faits );
				args.putInt("nb_verbes_verts", nb_verbes_verts );
				args.putInt("nb_verbes_rouges", nb_verbes_rouges );
				fragment_jeu.setArguments(args);
					
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				// Slide animations are set before replace so they apply to this transaction.
				transaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
				transaction.replace(R.id.container_jeu, fragment_jeu);
				transaction.addToBackStack(null);
				transaction.commit();
	    	  }
	    });
		
	}

	/**
	 * Methode pour gérer le Click sur le "sens de la langue"
	 */
	public void gestion_click_sens(){
		Log.d(TAG,"gestion_click_sens()");

		// The language button both shows the flag chosen in onStart and opens the language screen.
		Button bouton_langue = (Button) getView().findViewById(R.id.button_langue);
	   
		bouton_langue.setOnClickListener(new View.OnClickListener() {
    	    	  
			@Override
			public void onClick(View bouton_cliqué) {
				// Like favori, it does nothing once pas_fini is false.
				if(pas_fini) {
	    	    		
      			//vibreur
		     	Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(75);
	    	    	
				Log.d(TAG,"bouton Sens_Langue cliqué");

				// appel Fragment Langue
				Fragment_Langue fragment_langue = new Fragment_Langue();
				Bundle args = new Bundle();
				// Source is "jeu" (the key is put twice with the same value); only language, level
				// and counters are passed, without a verb.
				args.putString("source", "jeu");
				args.putString("langue", langue);
				args.putString("niveau", niveau );
				args.putString("source", "jeu");
				args.putInt("nb_verbes", nb_verbes );
				args.putInt("nb_verbes_faits", nb_verbes_faits );
				args.putInt("nb_verbes_verts", nb_verbes_verts );
				args.putInt("nb_verbes_rouges", nb_verbes_rouges );
				fragment_langue.setArguments(args);
				
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
				// Fragment_Langue takes this fragment's place in container_jeu and back returns
				// here.
				transaction.replace(R.id.container_jeu, fragment_langue);
				transaction.addToBackStack(null);
				transaction.commit();
	    	    	
	    	    	
	    	    	}
	     	  }
		});
	  	
	}
	  
	/**
	 * Called at the start of onStart, so the values are re-read each time the fragment becomes
	 * visible.
	 */
	public void initialise_préférences() { 
		Log.d(TAG,"initialise_préférences()");
		
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences (getActivity());
    	// getBoolean falls back to true when the key has never been saved.
    	Activation_Son_L1 = preferences.getBoolean("Activation_Son_L1", true);
		Log.d(TAG,"Activation_Son_L1 : "+Activation_Son_L1);
		Activation_Son_L2 = preferences.getBoolean("Activation_Son_L2", true);
		Log.d(TAG,"Activation_Son_L2 : "+Activation_Son_L2);
		
		// The stored user language replaces the field default.
		Langue_utilisateur = preferences.getString("Langue", "");
		Log.d(TAG,"Langue_utilisateur : "+Langue_utilisateur);
	}
	 
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	   Log.d(TAG,"Fragment : onActivityCreated(savedInstanceState)");
	   // Logging around the superclass call only; no state is restored here.
	   super.onActivityCreated(savedInstanceState);
	 }	

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	   Log.d(TAG,"Fragment : onSaveInstanceState(Bundle savedInstanceState)");
	   // Nothing extra is saved; on re-creation the fragment rebuilds its state from its arguments
	   // and the database.
	   super.onSaveInstanceState(savedInstanceState);
	 }
}

/*
 * Shows the verb-level selection screen and starts a game from it. On each onStart,
 * initialise_préférences reads the stored language and maps it to a two-letter code. The flag
 * chain then sets the language button's image and the same code again. All verbs for that code are
 * loaded from Database_Verbes to fill the green, red and favourite score cells, and a twelve-tile
 * grid is bound to Grid_ImageAdapter. A tile click sends the level name and the code to
 * Activity_Jeu and finishes the host activity. The language button swaps in Fragment_Langue.
 * Langue_char_2 is the shared state: onStart writes it, and both click handlers read it only when
 * clicked.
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
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

public class Fragment_Selection_Niveau extends Fragment {

	/**
	 * Takes no arguments; everything the screen shows comes from preferences and the database in
	 * onStart.
	 */
	public static Fragment_Selection_Niveau newInstance() {
		return new Fragment_Selection_Niveau();
	}
	
	// Reconnaissance de l'activité
	String TAG = "phm";

	private Context mContext;

	// Préférences utilisateur
	SharedPreferences preferences;
	/**
	 * Read from the default preferences in initialise_préférences, each defaulting to true when
	 * its key is absent.
	 */
	Boolean Activation_Son_L1, Activation_Son_L2;

	// Initialisations des variables du programme

	int nb_verbes = 50;
	/**
	 * These counters are set back to zero at the top of onStart's counting, so coming back to the
	 * screen recomputes them instead of adding to the old totals.
	 */
	int nb_verbes_faits = 0;
	int nb_verbes_verts = 0;
	int nb_verbes_rouges = 0;
	int nb_verbes_favoris = 0;
	/**
	 * Set to true only in onCreateView, when the fragment is rebuilt with a saved-state bundle.
	 */
	Boolean sauvegarde_existe = false;
	int nb_hasard = 0;
	int[] tableau_pas_faits = new int[nb_verbes];
	int length = 0;
	String tableau_ID[];
	String tableau_L1[];
	String tableau_L2_1[];
	String tableau_L2_2[];
	String tableau_L2_3[];
	String tableau_OK[];
	String tableau_PASSE[];
	String tableau_FAVORI[];
	String tableau_FAIT[];
	String mot_initial = "initial";
	String mot = mot_initial;
	String mot_correspondant = mot_initial;
	/**
	 * Never reassigned in this class, so Fragment_Langue always receives "initial" as its "niveau"
	 * argument.
	 */
	String niveau = mot_initial;
	String mot_correspondant_mélangé = mot_initial;
	/**
	 * Flag values stored in the verb rows: "O" marks a set flag, "N" an unset one.
	 */
	String pas_fait = "N";
	String fait = "O";
	/**
	 * Defaults only. initialise_préférences replaces Langue_utilisateur with the stored value, or
	 * "" when the "Langue" key is missing. With "" no branch matches, so Langue_char_2 keeps its
	 * previous value: "EN" on a fresh fragment.
	 */
	String Langue_utilisateur = "English";
	String Langue_char_2 = "EN";
	
	String[] tableau_LANGUE;
	String[] tableau_NIVEAU;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG,"Fragment : onCreate()");
    }
	
	@Override
	public void onAttach(Activity activity){
	 super.onAttach(activity);
	 Log.d(TAG,"Fragment : onAttach()");
	}
	
	@Override
	public View onCreateView(
				LayoutInflater inflater,
				ViewGroup container,
				Bundle savedInstanceState) {
		
		Log.d(TAG,"Fragment_Selection_Niveau : onCreateView()");
				
		// The bundle is non-null only when the fragment is being recreated from saved state.
		if (savedInstanceState != null)
		{
			sauvegarde_existe = true;
			Log.d(TAG,"sauvegarde_existe : " + sauvegarde_existe);
		}	
		
		// Inflate the layout for this fragment
		View view_fragment_selection_niveau =
				inflater.inflate(
						R.layout.fragment_selection_niveau, container, false);
		
		return view_fragment_selection_niveau;
		
	}// Fin onCreateView
	
	@Override
	public void onResume() {
		super.onResume();
		
	}// Fin onResume
	
	@Override
    public void onStart() {
		super.onStart();
		
		// Lire les préférences
    	initialise_préférences();
    	
    	// Préférence langue -> on remplace le texte "English" du bouton par le drapeau correspondant
	    Resources res = getResources();
	    // getView() is usable here because onStart runs after onCreateView has returned the
	    // inflated layout.
	    Button Button_drapeau = (Button) getView().findViewById(R.id.button_langue);
	    
	    // Compares against the same string resources as initialise_préférences, so the code set
	    // here agrees with the one set there. If no language matches, the button keeps its layout
	    // background and Langue_char_2 is left unchanged.
	    if (Langue_utilisateur.contentEquals(res.getString(
	    		R.string.langue_de)))
	    	{Log.d(TAG,"cherche drapeau de ... ");
	    	Button_drapeau.setBackgroundResource(R.drawable.drapeau_de);
			Langue_char_2 = res.getString(R.string.langue_de_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_en)))
			{Log.d(TAG,"cherche drapeau en ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_en);
			Langue_char_2 = res.getString(R.string.langue_en_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_it)))
			{Log.d(TAG,"cherche drapeau it ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_it);
			Langue_char_2 = res.getString(R.string.langue_it_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_es)))
			{Log.d(TAG,"cherche drapeau es ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_es);
			Langue_char_2 = res.getString(R.string.langue_es_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_pt)))
			{Log.d(TAG,"cherche drapeau pt ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_pt);
			Langue_char_2 = res.getString(R.string.langue_pt_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_cz)))
			{Log.d(TAG,"cherche drapeau cz ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_cz);
			Langue_char_2 = res.getString(R.string.langue_cz_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_nl)))
			{Log.d(TAG,"cherche drapeau nl ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_nl);
			Langue_char_2 = res.getString(R.string.langue_nl_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_pl)))
			{Log.d(TAG,"cherche drapeau pl ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_pl);
			Langue_char_2 = res.getString(R.string.langue_pl_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_ru)))
			{Log.d(TAG,"cherche drapeau ru ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_ru);
			Langue_char_2 = res.getString(R.string.langue_ru_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_tr)))
			{Log.d(TAG,"cherche drapeau tr ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_tr);
			Langue_char_2 = res.getString(R.string.langue_tr_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_cn)))
			{Log.d(TAG,"cherche drapeau cn ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_cn);
			Langue_char_2 = res.getString(R.string.langue_cn_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_in)))
			{Log.d(TAG,"cherche drapeau in ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_in);
			Langue_char_2 = res.getString(R.string.langue_in_2);}
		else if (Langue_utilisateur.contentEquals(res.getString(
				R.string.langue_ar)))
			{Log.d(TAG,"cherche drapeau ar ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_ar);
			Langue_char_2 = res.getString(R.string.langue_ar_2);}
	    Log.d(TAG,"Langue_char_2 :" + Langue_char_2);
		
		// A new database helper is created on every onStart. Each returned row is read by
		// position: column 0 holds the OK flag, 1 the PASSE flag and 2 the FAVORI flag.
		Database_Verbes db = new Database_Verbes(getActivity());
		
		// Lire les verbes
		String[][] tableau_verbes_niveau =
				db.get_verbes(Langue_char_2);
		
		// Nous déterminons la longueur du tableau à traiter (les niveaux)
		length = tableau_verbes_niveau.length;
		Log.d(TAG,"onCreate Activity_Selection_Niveau - "
				+ "longueur tableau_verbes_niveau[]" + length);
		
		// Déclaration des tableaux
		String[] tableau_verbes_niveau_OK = new String[length];
		String[] tableau_verbes_niveau_PASSE = new String[length];
		String[] tableau_verbes_niveau_FAVORI = new String[length];
		String[] tableau_verbes_niveau_FAIT = new String[length];
		
		// Les compteurs repartent de zéro à chaque affichage
		nb_verbes_faits = 0;
		nb_verbes_verts = 0;
		nb_verbes_rouges = 0;
		nb_verbes_favoris = 0;
		
		// On transfert le tout dans des tableaux de chaînes de caractères
		// pour pouvoir les traiter
		// et on compte les verbes verts et les verbes rouges
		
		for (int i=0;i<length;i++) {
			
			// OK
			tableau_verbes_niveau_OK[i] = tableau_verbes_niveau[i][0];
			
			// PASSE
			tableau_verbes_niveau_PASSE[i] = tableau_verbes_niveau[i][1];

			// FAVORI
			tableau_verbes_niveau_FAVORI[i] = tableau_verbes_niveau[i][2];

			// Compter les verbes favoris
			if (tableau_verbes_niveau_FAVORI[i].contentEquals(fait) ) {
				nb_verbes_favoris ++;
			}
			
			// FAIT ou PAS ?
			
			// On initialise
			tableau_verbes_niveau_FAIT[i] = pas_fait;
			
			// Compter les verbes verts
			if (tableau_verbes_niveau_OK[i].contentEquals(fait) ) {
				// A verb counts once as done for each set flag. A row {"O","O","N"} raises verts,
				// rouges and faits, then raises faits a second time, so faits can exceed the
				// number of rows.
				nb_verbes_verts ++;
				nb_verbes_faits ++;
				tableau_verbes_niveau_FAIT[i] = fait;
			}
			
			// Compter les verbes rouges
			if (tableau_verbes_niveau_PASSE[i].contentEquals(fait) ) {
				nb_verbes_rouges ++;
				nb_verbes_faits ++;
				tableau_verbes_niveau_FAIT[i] = fait;
			}
			
			// Écrire le score du vert dans la cellule
			String score_vert = ""+nb_verbes_verts;
			// Written inside the loop, so each cell ends up holding the final totals. If the
			// database returns no rows, the loop never runs and the cells keep whatever text the
			// layout gave them.
			TextView textview_score_vert =
					(TextView) getView().findViewById(
							R.id.score_vert);
			textview_score_vert.setText(score_vert);
			
			// Écrire le score du rouge dans la cellule
			String score_rouge = ""+nb_verbes_rouges;
			TextView textview_score_rouge =
					(TextView) getView().findViewById(
							R.id.score_rouge);
			textview_score_rouge.setText(score_rouge);

			// Écrire le score du favori dans la cellule
			String score_favori = ""+nb_verbes_favoris;
			TextView textview_score_favori =
					(TextView) getView().findViewById(
							R.id.score_favori);
			textview_score_favori.setText(score_favori);
			
		}// Fin du for
		
		// Placer selon une grille la liste des 12 niveaux autorisés

		GridView gridview = (GridView) getView().findViewById(R.id.grid);
        
		// A new adapter is built on every onStart. For each tile it rereads the preferences,
		// queries the verbs of that tile's level, and shows "green / total", turning the text bold
		// dark green when every verb of the level is green.
		gridview.setAdapter(new Grid_ImageAdapter(getActivity()));
		
		// Quand l'utilisateur clique sur une image ...
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			public void onItemClick(
					AdapterView<?> parent, View v, int position, long id) {
				
				// ... on commence la partie
				Intent intent_activity_jeu = new Intent(
						getActivity(), Activity_Jeu.class);
				
				// ... au bon niveau
				String string_position;
				// Positions 0 and 1 map to the special lists. Positions 2 to 11 map to "Niveau "
				// plus position-1, zero-padded below 10: position 4 gives "Niveau 03".
				// Grid_ImageAdapter builds the same strings for its query, so a tile's score and
				// the level that gets played agree. The adapter's getCount is 12, so the default
				// branch is not reached from the grid.
				switch (position) {
				case 0: string_position = "Favoris";
						break;
				case 1: string_position = "X_rouge";
						break;
				case 2: string_position = "Niveau 01";
						break;
				case 3: string_position = "Niveau 02";
						break;
				case 4: string_position = "Niveau 03";
						break;
				case 5: string_position = "Niveau 04";
						break;
				case 6: string_position = "Niveau 05";
						break;
				case 7: string_position = "Niveau 06";
						break;
				case 8: string_position = "Niveau 07";
						break;
				case 9: string_position = "Niveau 08";
						break;
				case 10: string_position = "Niveau 09";
						break;
				case 11: string_position = "Niveau 10";
						break;
				default: string_position = Integer.toString(position);
						break;
				}// Fin du switch position
				
				// ... dans la bonne langue
				
				Log.d(TAG,"activity_selection_niveau Langue_char_2 : " + Langue_char_2);
				// Read when the tile is clicked, so the code set by the latest onStart is the one
				// sent.
				intent_activity_jeu.putExtra ("langue", Langue_char_2);

				
				// Début de partie affichage de l'activité "jeu"
				intent_activity_jeu.putExtra ("niveau", string_position);
				// The host activity is finished right after this, so pressing back in the game
				// does not return to this screen.
				startActivity(intent_activity_jeu);
				
				// On ferme l'activité en cours (sélection niveau)
				getActivity().finish();
				
			}// public void onItemClick(
			});// Fin bouton

		// Appeler la gestion du click sur le bouton langue
		gestion_click_sens();
			
	}// Fin onStart

	/**
	 * Called from every onStart, so each time it puts a fresh listener on the button in place of
	 * the previous one.
	 */
	public void gestion_click_sens(){
		
		Log.d(TAG,"gestion_click_sens()");
		
		Button bouton_langue = 
				(Button) getView().findViewById(R.id.button_langue);
        bouton_langue.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View bouton_cliqué) {
        		
        		// Affichage du choix de la langue
        		
        		Log.d(TAG,"bouton Sens_Langue cliqué");
        			
					Fragment fragment_langue = new Fragment_Langue();
					
					// Passer les paramètres au fragment
					Bundle args = new Bundle();
					// Fragment_Langue receives the screen it was opened from, the current
					// two-letter code and niveau.
					args.putString("source", "selection niveau");
					args.putString("langue", Langue_char_2);
					args.putString("niveau", niveau);
					fragment_langue.setArguments(args);
					
					// Déclencher le fragment
					FragmentTransaction transaction =
							getFragmentManager().beginTransaction();
					// The animations apply only to operations added after this call, so it has to
					// come before replace.
					transaction.setCustomAnimations(
							R.animator.slide_in_left, R.animator.slide_out_right);
					// Replaces whatever is in R.id.container_jeu, which must exist in the host
					// activity's layout. Because the transaction goes on the back stack, pressing
					// back restores this fragment and runs onStart again. The scores and flag are
					// then recomputed with whatever language is now stored.
					transaction.replace(R.id.container_jeu, fragment_langue);
					transaction.addToBackStack(null);

					// Commit the transaction
					transaction.commit();

        		}
        		});// Fin du setOnClickListener
        	
	}// Fin gestion_click_sens()
	
	// Lire les préférences
	public void initialise_préférences() {
		// Reads from the app-wide default preference store, the same one Grid_ImageAdapter reads,
		// so both see the same "Langue" value.
		Log.d(TAG,"initialise_préférences()");
		// Android utilise un gestionnaire unique.
		SharedPreferences preferences =
				PreferenceManager.getDefaultSharedPreferences(
				getActivity());
		
		// Récupérer les préférences
		Activation_Son_L1 =
				preferences.getBoolean("Activation_Son_L1", true);
		// Both sound flags default to true when no stored value exists.
		Activation_Son_L2 =
				preferences.getBoolean("Activation_Son_L2", true);
		Langue_utilisateur =
				preferences.getString("Langue", "");
		
		Log.d(TAG,"Langue_utilisateur : " + Langue_utilisateur);
		
	    Resources res = getResources();
	    
	    // Maps the stored display name to a two-letter code through string resources.
	    // Grid_ImageAdapter does the same mapping with literal strings, so the stored names must
	    // match both for the grid scores and the game to use the same language.
	    if (Langue_utilisateur.contentEquals(
	    		res.getString(R.string.langue_de)))
			{Log.d(TAG,"langue : de ... ");// Deutsch
			Langue_char_2 = res.getString(R.string.langue_de_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_en)))
			{Log.d(TAG,"langue : en ... ");// English
			Langue_char_2 = res.getString(R.string.langue_en_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_it)))
			{Log.d(TAG,"langue : it ... ");// Italiano
			Langue_char_2 = res.getString(R.string.langue_it_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_es)))
			{Log.d(TAG,"langue : es ... ");// Español
			Langue_char_2 = res.getString(R.string.langue_es_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_pt)))
			{Log.d(TAG,"langue : pt ... ");// Português
			Langue_char_2 = res.getString(R.string.langue_pt_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_cz)))
			{Log.d(TAG,"langue cz ... ");// Čeština
			Langue_char_2 = res.getString(R.string.langue_cz_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_nl)))
			{Log.d(TAG,"langue nl ... ");// Nederlands
			Langue_char_2 = res.getString(R.string.langue_nl_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_pl)))
			{Log.d(TAG,"langue pl ... ");// Polski
			Langue_char_2 = res.getString(R.string.langue_pl_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_ru)))
			{Log.d(TAG,"langue ru ... ");// Pусский
			Langue_char_2 = res.getString(R.string.langue_ru_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_tr)))
			{Log.d(TAG,"langue tr ... ");// Türkçe
			Langue_char_2 = res.getString(R.string.langue_tr_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_cn)))
			{Log.d(TAG,"langue cn ... ");// Chinese
			Langue_char_2 = res.getString(R.string.langue_cn_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_in)))
			{Log.d(TAG,"langue in ... ");// Hindi
			Langue_char_2 = res.getString(R.string.langue_in_2);}
		else if (Langue_utilisateur.contentEquals(
				res.getString(R.string.langue_ar)))
			{Log.d(TAG,"langue ar ... ");// Arabe
			Langue_char_2 = res.getString(R.string.langue_ar_2);}
	    
	}// Fin initialise_préférences()
	
	/**
	 * This and the remaining lifecycle overrides only log and call the superclass; they neither
	 * save nor release any of the fragment's state.
	 */
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(TAG,"Fragment : onActivityCreated(savedInstanceState)");
		
		super.onActivityCreated(savedInstanceState);
		
	}
	
	@Override 
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Adds nothing to the bundle; only the superclass state is saved.
		Log.d(TAG,"Fragment : onSaveInstanceState(Bundle savedInstanceState)");
	 super.onSaveInstanceState(savedInstanceState);
	} 

	@Override
	public void onPause() {
		Log.d(TAG,"Fragment : onPause()");
		
		super.onPause();
	}

	@Override
	public void onDestroy() {
		Log.d(TAG,"Fragment : onDestroy()");
		
		super.onDestroy();
	}

}

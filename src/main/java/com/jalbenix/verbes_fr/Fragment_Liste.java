/*
 * Shows the verb list together with a flag button for the language stored in shared preferences.
 * onActivityCreated attaches a Listview_Adapter to the list, found through the activity. Each
 * onStart rereads the "Langue" preference, compares it with the language string resources, and
 * sets the matching flag drawable on button_langue and the matching code in Langue_char_2. Because
 * this runs in onStart, a language changed elsewhere is shown whenever the fragment becomes
 * visible again. A value that matches no resource leaves the button background and Langue_char_2
 * as they were.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

// Fragment affichage liste verbes

public class Fragment_Liste extends Fragment {

	// variables vue
	SharedPreferences preferences;
	/**
	 * Same tag value as the activities, so all traces appear under one logcat filter.
	 */
	String TAG="phm";
	String langue = " ";
	
	/**
	 * Replaced by the stored preference at every onStart before any comparison; the read falls
	 * back to the empty string, not to this value.
	 */
	String Langue_utilisateur = "Français";
	/**
	 * Set from the matching _2 resource; it stays "FR" when no language matches.
	 */
	String Langue_char_2 = "FR";

	/**
	 * Used by the field initializer below, so tableau_pas_faits has 200 slots; changing nb_verbes
	 * later does not resize it.
	 */
	int nb_verbes = 200;
	int nb_verbes_faits = 0;
	int nb_verbes_verts = 0;
	int nb_verbes_rouges = 0;
	int nb_verbes_favoris = 0;
	int nb_hasard = 0;
	int tableau_pas_faits[] = new int[nb_verbes];
	int length = 0;
	String pas_fait = "N";
	String fait = "O";
	String tableau_ID[];
	String tableau_LANGUE[];
	String tableau_L1[];
	String tableau_L2_1[];
	String tableau_L2_2[];
	String tableau_L2_3[];
	String tableau_COMMENT_AVANT[];
	String tableau_COMMENT_APRES[];
	String tableau_NIVEAU[];
	String tableau_SYNONYMES[];
	String tableau_FAIT[];
	String tableau_FAVORI[];
	String tableau_PRETERIT_I[];
	String tableau_PRETERIT_HE[];
	String tableau_PRETERIT_YOU[];
	String tableau_PASSE[];
	String tableau_PRESENT_I[];
	String tableau_PRESENT_HE[];
	String tableau_PRESENT_YOU[];
	String tableau_OK[];

	
	// modèle de création d'un fragment
	public static Fragment_Liste newInstance() {
		// No arguments are needed, because the fragment reads the language from preferences.
		Fragment_Liste fragment = new Fragment_Liste();
		return fragment;
	}

	// constructeur fragments obligatoire pour cycles de vie selon Android
	public Fragment_Liste() {
	}

	// onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Fragment : onCreate()");
	}
	
	// onAttach
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d(TAG, "Fragment : onAttach()");
	}
		
	// onCreateView
	@Override
	// le fragment crée lui-même sa vue
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "Fragment : onCreateView()");
		// attachToRoot is false; the framework adds the view to the container.
		View view_fragment_liste = inflater.inflate(
				R.layout.fragment_liste, container, false);
	
	return view_fragment_liste;
	}
	
	// onStart
	@Override
	public void onStart() {
		super.onStart();
		Log.d(TAG, "onStart() Fragment_Liste");
		
		// initialise variables
		initialise_préférences();
		// affiche drapeau langue selon préférences et variable langue
		Resources res = getResources();
		// getView is already set in onStart, since onCreateView returned a view; the button is
		// looked up in the fragment's own view, while the list uses the activity's.
		Button Button_drapeau = (Button) getView()
				.findViewById(R.id.button_langue);
		
		// Each branch compares the stored name exactly and case-sensitively with one language
		// resource. For a stored langue_it value, the Italian flag is shown and Langue_char_2
		// becomes langue_it_2. An empty stored value matches no branch.
		if (Langue_utilisateur.contentEquals(res.getString(R.string.langue_de))) {
			Log.d(TAG, "cherche drapeau de ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_de);
			Langue_char_2 = res.getString(R.string.langue_de_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_en))) {
			Log.d(TAG, "cherche drapeau en ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_en);
			Langue_char_2 = res.getString(R.string.langue_en_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_it))) {
			Log.d(TAG, "cherche drapeau it ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_it);
			Langue_char_2 = res.getString(R.string.langue_it_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_es))) {
			Log.d(TAG, "cherche drapeau es ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_es);
			Langue_char_2 = res.getString(R.string.langue_es_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_pt))) {
			Log.d(TAG, "cherche drapeau pt ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_pt);
			Langue_char_2 = res.getString(R.string.langue_pt_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_cz))) {
			Log.d(TAG, "cherche drapeau cz ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_cz);
			Langue_char_2 = res.getString(R.string.langue_cz_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_nl))) {
			Log.d(TAG, "cherche drapeau nl ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_nl);
			Langue_char_2 = res.getString(R.string.langue_nl_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_pl))) {
			Log.d(TAG, "cherche drapeau ru ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_pl);
			Langue_char_2 = res.getString(R.string.langue_pl_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_ru))) {
			Log.d(TAG, "cherche drapeau ru ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_ru);
			Langue_char_2 = res.getString(R.string.langue_ru_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_tr))) {
			Log.d(TAG, "cherche drapeau tr ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_tr);
			Langue_char_2 = res.getString(R.string.langue_tr_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_cn))) {
			Log.d(TAG, "cherche drapeau cn ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_cn);
			Langue_char_2 = res.getString(R.string.langue_cn_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_in))) {
			Log.d(TAG, "cherche drapeau in ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_in);
			Langue_char_2 = res.getString(R.string.langue_in_2);
		} else if (Langue_utilisateur.contentEquals(res
				.getString(R.string.langue_ar))) {
			Log.d(TAG, "cherche drapeau ar ... ");
			Button_drapeau.setBackgroundResource(R.drawable.drapeau_ar);
			Langue_char_2 = res.getString(R.string.langue_ar_2);
		}
		
	}
		
	// initialise préférences de l'utilisateur
	public void initialise_préférences() {
		Log.d(TAG, "initialise_préférences()");
		// These are the same default shared preferences where Fragment_Langue writes the chosen
		// language under "Langue".
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		Langue_utilisateur = preferences.getString("Langue", "");
		Log.d(TAG, "Langue_utilisateur : " + Langue_utilisateur);
	}
	
	// onActivityCreated
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(TAG, "Fragment : onActivityCreated(savedInstanceState)");
		super.onActivityCreated(savedInstanceState);

		// Listview verbes
		ListView listview_verbes = (ListView) getActivity().findViewById(
				R.id.liste_verbes);
		// The adapter receives only the activity as context; this fragment passes it no data.
		listview_verbes.setAdapter(new Listview_Adapter(getActivity()));

	}

	// onSaveInstanceState
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		Log.d(TAG, "Fragment : onSaveInstanceState(Bundle savedInstanceState)");
		super.onSaveInstanceState(savedInstanceState);
	}

}

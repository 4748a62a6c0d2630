/*
 * Lets the user pick a language from a ListView filled by Listview_Langues_Adapter, then moves on
 * to the next fragment. The host passes source, langue and niveau as arguments, which onCreateView
 * reads. A tap maps the row position to two string resources: the first is stored under the
 * "Langue" preference key and the second is kept in langue. If source equals "jeu", the fragment
 * is replaced by a Fragment_Jeu that carries langue, niveau and source; otherwise it is replaced
 * by a Fragment_Selection_Niveau. Both go into R.id.container_jeu with a slide animation and a
 * back-stack entry.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

// Fragment choix des langues

public class Fragment_Langue extends Fragment {

	// variables vue
	String TAG = "phm";

	/**
	 * These placeholders are overwritten in onCreateView from the arguments, and a key missing
	 * from the Bundle gives null.
	 */
	String source = " ";
	String langue = " ";
	String niveau = " ";

	// modèle de création d'un fragment
	public static Fragment_Langue newInstance() {
		// Creates the fragment without arguments, but onCreateView reads getArguments, so the
		// caller must still call setArguments before adding it.
		Fragment_Langue fragment = new Fragment_Langue();
		return fragment;
	}

	// constructeur fragments obligatoire pour cycles de vie selon Android
	public Fragment_Langue() {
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
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view_fragment_langue = inflater.inflate(
				R.layout.fragment_langue, container, false);
		// lit arguments fragment transmis par l'Activité qui l'appelle
		Bundle bundle = this.getArguments();
		// source decides, on a later tap, whether the game or level selection comes next.
		source = bundle.getString("source");
			Log.d(TAG, "Fragment_Langue source : " + source);
		langue = bundle.getString("langue");
			Log.d(TAG, "Fragment_Langue langue : " + langue);
		niveau = bundle.getString("niveau");
			Log.d(TAG, "Fragment_Langue niveau : " + niveau);

	return view_fragment_langue;
	}
	
	// onStart
	@Override
	public void onStart() {
		super.onStart();
		Log.d(TAG, "onStart() Fragment_Langue");
	}

	// onActivityCreated
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(TAG, "Fragment : onActivityCreated(savedInstanceState)");
		super.onActivityCreated(savedInstanceState);

		// Listview langues
		ListView listview_langues = (ListView) getActivity().findViewById(
				R.id.liste_langues);
		// The list is looked up through the activity's view tree, not through getView.
		listview_langues.setAdapter(new Listview_Langues_Adapter(getActivity()));
		// The listener depends on rows 0 to 12 being in the same order as the branches below; any
		// other position matches no branch, so the earlier stored value is written back and langue
		// stays as it was.
		listview_langues.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.d(TAG, "position : " + position);
				// stocke langue choisie dans les préférences et dans variable langue
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
				SharedPreferences.Editor edit = preferences.edit();
				// The current value is read first, so that an unmatched position stores it again
				// unchanged.
				String Valeur_Langue = preferences.getString("Langue", "");
				Log.d(TAG, "Valeur_Langue avant : " + Valeur_Langue);
				Resources res = getResources();
				// Each row gives two strings: the plain resource goes under "Langue" and is what
				// Fragment_Liste compares against, and the _2 variant goes into langue for the
				// next fragment. For example, position 3 stores langue_es and sets langue to
				// langue_es_2.
				if (position == 0) {
					Valeur_Langue = res.getString(R.string.langue_de);
					langue = res.getString(R.string.langue_de_2);
				} else if (position == 1) {
					Valeur_Langue = res.getString(R.string.langue_en);
					langue = res.getString(R.string.langue_en_2);
				} else if (position == 2) {
					Valeur_Langue = res.getString(R.string.langue_it);
					langue = res.getString(R.string.langue_it_2);
				} else if (position == 3) {
					Valeur_Langue = res.getString(R.string.langue_es);
					langue = res.getString(R.string.langue_es_2);
				} else if (position == 4) {
					Valeur_Langue = res.getString(R.string.langue_pt);
					langue = res.getString(R.string.langue_pt_2);
				} else if (position == 5) {
					Valeur_Langue = res.getString(R.string.langue_ar);
					langue = res.getString(R.string.langue_ar_2);
				} else if (position == 6) {
					Valeur_Langue = res.getString(R.string.langue_cn);
					langue = res.getString(R.string.langue_cn_2);
				} else if (position == 7) {
					Valeur_Langue = res.getString(R.string.langue_in);
					langue = res.getString(R.string.langue_in_2);
				} else if (position == 8) {
					Valeur_Langue = res.getString(R.string.langue_cz);
					langue = res.getString(R.string.langue_cz_2);
				} else if (position == 9) {
					Valeur_Langue = res.getString(R.string.langue_nl);
					langue = res.getString(R.string.langue_nl_2);
				} else if (position == 10) {
					Valeur_Langue = res.getString(R.string.langue_pl);
					langue = res.getString(R.string.langue_pl_2);
				} else if (position == 11) {
					Valeur_Langue = res.getString(R.string.langue_ru);
					langue = res.getString(R.string.langue_ru_2);
				} else if (position == 12) {
					Valeur_Langue = res.getString(R.string.langue_tr);
					langue = res.getString(R.string.langue_tr_2);
				}
				edit.putString("Langue", Valeur_Langue);
				// apply writes to disk in the background but updates the in-memory preferences at
				// once, so a fragment that reads them next sees the new value.
				edit.apply();
				Log.d(TAG, "Valeur_Langue après : " + Valeur_Langue);

				// va au fragment_jeu ou aux niveaux
				Log.d(TAG, "source : " + source);
				// source must not be null here; any value other than "jeu", such as "activity",
				// leads to level selection.
				if (source.contentEquals("jeu")) {
					Fragment_Jeu fragment_jeu = new Fragment_Jeu();
					Bundle args = new Bundle();
					args.putString("langue", langue);
					args.putString("niveau", niveau);
					args.putString("source", source);
					// Only the three strings are passed on; no counters are included.
					fragment_jeu.setArguments(args);
					FragmentManager fragmentManager = getFragmentManager();
					FragmentTransaction transaction = fragmentManager
							.beginTransaction();
					// Custom animations apply only to operations added after this call, so they
					// have to come before replace.
					transaction.setCustomAnimations(R.animator.slide_in_right,
							R.animator.slide_out_left);
					// The game fragment takes this fragment's place in container_jeu, so the host
					// layout must have that id.
					transaction.replace(R.id.container_jeu, fragment_jeu);
					transaction.addToBackStack(TAG);
					transaction.commit();
				} else {
					// Level selection is created without arguments.
					Fragment_Selection_Niveau fragment_selection_niveau = new Fragment_Selection_Niveau();
					FragmentManager fragmentManager = getFragmentManager();
					FragmentTransaction transaction = fragmentManager
							.beginTransaction();
					transaction.setCustomAnimations(R.animator.slide_in_right,
							R.animator.slide_out_left);
					// This uses the same container_jeu as the game branch.
					transaction.replace(R.id.container_jeu,
							fragment_selection_niveau);
					transaction.addToBackStack(TAG);
					transaction.commit();
				}
			}
		});

	}

	// onSaveInstanceState
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		Log.d(TAG, "Fragment : onSaveInstanceState(Bundle savedInstanceState)");
		super.onSaveInstanceState(savedInstanceState);
	}
	
}

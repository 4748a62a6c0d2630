package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

// Activité sélection du niveau

public class Activity_Selection_Niveau extends Activity {

	String TAG = "phm";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Activity Activity_Selection_Niveau onCreate(Bundle savedInstanceState)");
		// même conteneur que le jeu : Fragment_Langue y remplace les fragments tour à tour
		setContentView(R.layout.activity_jeu);

		// crée Fragment_Selection_Niveau qui affiche les niveaux
		Fragment_Selection_Niveau fragment_selection_niveau = Fragment_Selection_Niveau.newInstance();
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container_jeu, fragment_selection_niveau);
		transaction.commit();
	}

	@Override
	public void onBackPressed() {
		Log.d(TAG, "Activity Activity_Selection_Niveau onBackPressed()");
		// Activity_First s'est fermée en ouvrant cet écran : on la relance
		Intent intent_first_activity = new Intent(this, Activity_First.class);
		startActivity(intent_first_activity);
		finish();
	}
}

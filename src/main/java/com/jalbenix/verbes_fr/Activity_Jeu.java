/*
 * Hosts one round of the verb game. It reads the language and level from its starting Intent, puts
 * them into an arguments Bundle with a source marker and four counters, and shows a Fragment_Jeu
 * in R.id.container_jeu. Moving to the next verb does not reuse the fragment: lance_mot_suivant
 * starts a fresh Activity_Jeu with the same language and level and finishes the current one, so
 * each verb runs in a new activity whose counters start at zero. Back leads to level selection,
 * and analytics tracking covers the span from onStart to onStop.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

// Activité de jeu

public class Activity_Jeu extends Activity {

	// variables activity
	String niveau = "aucun";
	/**
	 * niveau above and langue here are replaced in onCreate by the Intent extras; getStringExtra
	 * returns null for a missing extra, so these defaults are not kept.
	 */
	String langue = "aucune";
	/**
	 * Sent to the fragment as "source" and never changed in this class, so a fragment created here
	 * always receives "activity".
	 */
	String source = "activity";
	/**
	 * These counters are only sent to the fragment; nothing in this class changes them, so they
	 * are always zero when passed.
	 */
	int nb_verbes = 0;
	int nb_verbes_faits = 0;
	int nb_verbes_verts = 0;
	int nb_verbes_rouges = 0;

	String TAG = "phm";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Activity Activity_Jeu onCreate(Bundle savedInstanceState)");

		// lit intent
		Intent intent = getIntent();
		langue = intent.getStringExtra("langue");
		Log.d(TAG, "Activity_Jeu a reçu intent langue : " + langue);
		niveau = intent.getStringExtra("niveau");
		Log.d(TAG, "Activity_Jeu a reçu intent niveau : " + niveau);

		setContentView(R.layout.activity_jeu);

		// crée Fragment_Jeu qui contient la logique de jeu
		Log.d(TAG, "déclaration fragment_jeu");
		// Arguments must be set before the fragment is attached, which is why setArguments comes
		// before the transaction.
		Fragment_Jeu fragment_jeu = new Fragment_Jeu();
		Bundle args = new Bundle();
		args.putString("source", source);
		args.putString("langue", langue);
		args.putString("niveau", niveau);
		args.putInt("nb_verbes", nb_verbes);
		args.putInt("nb_verbes_faits", nb_verbes_faits);
		args.putInt("nb_verbes_verts", nb_verbes_verts);
		args.putInt("nb_verbes_rouges", nb_verbes_rouges);
		fragment_jeu.setArguments(args);
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// replace removes whatever is already in container_jeu before adding the game fragment.
		transaction.replace(R.id.container_jeu, fragment_jeu);
		// The transaction goes on the back stack, but because onBackPressed is overridden without
		// calling super, the Back key never pops it.
		transaction.addToBackStack(TAG);
		transaction.commit();
	}

	@Override
	public void onBackPressed() {
		// Instead of the default, which would pop the fragment back stack or return to an earlier
		// activity, Back opens level selection and finishes this game.
		Log.d(TAG, "Activity Activity_Jeu onBackPressed()");
		// clic back bouton > lance Activité Selection Niveau (pas Main Activity)
		Intent intent_selection_niveau_activity = new Intent(this,
				Activity_Selection_Niveau.class);
		startActivity(intent_selection_niveau_activity);
		finish();

	}

	@Override
	public void onRestart() {
		Log.d(TAG, "Activity Activity_Jeu onRestart()");
		super.onRestart();
	}

	@Override
	public void onResume() {
		Log.d(TAG, "Activity Activity_Jeu onResume()");
		super.onResume();
	}

	@Override
	public void onStart() {
		Log.d(TAG, "Activity Activity_Jeu onStart()");
		// Analytics start comes after super.onStart, matched by activityStop in onStop.
		super.onStart();
		// Suivi Google Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onPause() {
		Log.d(TAG, "Activity Activity_Jeu onPause()");
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		Log.d(TAG,
				"Activity Activity_Jeu onSaveInstanceState(Bundle savedInstanceState)");
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Log.d(TAG,
				"Activity Activity_Jeu onRestoreInstanceState(Bundle savedInstanceState)");
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onStop() {
		Log.d(TAG, "Activity Activity_Jeu onStop()");
		// Ends the analytics period begun in onStart.
		super.onStop();
		// Suivi Google Analytics
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() {
		Log.d(TAG, "Activity Activity_Jeu onDestroy()");
		super.onDestroy();
	}

	// passe au mot suivant
	public void lance_mot_suivant(View view_joueurs) {
		Log.d(TAG,
				"Activity Activity_Jeu lance_mot_suivant(View view_joueurs)");
		
		// relance une activité de jeu
			Intent intent_activity_jeu = new Intent(this, Activity_Jeu.class);
			// Only langue and niveau are carried over; the new activity builds a new fragment, and
			// its counters start again from their zero defaults.
			intent_activity_jeu.putExtra("langue", langue);
			intent_activity_jeu.putExtra("niveau", niveau);
			startActivity(intent_activity_jeu);
			// Finishing keeps game activities from piling up, so only the current one handles
			// Back.
			finish();

	}

}

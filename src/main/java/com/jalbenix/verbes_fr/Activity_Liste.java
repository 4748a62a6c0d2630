/*
 * Shows the verb list by placing a Fragment_Liste in R.id.container_liste when the screen is
 * created. Back starts Activity_First again and finishes this one, because Activity_First finished
 * itself when it opened this screen. Analytics tracking runs from onStart to onStop, and the other
 * lifecycle methods only log and call super.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;

// Activité liste des verbes

public class Activity_Liste extends Activity {

	String TAG = "phm";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Activity onCreate(Bundle savedInstanceState)");
		setContentView(R.layout.activity_liste);

		// crée Fragment_liste qui affiche vue liste
		Fragment_Liste fragment_liste = new Fragment_Liste();
		// The fragment gets no arguments; it reads the chosen language from shared preferences
		// itself in its onStart.
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container_liste, fragment_liste);
		// The transaction is recorded on the back stack, but the overridden onBackPressed never
		// pops it.
		transaction.addToBackStack(TAG);
		transaction.commit();

	}

	@Override
	public void onBackPressed() {
		Log.d(TAG, "Activity onBackPressed()");
		// Activity_First is created anew here, since it is no longer below this screen.
		Intent intent_first_activity = new Intent(this, Activity_First.class);
		startActivity(intent_first_activity);
		finish();
	}

	@Override
	public void onRestart() {
		Log.d(TAG, "Activity onRestart()");
		super.onRestart();
	}

	@Override
	public void onResume() {
		Log.d(TAG, "Activity onResume()");
		super.onResume();
	}

	@Override
	public void onStart() {
		Log.d(TAG, "Activity onStart()");
		// activityStart after super.onStart, paired with activityStop in onStop.
		super.onStart();
		// Suivi Google Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onPause() {
		Log.d(TAG, "Activity onPause()");
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		Log.d(TAG, "Activity onSaveInstanceState(Bundle savedInstanceState)");
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Log.d(TAG, "Activity onRestoreInstanceState(Bundle savedInstanceState)");
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onStop() {
		Log.d(TAG, "Activity onStop()");
		super.onStop();
		// Suivi Google Analytics
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() {
		Log.d(TAG, "onDestroy()");
		super.onDestroy();
	}
}

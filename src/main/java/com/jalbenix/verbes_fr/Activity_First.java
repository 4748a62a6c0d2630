/*
 * Serves as the app's first screen: on creation it shows its layout, loads default preference
 * values and logs display metrics and one string resource for debugging. Three public handlers
 * that take a View, the signature Android requires for layout onClick attributes, each start
 * another screen (level selection, verb list, preferences) and then finish this one. Analytics
 * tracking starts in onStart and stops in onStop, so each visible period is counted.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

// manipuler valeurs par défaut d'un préférence

public class Activity_First extends Activity {

	/**
	 * Log tag with the same value as in the other activities and fragments, so filtering logcat on
	 * it shows the traces of all of them.
	 */
	String TAG="phm";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG,"onCreate() First_Activity");
		// Right after the layout, default values from R.xml.preferences are written; with
		// readAgain false this happens only once, and values the user has already set are left
		// untouched.
		setContentView(R.layout.activity_first);
		
		// charge préférences
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
		
		// DEBUG affiche valeurs écran
			DisplayMetrics type_écran = new DisplayMetrics();
			// Fills the metrics from the default display; these values are only logged and affect
			// nothing else.
			getWindowManager().getDefaultDisplay().getMetrics(type_écran);
			Log.d(TAG,"type_écran densityDpi : "+type_écran.densityDpi);
			Log.d(TAG,"type_écran xdpi : "+type_écran.xdpi);
			Log.d(TAG,"type_écran ydpi : "+type_écran.ydpi);
			Log.d(TAG,"type_écran widthPixels : "+type_écran.widthPixels);
			Log.d(TAG,"type_écran heigthPixels : "+type_écran.heightPixels);
			Log.d(TAG,"type_écran density: "+type_écran.density);

		    Resources res = getResources();
			// R.string.value is read only to be logged.
			Log.d(TAG,"res.getString(R.string.value) : "+res.getString(R.string.value));
	    
	}

	
	
	
	// lance Activity_Selection_Niveau
	public void lance_selection_niveau_activity(View view_jouer) {
		Intent intent_selection_niveau_activity = new Intent(this,
				Activity_Selection_Niveau.class);
		// Finishing right after starting means this screen is not kept below the next one;
		// Activity_Liste starts it again explicitly when going back.
		startActivity(intent_selection_niveau_activity);
		finish();
	}

	// lance Activity_Liste
	public void lance_liste_activity(View view_liste) {
		// Same pattern as above: start the list, then finish this screen.
		Intent intent_liste_activity = new Intent(this, Activity_Liste.class);
		startActivity(intent_liste_activity);
		finish();
	}

	// lance Activity_Préférences
	public void lance_preferences_activity(View view_preferences) {
		Intent intent_preferences_activity = new Intent(this,
				Activity_Preferences.class);
		// Same pattern for the preferences screen.
		startActivity(intent_preferences_activity);
		finish();
	}
	
	
	
	
	@Override
	public void onBackPressed() {
		// Back only finishes this screen and opens nothing else.
		finish();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		// activityStart comes after super.onStart and is paired with activityStop in onStop.
		super.onStart();
		// Suivi Google Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onStop() {
		// Closes the analytics period opened in onStart.
		super.onStop();
		// Suivi Google Analytics
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}

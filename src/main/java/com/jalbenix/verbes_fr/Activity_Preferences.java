package com.jalbenix.verbes_fr;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;

// Activité préférences : son L1, son L2 et langue

public class Activity_Preferences extends PreferenceActivity {

	String TAG = "phm";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Activity Activity_Preferences onCreate(Bundle savedInstanceState)");
		addPreferencesFromResource(R.xml.preferences);
	}

	@Override
	public void onBackPressed() {
		Log.d(TAG, "Activity Activity_Preferences onBackPressed()");
		// Activity_First s'est fermée en ouvrant cet écran : on la relance
		Intent intent_first_activity = new Intent(this, Activity_First.class);
		startActivity(intent_first_activity);
		finish();
	}
}

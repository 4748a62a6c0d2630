package com.jalbenix.verbes_fr;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// Menus : démarrage, sélection du niveau, langue, liste et préférences

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Test
	public void demarrage_trois_boutons_et_jouer_ouvre_la_selection() {
		Activity_First first = Robolectric.buildActivity(Activity_First.class).setup().get();
		ViewGroup racine = (ViewGroup) ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(3, racine.getChildCount());
		assertEquals("Jouer", ((Button) racine.getChildAt(0)).getText().toString());

		racine.getChildAt(0).performClick();

		Intent suivante = Shadows.shadowOf(first).getNextStartedActivity();
		assertEquals(Activity_Selection_Niveau.class.getName(), suivante.getComponent().getClassName());
		assertEquals(true, first.isFinishing());
	}
}

/*
 * Starts the app under Robolectric the way a launcher would. It resolves the launch intent
 * declared in the manifest and builds that activity through setup, so it is created, started and
 * resumed. It then prints the activity's view tree depth first, one line for each visible view,
 * giving its class, its resource name or number, and any text.
 */
package com.jalbenix.verbes_fr;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Démarre l'application sous Robolectric : lance l'activité que le manifeste donne comme
// lanceur et imprime ce que son écran montre. Lancé par la commande de démarrage du README.

@RunWith(RobolectricTestRunner.class)
public class Demarrage {

	@Test
	public void demarrer() throws Exception {
		String paquet = RuntimeEnvironment.getApplication().getPackageName();
		Intent lanceur = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(paquet);
		// The class is loaded by name, so whichever activity the manifest marks as launcher is the
		// one used.
		Class<? extends Activity> classe = Class.forName(lanceur.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activité = Robolectric.buildActivity(classe, lanceur).setup().get();
		System.out.println("Écran de " + classe.getSimpleName() + " :");
		imprimer(activité.getWindow().getDecorView(), "  ");
	}

	static void imprimer(View vue, String retrait) {
		// Views that are invisible or gone are skipped along with all their children.
		if (vue.getVisibility() != View.VISIBLE) {
			return;
		}
		String ligne = retrait + vue.getClass().getSimpleName();
		// Views without an id carry a non-positive value and are printed without one.
		if (vue.getId() > 0) {
			try {
				ligne += " #" + vue.getResources().getResourceEntryName(vue.getId());
			} catch (Resources.NotFoundException e) {
				ligne += " #" + vue.getId();
			}
		}
		if (vue instanceof TextView) {
			ligne += " \"" + ((TextView) vue).getText() + "\"";
		}
		System.out.println(ligne);
		if (vue instanceof ViewGroup) {
			ViewGroup groupe = (ViewGroup) vue;
			for (int i = 0; i < groupe.getChildCount(); i++) {
				// Each level of nesting adds two spaces of indent.
				imprimer(groupe.getChildAt(i), retrait + "  ");
			}
		}
	}
}

/*
 * Checks the menu screens on a fresh database: the three buttons of the start screen, the back
 * button of each screen, the level grid and its counters, the language list and the code each
 * screen derives from it, the verb list, and the preferences the game reads. Most tests first set
 * flags with update_verbe_light and then build the screen, so the counts shown come from the
 * stored rows.
 */
package com.jalbenix.verbes_fr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

// Menus : démarrage, sélection du niveau, langue, liste et préférences

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	Database_Verbes db;

	@Before
	public void base() {
		db = new Database_Verbes(RuntimeEnvironment.getApplication());
	}

	Activity_First démarrer() {
		return Robolectric.buildActivity(Activity_First.class).setup().get();
	}

	String suivante(Activity activité) {
		// Returns the class of the activity the screen asked to start, and throws when it started
		// none.
		Intent intent = Shadows.shadowOf(activité).getNextStartedActivity();
		return intent.getComponent().getClassName();
	}

	int fond(View vue) {
		// Resource id of the drawable the view's background was inflated from, used to tell the
		// flags apart.
		return Shadows.shadowOf(vue.getBackground()).getCreatedFromResId();
	}

	String cellule(Activity sélection, int position) {
		GridView grille = sélection.findViewById(R.id.grid);
		// Text of one grid cell, for example "1 / 2".
		return ((TextView) grille.getChildAt(position).findViewById(R.id.text)).getText().toString();
	}

	// Job 1 : démarrage
	@Test
	public void demarrage_trois_boutons_et_jouer_ouvre_la_selection() {
		Activity_First first = démarrer();
		// The first child of the content frame is the layout root, whose three children are the
		// buttons.
		ViewGroup racine = (ViewGroup) ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(3, racine.getChildCount());
		assertEquals("Jouer", ((Button) racine.getChildAt(0)).getText().toString());

		// Jouer opens the level selection and closes the start screen.
		racine.getChildAt(0).performClick();

		assertEquals(Activity_Selection_Niveau.class.getName(), suivante(first));
		assertTrue(first.isFinishing());
	}

	@Test
	public void les_deux_autres_boutons_ouvrent_la_liste_et_les_preferences() {
		Activity_First first = démarrer();
		ViewGroup racine = (ViewGroup) ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0);
		racine.getChildAt(1).performClick();
		assertEquals(Activity_Liste.class.getName(), suivante(first));
		racine.getChildAt(2).performClick();
		assertEquals(Activity_Preferences.class.getName(), suivante(first));
	}

	@Test
	public void retour_depuis_chaque_ecran() {
		Activity_First first = démarrer();
		// Back on the start screen only finishes it.
		first.onBackPressed();
		assertTrue(first.isFinishing());
		assertEquals(null, Shadows.shadowOf(first).getNextStartedActivity());

		Activity[] écrans = {
				Robolectric.buildActivity(Activity_Selection_Niveau.class).setup().get(),
				Robolectric.buildActivity(Activity_Liste.class).setup().get(),
				Robolectric.buildActivity(Activity_Preferences.class).setup().get() };
		for (Activity écran : écrans) {
			écran.onBackPressed();
			// Each of the other menu screens goes back by starting the start screen again and
			// finishing.
			assertEquals(Activity_First.class.getName(), suivante(écran));
			assertTrue(écran.isFinishing());
		}

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Jeu.class)
				.putExtra("langue", "EN").putExtra("niveau", "Niveau 01");
		Activity jeu = Robolectric.buildActivity(Activity_Jeu.class, intent).setup().get();
		jeu.onBackPressed();
		// Back from a game returns to the level selection instead.
		assertEquals(Activity_Selection_Niveau.class.getName(), suivante(jeu));
		assertTrue(jeu.isFinishing());
	}

	// Job 2 : sélection du niveau
	@Test
	public void la_selection_compte_les_verts_rouges_favoris_et_lance_le_niveau() {
		démarrer();
		String[][] n1 = db.get_verbes_correspondant_au_niveau("EN", "Niveau 01");
		String[][] n4 = db.get_verbes_correspondant_au_niveau("EN", "Niveau 04");
		// Sets the flags so that Niveau 01 has one verb solved and favourite, and Niveau 04 has
		// one verb solved and one abandoned and favourite.
		db.update_verbe_light(n1[0][0], "O", "N", "O", "O");
		db.update_verbe_light(n4[0][0], "O", "N", "N", "O");
		db.update_verbe_light(n4[1][0], "N", "O", "O", "O");
		Activity sélection = Robolectric.buildActivity(Activity_Selection_Niveau.class).setup().get();

		assertEquals(R.drawable.drapeau_en, fond(sélection.findViewById(R.id.button_langue)));
		// Across all levels there are two solved verbs, one abandoned verb and two favourites.
		assertEquals("2", ((TextView) sélection.findViewById(R.id.score_vert)).getText().toString());
		assertEquals("1", ((TextView) sélection.findViewById(R.id.score_rouge)).getText().toString());
		assertEquals("2", ((TextView) sélection.findViewById(R.id.score_favori)).getText().toString());
		GridView grille = sélection.findViewById(R.id.grid);
		// Twelve cells: Favoris, the red-cross list, then Niveau 01 to Niveau 10.
		assertEquals(12, grille.getChildCount());
		// Cell 0 shows solved over total among the favourites, one of two; cell 1 shows that none
		// of the one abandoned verb is solved.
		assertEquals("1 / 2", cellule(sélection, 0));
		assertEquals("0 / 1", cellule(sélection, 1));
		assertEquals("1 / 2", cellule(sélection, 2));
		assertEquals("0 / 2", cellule(sélection, 3));
		// Cell 5 is Niveau 04, with one of two verbs solved.
		assertEquals("1 / 2", cellule(sélection, 5));
		assertEquals("0 / 2", cellule(sélection, 11));
		assertEquals(R.drawable.carre_bleu_v_z, Shadows.shadowOf(((ImageView) grille.getChildAt(11).findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

		// The last cell launches Niveau 10 in the stored language and closes the selection.
		grille.performItemClick(grille.getChildAt(11), 11, 0);
		Intent intent = Shadows.shadowOf(sélection).getNextStartedActivity();
		assertEquals(Activity_Jeu.class.getName(), intent.getComponent().getClassName());
		assertEquals("EN", intent.getStringExtra("langue"));
		assertEquals("Niveau 10", intent.getStringExtra("niveau"));
		assertTrue(sélection.isFinishing());
	}

	@Test
	public void une_cellule_passe_en_vert_gras_quand_son_niveau_est_fini() {
		démarrer();
		for (String[] verbe : db.get_verbes_correspondant_au_niveau("EN", "Niveau 07")) {
			// All of Niveau 07, which is cell 8, is solved, while its neighbour is left untouched.
			db.update_verbe_light(verbe[0], "O", "N", "N", "O");
		}
		Activity sélection = Robolectric.buildActivity(Activity_Selection_Niveau.class).setup().get();
		GridView grille = sélection.findViewById(R.id.grid);
		TextView fini = grille.getChildAt(8).findViewById(R.id.text);
		TextView pas_fini = grille.getChildAt(7).findViewById(R.id.text);
		assertEquals("2 / 2", fini.getText().toString());
		// A finished cell turns dark green and bold; the others stay black and not bold.
		assertEquals(sélection.getResources().getColor(R.color.vert_foncé), fini.getCurrentTextColor());
		assertEquals(Typeface.BOLD, fini.getTypeface().getStyle());
		assertEquals("0 / 2", pas_fini.getText().toString());
		assertEquals(sélection.getResources().getColor(R.color.noir), pas_fini.getCurrentTextColor());
		assertFalse(pas_fini.getTypeface() != null && pas_fini.getTypeface().isBold());
	}

	// Job 3 : choisir la langue depuis la sélection
	Activity_Selection_Niveau choisir_langue(Activity_Selection_Niveau sélection, int position) {
		// The flag swaps in the language list, and idling runs that fragment transaction.
		sélection.findViewById(R.id.button_langue).performClick();
		ShadowLooper.idleMainLooper();
		ListView langues = sélection.findViewById(R.id.liste_langues);
		// The list holds thirteen languages.
		assertEquals(13, langues.getAdapter().getCount());
		// The row view comes from the adapter, so positions that are not laid out on screen can be
		// clicked too.
		langues.performItemClick(langues.getAdapter().getView(position, null, langues), position, 0);
		// Runs the transaction back to the level grid.
		ShadowLooper.idleMainLooper();
		return sélection;
	}

	@Test
	public void la_langue_choisie_change_le_drapeau_la_grille_et_la_liste() {
		démarrer();
		Activity_Selection_Niveau sélection = Robolectric.buildActivity(Activity_Selection_Niveau.class).setup().get();
		choisir_langue(sélection, 0);

		// Position 0 stores "Deutsch" under the Langue preference and returns to the grid with the
		// German flag.
		assertEquals("Deutsch", PreferenceManager.getDefaultSharedPreferences(sélection).getString("Langue", ""));
		assertTrue(sélection.getFragmentManager().findFragmentById(R.id.container_jeu) instanceof Fragment_Selection_Niveau);
		assertEquals(R.drawable.drapeau_de, fond(sélection.findViewById(R.id.button_langue)));
		assertEquals("0 / 2", cellule(sélection, 2));

		// The verb list built afterwards reads the same preference and starts with a German word.
		Activity liste = Robolectric.buildActivity(Activity_Liste.class).setup().get();
		ListView verbes = liste.findViewById(R.id.liste_verbes);
		assertEquals("gehen", ((TextView) verbes.getChildAt(0).findViewById(R.id.mot_L1)).getText().toString());
		assertEquals(R.drawable.drapeau_de, fond(liste.findViewById(R.id.button_langue)));
	}

	@Test
	public void chaque_langue_donne_le_meme_code_partout() {
		// Codes in list order, where AR, CH and IN come right after PT; position 6 gives CH with
		// the drapeau_cn flag.
		String[] codes = {"DE", "EN", "IT", "ES", "PT", "AR", "CH", "IN", "CZ", "NL", "PL", "RU", "TR"};
		int[] drapeaux = {R.drawable.drapeau_de, R.drawable.drapeau_en, R.drawable.drapeau_it, R.drawable.drapeau_es,
				R.drawable.drapeau_pt, R.drawable.drapeau_ar, R.drawable.drapeau_cn, R.drawable.drapeau_in,
				R.drawable.drapeau_cz, R.drawable.drapeau_nl, R.drawable.drapeau_pl, R.drawable.drapeau_ru,
				R.drawable.drapeau_tr};
		démarrer();
		Activity_Selection_Niveau sélection = Robolectric.buildActivity(Activity_Selection_Niveau.class).setup().get();
		for (int position = 0; position < 13; position++) {
			choisir_langue(sélection, position);
			Fragment_Selection_Niveau fragment = (Fragment_Selection_Niveau) sélection.getFragmentManager().findFragmentById(R.id.container_jeu);
			GridView grille = sélection.findViewById(R.id.grid);
			// A new list adapter reads the preferences after each choice, so its code can be
			// compared with the grid's.
			Listview_Adapter liste = new Listview_Adapter(sélection);
			liste.initialise_préférences();
			String code = codes[position];
			// The selection fragment, the grid adapter and the list adapter must all derive the
			// same two-letter code. Each language has twenty verbs, two of them in Niveau 01.
			assertEquals(code, fragment.Langue_char_2);
			assertEquals(code, ((Grid_ImageAdapter) grille.getAdapter()).Langue_char_2);
			assertEquals(code, liste.Langue_char_2);
			assertEquals(drapeaux[position], fond(sélection.findViewById(R.id.button_langue)));
			assertEquals(code, "0 / 2", cellule(sélection, 2));
			assertEquals(code, 20, liste.getCount());
		}
	}

	// Job 14 : la liste
	@Test
	public void la_liste_montre_chaque_verbe_avec_sa_marque_et_son_etoile() {
		démarrer();
		String[][] verbes = db.get_stats_verbes("EN");
		// Row 0 is solved and favourite, row 1 is abandoned and row 2 is left untouched.
		db.update_verbe_light(verbes[0][0], "O", "N", "O", "O");
		db.update_verbe_light(verbes[1][0], "N", "O", "N", "O");
		Activity liste = Robolectric.buildActivity(Activity_Liste.class).setup().get();
		ListView vue = liste.findViewById(R.id.liste_verbes);
		assertEquals(20, vue.getAdapter().getCount());
		assertEquals(R.drawable.drapeau_en, fond(liste.findViewById(R.id.button_langue)));

		View vert = vue.getAdapter().getView(0, null, vue);
		View rouge = vue.getAdapter().getView(1, null, vue);
		View rien = vue.getAdapter().getView(2, null, vue);
		assertEquals(verbes[0][3], ((TextView) vert.findViewById(R.id.mot_L1)).getText().toString());
		// The second line joins the three French forms with " - ".
		assertEquals(verbes[0][4] + " - " + verbes[0][5] + " - " + verbes[0][6], ((TextView) vert.findViewById(R.id.mot_L2)).getText().toString());
		assertEquals(R.drawable.ic_v_vert_36, marque(vert, R.id.ok_L1));
		assertEquals(R.drawable.ic_favori, marque(vert, R.id.favori));
		assertEquals(R.drawable.ic_x_rouge_36, marque(rouge, R.id.ok_L1));
		assertEquals(View.INVISIBLE, rouge.findViewById(R.id.favori).getVisibility());
		// A row with no mark hides its image.
		assertEquals(View.INVISIBLE, rien.findViewById(R.id.ok_L1).getVisibility());
		// une vue recyclée perd les marques de la rangée précédente
		View recyclée = vue.getAdapter().getView(2, vert, vue);
		// When the solved row's view is passed back as the recycled view for row 2, both marks
		// must be hidden again.
		assertEquals(View.INVISIBLE, recyclée.findViewById(R.id.ok_L1).getVisibility());
		assertEquals(View.INVISIBLE, recyclée.findViewById(R.id.favori).getVisibility());
	}

	int marque(View rangée, int id) {
		ImageView image = rangée.findViewById(id);
		// Fails unless the image is shown, then returns the resource id of its drawable.
		assertEquals(View.VISIBLE, image.getVisibility());
		return Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	// Job 15 : les préférences, que le jeu suit
	@Test
	public void les_preferences_montrent_le_son_et_la_langue_et_le_jeu_les_suit() {
		démarrer();
		PreferenceActivity préférences = Robolectric.buildActivity(Activity_Preferences.class).setup().get();
		ListView liste = préférences.getListView();
		// Three preferences, the third of them titled Langue.
		assertEquals(3, liste.getAdapter().getCount());
		assertEquals("Langue", liste.getAdapter().getItem(2).toString());
		// Clicking the first entry turns the L1 sound off, while the L2 sound stays stored as on.
		liste.performItemClick(liste.getChildAt(0), 0, 0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(préférences).getBoolean("Activation_Son_L1", true));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(préférences).getBoolean("Activation_Son_L2", false));

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Jeu.class)
				.putExtra("langue", "EN").putExtra("niveau", "Niveau 01");
		Activity jeu = Robolectric.buildActivity(Activity_Jeu.class, intent).setup().get();
		// A game opened afterwards reads the L1 setting as off and starts no speech thread for the
		// word.
		Fragment_Jeu fragment = (Fragment_Jeu) jeu.getFragmentManager().findFragmentById(R.id.container_jeu);
		assertFalse(fragment.Activation_Son_L1);
		assertEquals(null, fragment.thread_mot);
	}
}

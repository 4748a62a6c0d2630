/*
 * Drives the game screen end to end on a fresh database. Each test opens a level by clicking a
 * cell of the selection grid, takes the Activity_Jeu intent that click starts and builds it. It
 * then plays through the buttons of Fragment_Jeu while checking the screen, the sounds and the
 * verb flags stored in Database_Verbes. Grid cell 0 plays the favourites, cell 1 the abandoned
 * verbs, and cell n + 1 the level n, so cell 2 is Niveau 01 and cell 6 is Niveau 05. Fragment
 * replacements only show after the main looper runs, which is why the helpers idle it.
 */
package com.jalbenix.verbes_fr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// L'écran de jeu : chaque job lancé depuis le lanceur, puis les règles dont il dépend

@RunWith(RobolectricTestRunner.class)
public class JeuTest {

	/**
	 * Controller of the current game activity, kept so a test can drive its lifecycle.
	 */
	ActivityController<Activity_Jeu> contrôleur;
	Activity_Jeu jeu;
	Database_Verbes db;
	/**
	 * Every MediaPlayer created during the test, collected by the create listener set up in
	 * appareil.
	 */
	List<ShadowMediaPlayer> sons = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void appareil() {
		// un moteur de voix installé, qui parle anglais et français
		ComponentName vérification = new ComponentName("com.exemple.voix", "com.exemple.voix.Verification");
		// The package manager gets an activity that answers the voice data check, so the game's
		// check request resolves and moteur can answer it.
		IntentFilter filtre = new IntentFilter(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		filtre.addCategory(Intent.CATEGORY_DEFAULT);
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(vérification);
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(vérification, filtre);
		// English and French are the two languages the tests hear.
		ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
		ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
		// le fichier son se joue comme sur l'appareil
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((lecteur, ombre) -> sons.add(ombre));
		db = new Database_Verbes(RuntimeEnvironment.getApplication());
		// The start screen is set up first, as a player reaches the other screens from it.
		Robolectric.buildActivity(Activity_First.class).setup();
	}

	// choisit une cellule de la grille, comme le joueur, et ouvre le jeu qu'elle lance
	Activity choisir(int cellule) {
		Activity sélection = Robolectric.buildActivity(Activity_Selection_Niveau.class).setup().get();
		GridView grille = sélection.findViewById(R.id.grid);
		// Clicking the cell makes the selection start Activity_Jeu; that intent carries the
		// language and level and is reused to build the game.
		grille.performItemClick(grille.getChildAt(cellule), cellule, 0);
		Intent intent = Shadows.shadowOf(sélection).getNextStartedActivity();
		assertEquals(Activity_Jeu.class.getName(), intent.getComponent().getClassName());
		contrôleur = Robolectric.buildActivity(Activity_Jeu.class, intent).setup();
		jeu = contrôleur.get();
		// Runs the fragment transaction the game posts, so fragment() finds the game view.
		ShadowLooper.idleMainLooper();
		return jeu;
	}

	Fragment_Jeu fragment() {
		ShadowLooper.idleMainLooper();
		// The container holds whichever fragment the last transaction put there; the cast fails
		// when that fragment is the complement.
		return (Fragment_Jeu) jeu.getFragmentManager().findFragmentById(R.id.container_jeu);
	}

	TextView vue(int id) {
		// Looks the view up in the fragment shown now, so the same id reads either the game or the
		// complement, depending on which one is displayed.
		return jeu.getFragmentManager().findFragmentById(R.id.container_jeu).getView().findViewById(id);
	}

	String texte(int id) {
		return vue(id).getText().toString();
	}

	boolean visible(int id) {
		return vue(id).getVisibility() == View.VISIBLE;
	}

	// touche un bouton visible qui porte cette lettre
	void taper(Fragment_Jeu f, char lettre) {
		// Letter buttons use ids from 0 up to the length of mot_correspondant minus one. The first
		// visible button bearing the letter is clicked, and the others are left alone.
		for (int i = 0; i < f.mot_correspondant.length(); i++) {
			Button bouton = f.getView().findViewById(i);
			if (bouton.getVisibility() == View.VISIBLE && bouton.getText().toString().equals(String.valueOf(lettre))) {
				bouton.performClick();
				return;
			}
		}
		// When no visible button with that letter is left, the screen does not offer the letter.
		throw new AssertionError("aucun bouton " + lettre);
	}

	// touche un bouton qui remplace le fragment affiché
	void ouvrir(int id) {
		vue(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	// le drapeau ouvre les langues, et l'on choisit Deutsch
	void choisir_deutsch() {
		// The flag opens the language list in place of the current fragment; position 0 is
		// Deutsch.
		ouvrir(R.id.button_langue);
		android.widget.ListView langues = jeu.findViewById(R.id.liste_langues);
		langues.performItemClick(langues.getChildAt(0), 0, 0);
	}

	void résoudre(Fragment_Jeu f) {
		// Types the letters in the order of mot_correspondant, which fills the dashes without any
		// failure.
		for (char lettre : f.mot_correspondant.toCharArray()) {
			taper(f, lettre);
		}
	}

	// une lettre du mot qui n'est pas la prochaine attendue
	char mauvaise_lettre(Fragment_Jeu f) {
		String tirets = texte(R.id.mot_tirets);
		// The first underscore in mot_tirets marks the next position to fill; for example, with
		// "al___" the expected letter is the third character of mot_correspondant.
		char attendue = f.mot_correspondant.charAt(tirets.indexOf('_'));
		// Picks from the shuffled letters, so the returned letter has a button on screen.
		for (char lettre : f.mot_correspondant_mélangé.toCharArray()) {
			if (lettre != attendue) {
				return lettre;
			}
		}
		// Only reached when every letter equals the expected one.
		throw new AssertionError();
	}

	// ne laisse à jouer que ce verbe dans son niveau
	void seul(String niveau, String verbe) {
		// Sets the flags to N N N O on every other verb of the level; the tests that use this
		// helper show that the game then offers only the named verb.
		for (String[] autre : db.get_verbes_correspondant_au_niveau("EN", niveau)) {
			if (!autre[3].equals(verbe)) {
				db.update_verbe_light(autre[0], "N", "N", "N", "O");
			}
		}
	}

	String[] rangée(String verbe) {
		// "Favoris" is not the level of any word, so the lookup searches all levels and finds the
		// row by the word alone.
		return db.get_verbe_complement("EN", "Favoris", verbe)[0];
	}

	// Job 4 : jouer un mot
	@Test
	public void jouer_un_mot_remplit_les_tirets_avec_les_bonnes_lettres() {
		choisir(2);
		Fragment_Jeu f = fragment();
		// Niveau 01 holds these two verbs, and the first word is one of them.
		assertTrue(f.mot.equals("to go") || f.mot.equals("to drink"));
		assertEquals(f.mot, texte(R.id.mot_choisi));
		String[] verbe = rangée(f.mot);
		// The dashes hold one underscore for each character of each French form, spaces included,
		// since "." matches any character.
		assertEquals(verbe[4].replaceAll(".", "_"), texte(R.id.mot_tirets_1));
		assertEquals(verbe[5].replaceAll(".", "_"), texte(R.id.mot_tirets_2));
		assertEquals(verbe[6].replaceAll(".", "_"), texte(R.id.mot_tirets_3));
		// Nothing is solved yet out of the level's two verbs.
		assertEquals("0 / 2", texte(R.id.score));

		taper(f, verbe[4].charAt(0));
		// The first correct letter replaces only the first dash, and no hangman stage appears.
		assertEquals(verbe[4].charAt(0) + verbe[4].substring(1).replaceAll(".", "_"), texte(R.id.mot_tirets_1));
		assertFalse(visible(R.id.button_pendu_1));
	}

	@Test
	public void une_mauvaise_lettre_montre_l_etape_suivante_du_pendu() {
		choisir(2);
		Fragment_Jeu f = fragment();
		String tirets = texte(R.id.mot_tirets);
		taper(f, mauvaise_lettre(f));
		// A wrong letter fills no dash.
		assertEquals(tirets, texte(R.id.mot_tirets));
		assertTrue(visible(R.id.button_pendu_1));
		taper(f, mauvaise_lettre(f));
		// Only the current hangman stage is shown: the second failure hides stage 1 and shows
		// stage 2.
		assertFalse(visible(R.id.button_pendu_1));
		assertTrue(visible(R.id.button_pendu_2));
		assertEquals(2, f.nb_échecs);
	}

	@Test
	public void le_cinquieme_echec_donne_le_mot() {
		choisir(2);
		Fragment_Jeu f = fragment();
		for (int i = 0; i < 5; i++) {
			taper(f, mauvaise_lettre(f));
		}
		assertTrue(visible(R.id.button_pendu_5));
		// The fifth failure ends the word: the last stage is shown, the first form is written out
		// and the verb joins the red-cross list.
		assertEquals(rangée(f.mot)[4], texte(R.id.mot_tirets_1));
		assertEquals(1, db.get_verbes_x_rouge("EN").length);
	}

	// Job 5 : l'aide coûte un échec et marque les boutons de la prochaine lettre
	@Test
	public void l_aide_marque_les_boutons_de_la_prochaine_lettre() {
		choisir(2);
		Fragment_Jeu f = fragment();
		char attendue = f.mot_correspondant.charAt(0);
		// Asking for help counts as a failure, so stage 1 appears.
		vue(R.id.button_aide).performClick();
		assertTrue(visible(R.id.button_pendu_1));
		int orange = jeu.getResources().getColor(R.color.orange_foncé);
		for (int i = 0; i < f.mot_correspondant.length(); i++) {
			Button bouton = f.getView().findViewById(i);
			boolean porte = bouton.getText().charAt(0) == attendue;
			// Only the buttons bearing the expected letter turn dark orange; all the others are
			// white.
			assertEquals(bouton.getText().toString(), porte ? orange : Color.WHITE, bouton.getCurrentTextColor());
		}
	}

	@Test
	public void l_aide_au_cinquieme_echec_donne_le_mot() {
		choisir(2);
		Fragment_Jeu f = fragment();
		for (int i = 0; i < 4; i++) {
			taper(f, mauvaise_lettre(f));
		}
		// Four failures plus the help make the fifth failure. The word ends, the third form is
		// filled in and every button goes back to white.
		vue(R.id.button_aide).performClick();
		assertFalse(f.pas_fini);
		assertEquals(rangée(f.mot)[6], texte(R.id.mot_tirets_3));
		for (int i = 0; i < f.mot_correspondant.length(); i++) {
			assertEquals(Color.WHITE, ((Button) f.getView().findViewById(i)).getCurrentTextColor());
		}
	}

	// Job 6 : abandonner
	@Test
	public void le_x_rouge_montre_la_reponse_en_orange_et_passe_au_mot_suivant() {
		choisir(2);
		Fragment_Jeu f = fragment();
		String[] verbe = rangée(f.mot);
		// Giving up shows all three forms, colours the background of the second one dark orange
		// and starts one sound, sound_x_rouge.
		vue(R.id.button_x_rouge).performClick();

		assertEquals(verbe[4] + " " + verbe[5] + " " + verbe[6],
				texte(R.id.mot_tirets_1) + " " + texte(R.id.mot_tirets_2) + " " + texte(R.id.mot_tirets_3));
		assertEquals(jeu.getResources().getColor(R.color.orange_foncé),
				((android.graphics.drawable.ColorDrawable) vue(R.id.mot_tirets_2).getBackground()).getColor());
		assertEquals(1, sons.size());
		assertEquals(R.raw.sound_x_rouge, sons.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, sons.get(0).getState());
		// Column 8 becomes O, column 7 becomes N and column 10 becomes O, which puts the verb in
		// the red-cross list.
		assertEquals("O N O", rangée(f.mot)[8] + " " + rangée(f.mot)[7] + " " + rangée(f.mot)[10]);

		// The game has moved on to a new fragment with the other verb. The score counts the
		// abandoned word, and the red counter shows 1.
		Fragment_Jeu suivant = fragment();
		assertNotEquals(f, suivant);
		assertNotEquals(f.mot, suivant.mot);
		assertEquals("1 / 2", texte(R.id.score));
		assertEquals("1", texte(R.id.score_rouge));
	}

	// Job 7 : résoudre
	@Test
	public void le_mot_resolu_montre_sa_conjugaison_et_le_v_vert_le_range_en_vert() {
		choisir(2);
		Fragment_Jeu f = fragment();
		String[] verbe = rangée(f.mot);
		résoudre(f);

		// Solving the word swaps the red cross for the green tick and the sun.
		assertTrue(visible(R.id.button_v_vert));
		assertTrue(visible(R.id.button_soleil));
		assertFalse(visible(R.id.button_x_rouge));
		// The conjugation fields show columns 12 to 15, then the present (16 to 21) and the
		// imparfait (22 to 27).
		assertEquals(verbe[12], texte(R.id.comment_après));
		assertEquals(verbe[13], texte(R.id.synonymes));
		assertEquals(verbe[14], texte(R.id.auxiliaire));
		assertEquals(verbe[15], texte(R.id.classement));
		assertTrue(visible(R.id.classement));
		assertEquals(verbe[16], texte(R.id.ind_present_je));
		assertEquals(verbe[21], texte(R.id.ind_present_ils));
		assertEquals(verbe[22], texte(R.id.ind_imparfait_je));
		assertEquals(verbe[27], texte(R.id.ind_imparfait_ils));
		assertTrue(visible(R.id.ind_imparfait_ils));

		vue(R.id.button_v_vert).performClick();
		// The tick stores O N O in columns 7, 8 and 10, moves to the next verb and raises the
		// green counter.
		assertEquals("O N O", rangée(f.mot)[7] + " " + rangée(f.mot)[8] + " " + rangée(f.mot)[10]);
		Fragment_Jeu suivant = fragment();
		assertNotEquals(f.mot, suivant.mot);
		assertEquals("1", texte(R.id.score_vert));
	}

	@Test
	public void le_dernier_mot_du_niveau_ramene_a_la_selection() {
		choisir(2);
		résoudre(fragment());
		vue(R.id.button_v_vert).performClick();
		résoudre(fragment());
		vue(R.id.button_v_vert).performClick();
		// After the second and last verb of Niveau 01, the game opens the selection and finishes,
		// with both verbs stored as solved.
		Intent intent = Shadows.shadowOf(jeu).getNextStartedActivity();
		assertEquals(Activity_Selection_Niveau.class.getName(), intent.getComponent().getClassName());
		assertTrue(jeu.isFinishing());
		assertEquals(2, db.get_verbes_correspondant_au_niveau("EN", "Niveau 01").length);
		for (String[] verbe : db.get_verbes_correspondant_au_niveau("EN", "Niveau 01")) {
			assertEquals("O", verbe[7]);
		}
	}

	@Test
	public void le_j_s_ecrit_devant_une_voyelle_meme_accentuee() {
		// Only "to write" is left to play in Niveau 03, which is opened from cell 4.
		seul("Niveau 03", "to write");
		choisir(4);
		Fragment_Jeu f = fragment();
		assertEquals("to write", f.mot);
		// The pronoun label before the word shows the elided form.
		assertTrue(visible(R.id.string_je));
		assertEquals("j'", texte(R.id.string_je));
		résoudre(f);
		assertEquals("j'", texte(R.id.string_ind_present_je));
		assertEquals("j'", texte(R.id.string_ind_imparfait_je));
		// The complement reuses the same label ids for the four other tenses; the passé composé
		// and the conditional sit in the present and imparfait slots.
		ouvrir(R.id.button_soleil);
		assertEquals("j'", texte(R.id.string_ind_passe_simple_je));
		assertEquals("j'", texte(R.id.string_ind_futur_je));
		assertEquals("j'", texte(R.id.string_ind_present_je));
		assertEquals("j'", texte(R.id.string_ind_imparfait_je));
	}

	@Test
	public void le_je_reste_devant_une_consonne() {
		seul("Niveau 03", "to say");
		choisir(4);
		Fragment_Jeu f = fragment();
		// Before a consonant, the label in front of the word stays hidden.
		assertFalse(visible(R.id.string_je));
		résoudre(f);
		assertEquals("je", texte(R.id.string_ind_present_je));
		assertTrue(visible(R.id.string_ind_present_je));
		ouvrir(R.id.button_soleil);
		assertEquals("je", texte(R.id.string_ind_futur_je));
		// In the complement this slot holds the passé composé, whose form here takes the elided
		// pronoun.
		assertEquals("j'", texte(R.id.string_ind_present_je));
	}

	// Job 8 : favori, et la cellule Favoris
	@Test
	public void le_favori_bascule_en_rose_et_la_cellule_favoris_le_joue() {
		choisir(3);
		Fragment_Jeu f = fragment();
		// Each press toggles the favourite: first pink with column 9 at O, then black with N; the
		// third press leaves the verb a favourite.
		vue(R.id.button_favori).performClick();
		assertEquals(jeu.getResources().getColor(R.color.rose), vue(R.id.mot_choisi).getCurrentTextColor());
		assertEquals("O", rangée(f.mot)[9]);
		vue(R.id.button_favori).performClick();
		assertEquals(Color.BLACK, vue(R.id.mot_choisi).getCurrentTextColor());
		assertEquals("N", rangée(f.mot)[9]);
		vue(R.id.button_favori).performClick();

		// Cell 0 then plays that verb, still shown in pink.
		choisir(0);
		assertEquals(f.mot, fragment().mot);
		assertEquals(jeu.getResources().getColor(R.color.rose), vue(R.id.mot_choisi).getCurrentTextColor());
	}

	@Test
	public void la_cellule_favoris_sans_favori_ramene_a_la_selection() {
		choisir(0);
		// With no favourite there is nothing to play, so the game goes back to the selection and
		// finishes.
		Intent intent = Shadows.shadowOf(jeu).getNextStartedActivity();
		assertEquals(Activity_Selection_Niveau.class.getName(), intent.getComponent().getClassName());
		assertTrue(jeu.isFinishing());
	}

	// Job 9 : revoir les verbes abandonnés
	@Test
	public void la_cellule_x_rouge_rejoue_les_abandons_et_les_retire_une_fois_resolus() {
		choisir(5);
		Fragment_Jeu f = fragment();
		// Abandons a Niveau 04 verb, so the red-cross list holds one verb.
		vue(R.id.button_x_rouge).performClick();
		assertEquals(1, db.get_verbes_x_rouge("EN").length);

		// Cell 1 replays that verb; solving it and pressing the green tick take it out of the list
		// and mark it as solved.
		choisir(1);
		Fragment_Jeu revue = fragment();
		assertEquals(f.mot, revue.mot);
		résoudre(revue);
		vue(R.id.button_v_vert).performClick();
		assertEquals(0, db.get_verbes_x_rouge("EN").length);
		assertEquals("O", rangée(f.mot)[7]);
	}

	// Job 10 : le complément
	@Test
	public void le_soleil_ouvre_le_complement_avec_ses_quatre_temps() {
		choisir(2);
		Fragment_Jeu f = fragment();
		String[] verbe = rangée(f.mot);
		résoudre(f);
		// The sun replaces the game fragment with Fragment_Complement.
		ouvrir(R.id.button_soleil);
		assertTrue(jeu.getFragmentManager().findFragmentById(R.id.container_jeu) instanceof Fragment_Complement);

		assertEquals(f.mot, texte(R.id.mot_choisi));
		assertEquals("Passé simple", texte(R.id.string_ind_passe_simple_titre));
		// The complement reuses the game's ids. The passé simple and futur use their own ids, the
		// passé composé fills the ind_present ids (from column 40) and the conditional fills the
		// ind_imparfait ids (ending at column 51).
		assertEquals(verbe[28], texte(R.id.ind_passe_simple_je));
		assertEquals(verbe[39], texte(R.id.ind_futur_ils));
		assertEquals("Passé composé", texte(R.id.string_ind_passe_compose_titre));
		assertEquals(verbe[40], texte(R.id.ind_present_je));
		assertEquals("Conditionnel présent", texte(R.id.string_cond_present_titre));
		assertEquals(verbe[51], texte(R.id.ind_imparfait_ils));
		assertTrue(visible(R.id.ind_imparfait_ils));

		// le soleil ramène au mot résolu, avec sa conjugaison
		vue(R.id.button_soleil).performClick();
		Fragment_Jeu retour = fragment();
		// Back from the complement, the game fragment records where it came from and shows the
		// solved word with its conjugation again.
		assertEquals("complement", retour.source);
		assertEquals(f.mot, texte(R.id.mot_choisi));
		assertEquals(verbe[14], texte(R.id.auxiliaire));
		assertTrue(visible(R.id.auxiliaire));
		assertEquals(verbe[16], texte(R.id.ind_present_je));
	}

	@Test
	public void le_passe_compose_des_verbes_etre_prend_un_s_au_pluriel() {
		seul("Niveau 01", "to go");
		choisir(2);
		résoudre(fragment());
		ouvrir(R.id.button_soleil);
		// The stored form is singular, as in "suis allé", and the plural persons gain an s.
		assertEquals("suis allé", texte(R.id.ind_present_je));
		assertEquals("est allé", texte(R.id.ind_present_il));
		assertEquals("sommes allés", texte(R.id.ind_present_nous));
		assertEquals("êtes allés", texte(R.id.ind_present_vous));
		assertEquals("sont allés", texte(R.id.ind_present_ils));
	}

	@Test
	public void le_passe_compose_des_verbes_avoir_reste_au_singulier() {
		seul("Niveau 01", "to drink");
		choisir(2);
		résoudre(fragment());
		ouvrir(R.id.button_soleil);
		// No s is added for this verb.
		assertEquals("avons bu", texte(R.id.ind_present_nous));
		assertEquals("ont bu", texte(R.id.ind_present_ils));
	}

	@Test
	public void le_v_et_le_favori_du_complement_enregistrent_le_verbe() {
		choisir(2);
		Fragment_Jeu f = fragment();
		résoudre(f);
		ouvrir(R.id.button_soleil);
		// The favourite and the tick on the complement write to the same row: the four flags
		// become O N O O and the game moves to the next verb.
		vue(R.id.button_favori).performClick();
		assertEquals(jeu.getResources().getColor(R.color.rose), vue(R.id.mot_choisi).getCurrentTextColor());
		vue(R.id.button_v_vert).performClick();
		assertEquals("O N O O", rangée(f.mot)[7] + " " + rangée(f.mot)[8] + " " + rangée(f.mot)[9] + " " + rangée(f.mot)[10]);
		Fragment_Jeu suivant = fragment();
		assertNotEquals(f.mot, suivant.mot);
	}

	@Test
	public void le_drapeau_du_complement_ouvre_les_langues_et_revient_au_jeu() {
		choisir(2);
		résoudre(fragment());
		ouvrir(R.id.button_soleil);
		// Choosing a language from the complement returns to a game fragment in German on the same
		// level.
		choisir_deutsch();
		Fragment_Jeu f = fragment();
		assertEquals("DE", f.langue);
		assertTrue(f.mot.equals("gehen") || f.mot.equals("trinken"));
	}

	// Job 11 : rejouer un niveau fini
	@Test
	public void un_niveau_fini_se_remet_a_zero_et_se_rejoue() {
		for (String[] verbe : db.get_verbes_correspondant_au_niveau("EN", "Niveau 02")) {
			// Every Niveau 02 verb gets O N N O, so the level is already finished before it is
			// opened.
			db.update_verbe_light(verbe[0], "O", "N", "N", "O");
		}
		choisir(3);
		Fragment_Jeu f = fragment();
		assertTrue(f.mot.equals("to know (someone)") || f.mot.equals("to run"));
		// Opening a finished level clears its solved flags and starts it again from zero.
		assertEquals("0 / 2", texte(R.id.score));
		for (String[] verbe : db.get_verbes_correspondant_au_niveau("EN", "Niveau 02")) {
			assertEquals("N", verbe[7]);
		}
	}

	@Test
	public void un_niveau_fini_atteint_depuis_le_jeu_se_remet_a_zero_aussi() {
		for (String[] verbe : db.get_verbes_correspondant_au_niveau("DE", "Niveau 02")) {
			// Here the German level is finished with column 8 set, and switching to German inside
			// the game clears that flag too.
			db.update_verbe_light(verbe[0], "N", "O", "N", "O");
		}
		choisir(3);
		choisir_deutsch();
		Fragment_Jeu f = fragment();
		assertTrue(f.mot.equals("kennen") || f.mot.equals("laufen"));
		for (String[] verbe : db.get_verbes_correspondant_au_niveau("DE", "Niveau 02")) {
			assertEquals("N", verbe[8]);
		}
	}

	// Job 12 : mot suivant
	@Test
	public void suivant_relance_le_jeu_au_meme_niveau() {
		choisir(6);
		// The next-word button restarts Activity_Jeu with the same language and level extras and
		// finishes the current one.
		vue(R.id.button_mot_suivant).performClick();
		Intent intent = Shadows.shadowOf(jeu).getNextStartedActivity();
		assertEquals(Activity_Jeu.class.getName(), intent.getComponent().getClassName());
		assertEquals("EN", intent.getStringExtra("langue"));
		assertEquals("Niveau 05", intent.getStringExtra("niveau"));
		assertTrue(jeu.isFinishing());
	}

	// Job 13 : la voix
	TextToSpeech moteur(Fragment_Jeu f) {
		// The game asks for the voice data check through startActivityForResult. Answering with a
		// pass lets the fragment build its engine, which is then returned. Each call needs a fresh
		// check request.
		Intent vérification = Shadows.shadowOf(jeu).getNextStartedActivityForResult().intent;
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, vérification.getAction());
		Shadows.shadowOf(jeu).receiveResult(vérification, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
		return f.tts;
	}

	@Test
	public void les_boutons_son_disent_le_mot_puis_la_reponse_en_francais() throws Exception {
		choisir(2);
		Fragment_Jeu f = fragment();
		TextToSpeech tts = moteur(f);
		// The word is spoken on a background thread; joining it and idling the main looper make
		// the spoken text readable.
		f.thread_mot.join();
		ShadowLooper.idleMainLooper();
		assertEquals(f.mot, Shadows.shadowOf(tts).getLastSpokenText());
		assertEquals(Locale.ENGLISH, Shadows.shadowOf(tts).getCurrentLanguage());
		assertTrue(visible(R.id.button_son_mot_L1));

		vue(R.id.button_son_mot_L1).performClick();
		f.thread_son_mot_L1.join();
		// The L1 button speaks the word again, and it lands as the third entry.
		assertEquals(2, Shadows.shadowOf(tts).getSpokenTextList().lastIndexOf(f.mot));

		résoudre(f);
		f.thread_mot_v_vert.join();
		String[] verbe = rangée(f.mot);
		// Once the word is solved, the three French forms are spoken together in French.
		assertEquals(verbe[4] + " " + verbe[5] + " " + verbe[6], Shadows.shadowOf(tts).getLastSpokenText());
		assertEquals(Locale.FRENCH, Shadows.shadowOf(tts).getCurrentLanguage());
		vue(R.id.button_son_mot_L2).performClick();
		f.thread_son_mot_L2.join();
		// The L2 button adds a fifth entry.
		assertEquals(5, Shadows.shadowOf(tts).getSpokenTextList().size());
	}

	@Test
	public void le_retour_au_jeu_arrete_le_moteur_de_voix_precedent() {
		choisir(2);
		Fragment_Jeu f = fragment();
		TextToSpeech premier = moteur(f);
		// A full pause, stop and restart cycle makes the game ask for the voice check again and
		// build a new engine, and the first engine must be shut down.
		contrôleur.pause().stop().restart().start().resume();
		assertNotEquals(premier, moteur(f));
		assertTrue(Shadows.shadowOf(premier).isShutdown());
	}

	@Test
	public void les_preferences_coupent_la_voix() {
		// Both sound preferences are turned off before the game opens.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("Activation_Son_L1", false).putBoolean("Activation_Son_L2", false).commit();
		choisir(2);
		Fragment_Jeu f = fragment();
		moteur(f);
		vue(R.id.button_son_mot_L1).performClick();
		résoudre(f);
		// With sound off, no speech thread is started and the L2 sound button is hidden.
		assertEquals(null, f.thread_mot);
		assertEquals(null, f.thread_son_mot_L1);
		assertEquals(null, f.thread_mot_v_vert);
		assertFalse(visible(R.id.button_son_mot_L2));
	}
}

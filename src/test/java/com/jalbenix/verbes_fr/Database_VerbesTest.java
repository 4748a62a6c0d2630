/*
 * Checks Database_Verbes through its public calls, with each test opening a newly created
 * database. The tests cover the seeded content for each language, the lists driven by the flags,
 * the word lookup that ignores the level, and the writes. Rows come back as String arrays whose
 * columns the assertions fix: 0 is the key passed to the update calls, 2 the level, 3 the word in
 * the chosen language, 4 to 6 the three French forms, 7 to 10 the four flags in update_verbe_light
 * argument order, 11 to 15 the texts and auxiliary, then six persons for each of six tenses from
 * 16 to 51.
 */
package com.jalbenix.verbes_fr;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Le magasin des verbes : remplissage à la création et règles des requêtes

@RunWith(RobolectricTestRunner.class)
public class Database_VerbesTest {

	/**
	 * The thirteen language codes the seed data is expected to cover.
	 */
	static final String[] CODES = {"DE", "EN", "IT", "ES", "PT", "CZ", "NL", "PL", "RU", "TR", "CH", "IN", "AR"};

	Database_Verbes db;

	@Before
	public void ouvrir() {
		// Runs before each test, so each test opens its own Database_Verbes on the application
		// Robolectric sets up for that test.
		db = new Database_Verbes(RuntimeEnvironment.getApplication());
	}

	/**
	 * Builds the level label with a zero-padded number: 3 gives "Niveau 03", 10 gives "Niveau 10".
	 */
	static String niveau(int n) {
		return n < 10 ? "Niveau 0" + n : "Niveau " + n;
	}

	@Test
	public void une_base_neuve_tient_20_verbes_par_langue_deux_par_niveau() {
		for (String code : CODES) {
			// Each language must hold 20 verbs, and the inner loop requires exactly two in each of
			// the ten levels.
			assertEquals(code, 20, db.get_stats_verbes(code).length);
			for (int n = 1; n <= 10; n++) {
				assertEquals(code + " " + niveau(n), 2, db.get_verbes_correspondant_au_niveau(code, niveau(n)).length);
			}
		}
		// Spot-checks one seeded row: the three French forms, the auxiliary in column 14 and the
		// first-person passé composé in column 40.
		String[] aller = db.get_verbe_complement("EN", "Niveau 01", "to go")[0];
		assertEquals("aller allai allé", aller[4] + " " + aller[5] + " " + aller[6]);
		assertEquals("être", aller[14]);
		assertEquals("suis allé", aller[40]);
	}

	@Test
	public void la_mise_a_jour_de_version_remet_les_verbes() {
		String[] verbe = db.get_stats_verbes("EN")[0];
		// Sets the favourite flag so the test can see that the upgrade discards it.
		db.update_verbe_light(verbe[0], "O", "N", "O", "O");
		SQLiteDatabase base = db.getWritableDatabase();
		// Calling onUpgrade directly on a writable handle rebuilds the verbs: the count is back to
		// 20 and the favourite set above is gone.
		db.onUpgrade(base, 17, 18);
		base.close();
		assertEquals(20, db.get_stats_verbes("EN").length);
		assertEquals(0, db.get_verbes_favoris("EN").length);
	}

	@Test
	public void favoris_et_x_rouge_ne_rendent_que_les_verbes_marques_de_la_langue() {
		// The seed data has no favourite and no abandoned verb, so both lists start empty.
		assertEquals(0, db.get_verbes_favoris("EN").length);
		assertEquals(0, db.get_verbes_x_rouge("EN").length);
		String[] a = db.get_verbes_correspondant_au_niveau("EN", "Niveau 03")[0];
		String[] b = db.get_verbes_correspondant_au_niveau("EN", "Niveau 07")[1];
		// The third argument is the favourite flag (column 9) and the second is the flag the
		// red-cross list reads (column 8). Verb a gets only the first and b only the second, so
		// each list must hold exactly one verb.
		db.update_verbe_light(a[0], "N", "N", "O", "O");
		db.update_verbe_light(b[0], "N", "O", "N", "O");

		String[][] favoris = db.get_verbes_favoris("EN");
		assertEquals(1, favoris.length);
		assertEquals(a[3], favoris[0][3]);
		String[][] x_rouge = db.get_verbes_x_rouge("EN");
		assertEquals(1, x_rouge.length);
		assertEquals(b[3], x_rouge[0][3]);
		// Marks are kept per language, so the German lists stay empty.
		assertEquals(0, db.get_verbes_favoris("DE").length);
		assertEquals(0, db.get_verbes_x_rouge("DE").length);
	}

	@Test
	public void le_complement_cherche_a_tout_niveau_quand_le_verbe_n_y_est_pas() {
		// When the level is right, the lookup returns the full 52-column row.
		String[][] au_niveau = db.get_verbe_complement("DE", "Niveau 10", "sehen");
		assertEquals(1, au_niveau.length);
		assertEquals(52, au_niveau[0].length);
		// "Favoris" is not a level that holds the word, so the lookup falls back to any level and
		// finds the verb in Niveau 10.
		String[][] ailleurs = db.get_verbe_complement("DE", "Favoris", "sehen");
		assertEquals(1, ailleurs.length);
		assertEquals("Niveau 10", ailleurs[0][2]);
		assertEquals("voir", ailleurs[0][4]);
		// A word from another language gives an empty array rather than an error.
		assertEquals(0, db.get_verbe_complement("DE", "Favoris", "to see").length);
	}

	@Test
	public void update_verbe_light_ne_change_que_les_drapeaux() {
		String[] avant = db.get_verbe_complement("IT", "Niveau 05", "morire")[0];
		// Writes O N O O into the four flags; the loop then checks that every other column is
		// unchanged.
		db.update_verbe_light(avant[0], "O", "N", "O", "O");
		String[] après = db.get_verbe_complement("IT", "Niveau 05", "morire")[0];
		assertEquals("O N O O", après[7] + " " + après[8] + " " + après[9] + " " + après[10]);
		for (int i = 0; i < 52; i++) {
			if (i < 7 || i > 10) {
				assertEquals("colonne " + i, avant[i], après[i]);
			}
		}
		// les autres verbes gardent leurs drapeaux
		String[] autre = db.get_verbe_complement("IT", "Niveau 05", "nascere")[0];
		// The seeded flags are N N N N, and a neighbour in the same level keeps them.
		assertEquals("N N N N", autre[7] + " " + autre[8] + " " + autre[9] + " " + autre[10]);
	}

	@Test
	public void insert_verbe_update_verbe_et_insert_niveau_ecrivent_leurs_colonnes() {
		// Fills every column the insert writes, including the four flags and all six tenses.
		Verbes verbe = new Verbes("to sing");
		verbe.set_LANGUE("EN");
		verbe.set_NIVEAU("Niveau 02");
		verbe.set_L2_1("chanter");
		verbe.set_L2_2("chantai");
		verbe.set_L2_3("chanté");
		verbe.set_OK("N");
		verbe.set_PASSE("N");
		verbe.set_FAVORI("N");
		verbe.set_FAIT("N");
		verbe.set_COMMENT_AVANT("chanter une chanson");
		verbe.set_COMMENT_APRES("Il chante bien.");
		verbe.set_SYNONYMES("fredonner");
		verbe.set_AUXILIAIRE("avoir");
		verbe.set_CLASSEMENT("1er groupe");
		verbe.set_IND_PRESENT_JE("chante"); verbe.set_IND_PRESENT_TU("chantes"); verbe.set_IND_PRESENT_IL("chante");
		verbe.set_IND_PRESENT_NOUS("chantons"); verbe.set_IND_PRESENT_VOUS("chantez"); verbe.set_IND_PRESENT_ILS("chantent");
		verbe.set_IND_IMPARFAIT_JE("chantais"); verbe.set_IND_IMPARFAIT_TU("chantais"); verbe.set_IND_IMPARFAIT_IL("chantait");
		verbe.set_IND_IMPARFAIT_NOUS("chantions"); verbe.set_IND_IMPARFAIT_VOUS("chantiez"); verbe.set_IND_IMPARFAIT_ILS("chantaient");
		verbe.set_IND_PASSE_SIMPLE_JE("chantai"); verbe.set_IND_PASSE_SIMPLE_TU("chantas"); verbe.set_IND_PASSE_SIMPLE_IL("chanta");
		verbe.set_IND_PASSE_SIMPLE_NOUS("chantâmes"); verbe.set_IND_PASSE_SIMPLE_VOUS("chantâtes"); verbe.set_IND_PASSE_SIMPLE_ILS("chantèrent");
		verbe.set_IND_FUTUR_JE("chanterai"); verbe.set_IND_FUTUR_TU("chanteras"); verbe.set_IND_FUTUR_IL("chantera");
		verbe.set_IND_FUTUR_NOUS("chanterons"); verbe.set_IND_FUTUR_VOUS("chanterez"); verbe.set_IND_FUTUR_ILS("chanteront");
		verbe.set_IND_PASSE_COMPOSE_JE("ai chanté"); verbe.set_IND_PASSE_COMPOSE_TU("as chanté"); verbe.set_IND_PASSE_COMPOSE_IL("a chanté");
		verbe.set_IND_PASSE_COMPOSE_NOUS("avons chanté"); verbe.set_IND_PASSE_COMPOSE_VOUS("avez chanté"); verbe.set_IND_PASSE_COMPOSE_ILS("ont chanté");
		verbe.set_COND_PRESENT_JE("chanterais"); verbe.set_COND_PRESENT_TU("chanterais"); verbe.set_COND_PRESENT_IL("chanterait");
		verbe.set_COND_PRESENT_NOUS("chanterions"); verbe.set_COND_PRESENT_VOUS("chanteriez"); verbe.set_COND_PRESENT_ILS("chanteraient");
		// The insert adds a third verb to Niveau 02.
		db.insert_verbe(verbe);

		// The column checks follow the tense blocks of six: 19 is nous in the present (16 + 3), 33
		// is ils in the passé simple, 45 is ils in the passé composé and 51 is ils in the
		// conditional.
		String[] rangée = db.get_verbe_complement("EN", "Niveau 02", "to sing")[0];
		assertEquals("chanter chantai chanté", rangée[4] + " " + rangée[5] + " " + rangée[6]);
		assertEquals("chantons", rangée[19]);
		assertEquals("chantèrent", rangée[33]);
		assertEquals("ont chanté", rangée[45]);
		assertEquals("chanteraient", rangée[51]);
		assertEquals(3, db.get_verbes_correspondant_au_niveau("EN", "Niveau 02").length);

		// update_verbe réécrit le présent et l'imparfait, les autres temps restent
		db.update_verbe(rangée[0], "EN", "Niveau 02", "to chant", "chanter", "chantai", "chanté", "O", "N", "N", "O",
				"a", "b", "c", "avoir", "1er groupe", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
		// update_verbe takes the key, language, level, word, three forms, four flags, three texts,
		// auxiliary, classement and twelve values, and it renames the verb, so the lookup uses the
		// new word. The twelve values land in columns 16 to 27 (present, then imparfait), while
		// columns 28 onward keep the passé simple and conditional that were inserted.
		String[] après = db.get_verbe_complement("EN", "Niveau 02", "to chant")[0];
		assertEquals("O a b c", après[7] + " " + après[11] + " " + après[12] + " " + après[13]);
		assertEquals("1 6 7 12", après[16] + " " + après[21] + " " + après[22] + " " + après[27]);
		assertEquals("chantai", après[28]);
		assertEquals("chanteraient", après[51]);

		Niveaux niveau = new Niveaux("Niveau 02");
		niveau.set_LANGUE("EN");
		niveau.set_OK("1");
		niveau.set_PASSE("0");
		niveau.set_TOTAL("3");
		// insert_niveau writes one row of table_niveaux with the level's OK, PASSE and TOTAL
		// values, which the test reads back through a direct query on language and level.
		db.insert_niveau(niveau);
		Cursor c = db.getReadableDatabase().query("table_niveaux", null, "LANGUE=? and NIVEAU=?",
				new String[] {"EN", "Niveau 02"}, null, null, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("1 0 3", c.getString(c.getColumnIndex("OK")) + " " + c.getString(c.getColumnIndex("PASSE")) + " " + c.getString(c.getColumnIndex("TOTAL")));
		c.close();
	}
}

package com.jalbenix.verbes_fr;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Le magasin des verbes : remplissage à la création et règles des requêtes

@RunWith(RobolectricTestRunner.class)
public class Database_VerbesTest {

	static final String[] CODES = {"DE", "EN", "IT", "ES", "PT", "CZ", "NL", "PL", "RU", "TR", "CH", "IN", "AR"};

	Database_Verbes db;

	@Before
	public void ouvrir() {
		db = new Database_Verbes(RuntimeEnvironment.getApplication());
	}

	static String niveau(int n) {
		return n < 10 ? "Niveau 0" + n : "Niveau " + n;
	}

	@Test
	public void une_base_neuve_tient_20_verbes_par_langue_deux_par_niveau() {
		for (String code : CODES) {
			assertEquals(code, 20, db.get_stats_verbes(code).length);
			for (int n = 1; n <= 10; n++) {
				assertEquals(code + " " + niveau(n), 2, db.get_verbes_correspondant_au_niveau(code, niveau(n)).length);
			}
		}
		String[] aller = db.get_verbe_complement("EN", "Niveau 01", "to go")[0];
		assertEquals("aller allai allé", aller[4] + " " + aller[5] + " " + aller[6]);
		assertEquals("être", aller[14]);
		assertEquals("suis allé", aller[40]);
	}

	@Test
	public void la_mise_a_jour_de_version_remet_les_verbes() {
		String[] verbe = db.get_stats_verbes("EN")[0];
		db.update_verbe_light(verbe[0], "O", "N", "O", "O");
		SQLiteDatabase base = db.getWritableDatabase();
		db.onUpgrade(base, 17, 18);
		base.close();
		assertEquals(20, db.get_stats_verbes("EN").length);
		assertEquals(0, db.get_verbes_favoris("EN").length);
	}

	@Test
	public void favoris_et_x_rouge_ne_rendent_que_les_verbes_marques_de_la_langue() {
		assertEquals(0, db.get_verbes_favoris("EN").length);
		assertEquals(0, db.get_verbes_x_rouge("EN").length);
		String[] a = db.get_verbes_correspondant_au_niveau("EN", "Niveau 03")[0];
		String[] b = db.get_verbes_correspondant_au_niveau("EN", "Niveau 07")[1];
		db.update_verbe_light(a[0], "N", "N", "O", "O");
		db.update_verbe_light(b[0], "N", "O", "N", "O");

		String[][] favoris = db.get_verbes_favoris("EN");
		assertEquals(1, favoris.length);
		assertEquals(a[3], favoris[0][3]);
		String[][] x_rouge = db.get_verbes_x_rouge("EN");
		assertEquals(1, x_rouge.length);
		assertEquals(b[3], x_rouge[0][3]);
		assertEquals(0, db.get_verbes_favoris("DE").length);
		assertEquals(0, db.get_verbes_x_rouge("DE").length);
	}

	@Test
	public void le_complement_cherche_a_tout_niveau_quand_le_verbe_n_y_est_pas() {
		String[][] au_niveau = db.get_verbe_complement("DE", "Niveau 10", "sehen");
		assertEquals(1, au_niveau.length);
		assertEquals(52, au_niveau[0].length);
		String[][] ailleurs = db.get_verbe_complement("DE", "Favoris", "sehen");
		assertEquals(1, ailleurs.length);
		assertEquals("Niveau 10", ailleurs[0][2]);
		assertEquals("voir", ailleurs[0][4]);
		assertEquals(0, db.get_verbe_complement("DE", "Favoris", "to see").length);
	}

	@Test
	public void update_verbe_light_ne_change_que_les_drapeaux() {
		String[] avant = db.get_verbe_complement("IT", "Niveau 05", "morire")[0];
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
		assertEquals("N N N N", autre[7] + " " + autre[8] + " " + autre[9] + " " + autre[10]);
	}
}

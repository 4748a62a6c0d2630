/*
 * Keeps an SQLite database with one table_verbes row per verb and per language, plus a
 * table_niveaux table holding OK, PASSE and TOTAL per language and level, and offers insert,
 * update and read methods over them. The first time the database is opened, onCreate builds both
 * tables and fills table_verbes from the tab-separated raw resource. Raising the version makes
 * onUpgrade drop both tables and repeat that fill, which discards every stored status flag.
 * Readers query table_verbes by language, and also by level, verb, FAVORI or PASSE, then copy
 * chosen columns into a String[rows][cols] array whose column order is fixed for each method. Each
 * public method except the constructor gets a database from the helper and closes it before
 * returning.
 */
package com.jalbenix.verbes_fr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * SQLiteOpenHelper does not open the file in the constructor. It calls onCreate or onUpgrade on
 * the first getReadableDatabase or getWritableDatabase call and wraps that call in a transaction,
 * so the whole initial fill commits or rolls back as one unit.
 */
public class Database_Verbes extends SQLiteOpenHelper {

    /**
     * Log tag shared by every Log call in this class except the one in onUpgrade.
     */
    String TAG= "phm";
    /**
     * Name of the database file in the app's private storage. Giving a new name opens a fresh
     * file, so onCreate runs again and the old file, with its flags, is left unused.
     */
    private static final String DATABASE_NAME = "Verbes_irreguliers_de.db"; // la base de données
    /**
     * Compared with the version stored in the database file. When the stored one is lower,
     * onUpgrade drops and rebuilds both tables. Bumping 17 to 18 therefore resets every OK, PASSE,
     * FAVORI and FAIT value to what the raw resource holds.
     */
    private static final int DATABASE_NEW_VERSION = 17; // la version de la base

    /**
     * These constants are used by the CREATE statements and by onCreate, while the other methods
     * spell the column names as string literals, so renaming a column means changing both places.
     */
    private static final String TABLE_VERBES = "table_verbes"; // Le nom de la table globale
    /**
     * ID is the only integer column. With AUTOINCREMENT, SQLite never hands out an id again after
     * its row is deleted, so ids stay stable keys for the update methods.
     */
    private static final String VERBES_COL_ID = "ID"; // La première colonne
    private static final String VERBES_COL_LANGUE = "LANGUE"; // La deuxième colonne
    private static final String VERBES_COL_NIVEAU = "NIVEAU"; // La troisième colonne
    private static final String VERBES_COL_L1 = "L1";
    private static final String VERBES_COL_L2_1 = "L2_1";
    private static final String VERBES_COL_L2_2 = "L2_2";
    private static final String VERBES_COL_L2_3 = "L2_3";
    /**
     * OK, PASSE, FAVORI and FAIT are the four status columns. They are text, not integers, and the
     * favourites and red-cross readers test them by string equality with fait.
     */
    private static final String VERBES_COL_OK = "OK";
    private static final String VERBES_COL_PASSE = "PASSE";
    private static final String VERBES_COL_FAVORI = "FAVORI";
    private static final String VERBES_COL_FAIT = "FAIT";

    private static final String VERBES_COL_COMMENT_AVANT = "COMMENT_AVANT";
    private static final String VERBES_COL_COMMENT_APRES = "COMMENT_APRES";
    private static final String VERBES_COL_SYNONYMES = "SYNONYMES";
    private static final String VERBES_COL_AUXILIAIRE = "AUXILIAIRE";
    private static final String VERBES_COL_CLASSEMENT = "CLASSEMENT";

    /**
     * Six tense blocks of six persons give 36 columns. With the 16 before them, the table has 52
     * columns, the width get_verbe_complement uses, in the same order.
     */
    private static final String VERBES_COL_IND_PRESENT_JE = "IND_PRESENT_JE";
    private static final String VERBES_COL_IND_PRESENT_TU = "IND_PRESENT_TU";
    private static final String VERBES_COL_IND_PRESENT_IL = "IND_PRESENT_IL";
    private static final String VERBES_COL_IND_PRESENT_NOUS = "IND_PRESENT_NOUS";
    private static final String VERBES_COL_IND_PRESENT_VOUS = "IND_PRESENT_VOUS";
    private static final String VERBES_COL_IND_PRESENT_ILS = "IND_PRESENT_ILS";

    private static final String VERBES_COL_IND_IMPARFAIT_JE = "IND_IMPARFAIT_JE";
    private static final String VERBES_COL_IND_IMPARFAIT_TU = "IND_IMPARFAIT_TU";
    private static final String VERBES_COL_IND_IMPARFAIT_IL = "IND_IMPARFAIT_IL";
    private static final String VERBES_COL_IND_IMPARFAIT_NOUS = "IND_IMPARFAIT_NOUS";
    private static final String VERBES_COL_IND_IMPARFAIT_VOUS = "IND_IMPARFAIT_VOUS";
    private static final String VERBES_COL_IND_IMPARFAIT_ILS = "IND_IMPARFAIT_ILS";

    private static final String VERBES_COL_IND_PASSE_SIMPLE_JE = "IND_PASSE_SIMPLE_JE";
    private static final String VERBES_COL_IND_PASSE_SIMPLE_TU = "IND_PASSE_SIMPLE_TU";
    private static final String VERBES_COL_IND_PASSE_SIMPLE_IL = "IND_PASSE_SIMPLE_IL";
    private static final String VERBES_COL_IND_PASSE_SIMPLE_NOUS = "IND_PASSE_SIMPLE_NOUS";
    private static final String VERBES_COL_IND_PASSE_SIMPLE_VOUS = "IND_PASSE_SIMPLE_VOUS";
    private static final String VERBES_COL_IND_PASSE_SIMPLE_ILS = "IND_PASSE_SIMPLE_ILS";

    private static final String VERBES_COL_IND_FUTUR_JE = "IND_FUTUR_JE";
    private static final String VERBES_COL_IND_FUTUR_TU = "IND_FUTUR_TU";
    private static final String VERBES_COL_IND_FUTUR_IL = "IND_FUTUR_IL";
    private static final String VERBES_COL_IND_FUTUR_NOUS = "IND_FUTUR_NOUS";
    private static final String VERBES_COL_IND_FUTUR_VOUS = "IND_FUTUR_VOUS";
    private static final String VERBES_COL_IND_FUTUR_ILS = "IND_FUTUR_ILS";

    private static final String VERBES_COL_IND_PASSE_COMPOSE_JE = "IND_PASSE_COMPOSE_JE";
    private static final String VERBES_COL_IND_PASSE_COMPOSE_TU = "IND_PASSE_COMPOSE_TU";
    private static final String VERBES_COL_IND_PASSE_COMPOSE_IL = "IND_PASSE_COMPOSE_IL";
    private static final String VERBES_COL_IND_PASSE_COMPOSE_NOUS = "IND_PASSE_COMPOSE_NOUS";
    private static final String VERBES_COL_IND_PASSE_COMPOSE_VOUS = "IND_PASSE_COMPOSE_VOUS";
    private static final String VERBES_COL_IND_PASSE_COMPOSE_ILS = "IND_PASSE_COMPOSE_ILS";

    private static final String VERBES_COL_COND_PRESENT_JE = "COND_PRESENT_JE";
    private static final String VERBES_COL_COND_PRESENT_TU = "COND_PRESENT_TU";
    private static final String VERBES_COL_COND_PRESENT_IL = "COND_PRESENT_IL";
    private static final String VERBES_COL_COND_PRESENT_NOUS = "COND_PRESENT_NOUS";
    private static final String VERBES_COL_COND_PRESENT_VOUS = "COND_PRESENT_VOUS";
    private static final String VERBES_COL_COND_PRESENT_ILS = "COND_PRESENT_ILS";


    /**
     * Separate table keyed like table_verbes by LANGUE and NIVEAU. Nothing here reads it back; it
     * is only written through insert_niveau.
     */
    private static final String TABLE_NIVEAUX = "table_niveaux"; // Le nom de la table des niveaux
    private static final String NIVEAUX_COL_ID = "ID"; // La première colonne
    private static final String NIVEAUX_COL_LANGUE = "LANGUE"; // La deuxième colonne
    private static final String NIVEAUX_COL_NIVEAU = "NIVEAU"; // La troisième colonne
    private static final String NIVEAUX_COL_OK = "OK";
    private static final String NIVEAUX_COL_PASSE = "PASSE";
    /**
     * TOTAL, like OK and PASSE in this table, is declared text. Any count stored here comes back
     * as a string and compares as text in SQL.
     */
    private static final String NIVEAUX_COL_TOTAL = "TOTAL";

    //Création de la table table_verbes
    private static final String CREATE_TABLE_VERBES = "create table "
            + TABLE_VERBES + " (" + VERBES_COL_ID
            + " integer primary key autoincrement, " + VERBES_COL_LANGUE
            + " text not null, " + VERBES_COL_NIVEAU + " text not null, "
            + VERBES_COL_L1 + " text not null, "
            + VERBES_COL_L2_1 + " text not null, "
            + VERBES_COL_L2_2 + " text not null, "
            + VERBES_COL_L2_3 + " text not null, "
            + VERBES_COL_OK + " text not null, "
            + VERBES_COL_PASSE + " text not null, "
            + VERBES_COL_FAVORI + " text not null, "
            + VERBES_COL_FAIT + " text not null, "

            + VERBES_COL_COMMENT_AVANT + " text not null, "
            + VERBES_COL_COMMENT_APRES + " text not null, "
            + VERBES_COL_SYNONYMES + " text not null, "
            + VERBES_COL_AUXILIAIRE + " text not null, "
            + VERBES_COL_CLASSEMENT + " text not null, "

            + VERBES_COL_IND_PRESENT_JE + " text not null, "
            + VERBES_COL_IND_PRESENT_TU + " text not null, "
            + VERBES_COL_IND_PRESENT_IL + " text not null, "
            + VERBES_COL_IND_PRESENT_NOUS + " text not null, "
            + VERBES_COL_IND_PRESENT_VOUS + " text not null, "
            + VERBES_COL_IND_PRESENT_ILS + " text not null, "

            + VERBES_COL_IND_IMPARFAIT_JE + " text not null, "
            + VERBES_COL_IND_IMPARFAIT_TU + " text not null, "
            + VERBES_COL_IND_IMPARFAIT_IL + " text not null, "
            + VERBES_COL_IND_IMPARFAIT_NOUS + " text not null, "
            + VERBES_COL_IND_IMPARFAIT_VOUS + " text not null, "
            + VERBES_COL_IND_IMPARFAIT_ILS + " text not null, "

            + VERBES_COL_IND_PASSE_SIMPLE_JE + " text not null, "
            + VERBES_COL_IND_PASSE_SIMPLE_TU + " text not null, "
            + VERBES_COL_IND_PASSE_SIMPLE_IL + " text not null, "
            + VERBES_COL_IND_PASSE_SIMPLE_NOUS + " text not null, "
            + VERBES_COL_IND_PASSE_SIMPLE_VOUS + " text not null, "
            + VERBES_COL_IND_PASSE_SIMPLE_ILS + " text not null, "

            + VERBES_COL_IND_FUTUR_JE + " text not null, "
            + VERBES_COL_IND_FUTUR_TU + " text not null, "
            + VERBES_COL_IND_FUTUR_IL + " text not null, "
            + VERBES_COL_IND_FUTUR_NOUS + " text not null, "
            + VERBES_COL_IND_FUTUR_VOUS + " text not null, "
            + VERBES_COL_IND_FUTUR_ILS + " text not null, "

            + VERBES_COL_IND_PASSE_COMPOSE_JE + " text not null, "
            + VERBES_COL_IND_PASSE_COMPOSE_TU + " text not null, "
            + VERBES_COL_IND_PASSE_COMPOSE_IL + " text not null, "
            + VERBES_COL_IND_PASSE_COMPOSE_NOUS + " text not null, "
            + VERBES_COL_IND_PASSE_COMPOSE_VOUS + " text not null, "
            + VERBES_COL_IND_PASSE_COMPOSE_ILS + " text not null, "

            + VERBES_COL_COND_PRESENT_JE + " text not null, "
            + VERBES_COL_COND_PRESENT_TU + " text not null, "
            + VERBES_COL_COND_PRESENT_IL + " text not null, "
            + VERBES_COL_COND_PRESENT_NOUS + " text not null, "
            + VERBES_COL_COND_PRESENT_VOUS + " text not null, "
            + VERBES_COL_COND_PRESENT_ILS + " text not null);";




    //Création de la table table_niveaux
    private static final String CREATE_TABLE_NIVEAUX = "create table "
            + TABLE_NIVEAUX + " (" + NIVEAUX_COL_ID
            + " integer primary key autoincrement, " + NIVEAUX_COL_LANGUE
            + " text not null, " + NIVEAUX_COL_NIVEAU + " text not null, "
            + NIVEAUX_COL_OK + " text not null, " + NIVEAUX_COL_PASSE
            + " text not null, " + NIVEAUX_COL_TOTAL
            + " text not null);";

    /**
     * Only records the name, version and context. No table exists yet when this returns; the
     * tables appear on the first database access.
     */
    public Database_Verbes(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_NEW_VERSION);
        // Must be set before any getReadableDatabase or getWritableDatabase call, because onCreate
        // reads the verb resource through this context.
        this.context = context;
    }

    // sert à lire le fichier des verbes dans onCreate
    private Context context;

    /**
     * One-letter text flags that fit the text columns. Compare them with equals(), not ==.
     * fait is the flag value that get_verbes_favoris matches against FAVORI and
     * get_verbes_x_rouge matches against PASSE. Rows holding any other value in those columns
     * are left out.
     */
    String pas_fait = "N";
    String fait = "O";

    // création des deux tables, puis remplissage de table_verbes depuis res/raw/verbes.txt
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables are created before any insert. Every column except ID is not null, so each
        // row built below has to supply all 51 other columns.
        db.execSQL(CREATE_TABLE_VERBES);
        db.execSQL(CREATE_TABLE_NIVEAUX);

        // 1re ligne : les noms des colonnes, les 13 codes de langue en dernier ; chaque ligne
        // suivante donne un verbe, soit une rangée par langue avec L1 pris dans sa colonne
        int nb_langues = 13;
        // Only IOException is caught and logged. The helper then still commits, leaving the tables
        // with whatever rows were inserted before the failure. Runtime exceptions such as an index
        // out of bounds propagate and roll back the whole creation.
        try {
            // UTF-8 is given explicitly, so accented verb forms decode the same whatever the
            // platform's default charset is.
            BufferedReader lecteur = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.verbes), "UTF-8"));
            // The header is split without a limit, so trailing empty names would be dropped and
            // shift nb_champs. An empty resource makes readLine return null and this split throw.
            String[] colonnes = lecteur.readLine().split("\t");
            // Example: a header with 49 shared column names followed by 13 language codes has
            // length 62, so nb_champs is 49 and l runs from 49 to 61, one row per code.
            int nb_champs = colonnes.length - nb_langues;
            String ligne;
            while ((ligne = lecteur.readLine()) != null) {
                // The -1 limit keeps trailing empty fields as "" instead of shortening the array.
                // A line still needs at least colonnes.length fields, otherwise champs[l] throws.
                String[] champs = ligne.split("\t", -1);
                // Each data line fans out into one inserted row per language column, all sharing
                // the same first nb_champs values.
                for (int l = nb_champs; l < colonnes.length; l++) {
                    ContentValues cv = new ContentValues();
                    cv.put(VERBES_COL_LANGUE, colonnes[l]);
                    // L1 comes from this language's own column, while every other column comes
                    // from the shared fields. That is how one line gives each language its own L1.
                    cv.put(VERBES_COL_L1, champs[l]);
                    for (int c = 0; c < nb_champs; c++) {
                        // Header names are used as column names unchanged, so each one must match
                        // a table_verbes column. They are put after LANGUE and L1, so a header
                        // naming either of those would overwrite them.
                        cv.put(colonnes[c], champs[c]);
                    }
                    // SQLiteDatabase.insert reports a missing not-null value or an unknown column
                    // by returning -1 rather than throwing. The result is ignored, so such a row
                    // is skipped without notice.
                    db.insert(TABLE_VERBES, null, cv);
                }
            }
            lecteur.close();
        } catch (IOException ex) {
            Log.d(TAG, "exception : " + ex);
        }
    }

    @Override
    public void onUpgrade (SQLiteDatabase db, int oldversion, int newVersion) {
        Log.d("TaskDBAdapter", "Upgrading from version " +
                oldversion + " + " + newVersion );
        // IF EXISTS lets the drops succeed even when a table is missing. onCreate then recreates
        // both tables and reloads the resource, so all previous rows, including table_niveaux, are
        // gone.
        db.execSQL("DROP TABLE IF EXISTS table_niveaux");
        db.execSQL("DROP TABLE IF EXISTS table_verbes");
        onCreate(db);
    }

    /**
     * ID is left out, so SQLite assigns the next autoincrement value. If any getter returns null,
     * the not-null constraint fails, insert returns -1 and nothing is written, without an
     * exception.
     */
    public void insert_verbe(Verbes verbes) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("LANGUE", verbes.get_LANGUE());
        cv.put("NIVEAU", verbes.get_NIVEAU());
        cv.put("L1", verbes.get_L1());
        cv.put("L2_1", verbes.get_L2_1());
        cv.put("L2_2", verbes.get_L2_2());
        cv.put("L2_3", verbes.get_L2_3());
        cv.put("OK", verbes.get_OK());
        cv.put("PASSE", verbes.get_PASSE());
        cv.put("FAVORI", verbes.get_FAVORI());
        cv.put("FAIT", verbes.get_FAIT());
        cv.put("COMMENT_AVANT", verbes.get_COMMENT_AVANT());
        cv.put("COMMENT_APRES", verbes.get_COMMENT_APRES());
        cv.put("SYNONYMES", verbes.get_SYNONYMES());
        cv.put("AUXILIAIRE", verbes.get_AUXILIAIRE());
        cv.put("CLASSEMENT", verbes.get_CLASSEMENT());
        cv.put("IND_PRESENT_JE", verbes.get_IND_PRESENT_JE());
        cv.put("IND_PRESENT_TU", verbes.get_IND_PRESENT_TU());
        cv.put("IND_PRESENT_IL", verbes.get_IND_PRESENT_IL());
        cv.put("IND_PRESENT_NOUS", verbes.get_IND_PRESENT_NOUS());
        cv.put("IND_PRESENT_VOUS", verbes.get_IND_PRESENT_VOUS());
        cv.put("IND_PRESENT_ILS", verbes.get_IND_PRESENT_ILS());
        cv.put("IND_IMPARFAIT_JE", verbes.get_IND_IMPARFAIT_JE());
        cv.put("IND_IMPARFAIT_TU", verbes.get_IND_IMPARFAIT_TU());
        cv.put("IND_IMPARFAIT_IL", verbes.get_IND_IMPARFAIT_IL());
        cv.put("IND_IMPARFAIT_NOUS", verbes.get_IND_IMPARFAIT_NOUS());
        cv.put("IND_IMPARFAIT_VOUS", verbes.get_IND_IMPARFAIT_VOUS());
        cv.put("IND_IMPARFAIT_ILS", verbes.get_IND_IMPARFAIT_ILS());
        cv.put("IND_PASSE_SIMPLE_JE", verbes.get_IND_PASSE_SIMPLE_JE());
        cv.put("IND_PASSE_SIMPLE_TU", verbes.get_IND_PASSE_SIMPLE_TU());
        cv.put("IND_PASSE_SIMPLE_IL", verbes.get_IND_PASSE_SIMPLE_IL());
        cv.put("IND_PASSE_SIMPLE_NOUS", verbes.get_IND_PASSE_SIMPLE_NOUS());
        cv.put("IND_PASSE_SIMPLE_VOUS", verbes.get_IND_PASSE_SIMPLE_VOUS());
        cv.put("IND_PASSE_SIMPLE_ILS", verbes.get_IND_PASSE_SIMPLE_ILS());
        cv.put("IND_FUTUR_JE", verbes.get_IND_FUTUR_JE());
        cv.put("IND_FUTUR_TU", verbes.get_IND_FUTUR_TU());
        cv.put("IND_FUTUR_IL", verbes.get_IND_FUTUR_IL());
        cv.put("IND_FUTUR_NOUS", verbes.get_IND_FUTUR_NOUS());
        cv.put("IND_FUTUR_VOUS", verbes.get_IND_FUTUR_VOUS());
        cv.put("IND_FUTUR_ILS", verbes.get_IND_FUTUR_ILS());
        cv.put("IND_PASSE_COMPOSE_JE", verbes.get_IND_PASSE_COMPOSE_JE());
        cv.put("IND_PASSE_COMPOSE_TU", verbes.get_IND_PASSE_COMPOSE_TU());
        cv.put("IND_PASSE_COMPOSE_IL", verbes.get_IND_PASSE_COMPOSE_IL());
        cv.put("IND_PASSE_COMPOSE_NOUS", verbes.get_IND_PASSE_COMPOSE_NOUS());
        cv.put("IND_PASSE_COMPOSE_VOUS", verbes.get_IND_PASSE_COMPOSE_VOUS());
        cv.put("IND_PASSE_COMPOSE_ILS", verbes.get_IND_PASSE_COMPOSE_ILS());
        cv.put("COND_PRESENT_JE", verbes.get_COND_PRESENT_JE());
        cv.put("COND_PRESENT_TU", verbes.get_COND_PRESENT_TU());
        cv.put("COND_PRESENT_IL", verbes.get_COND_PRESENT_IL());
        cv.put("COND_PRESENT_NOUS", verbes.get_COND_PRESENT_NOUS());
        cv.put("COND_PRESENT_VOUS", verbes.get_COND_PRESENT_VOUS());
        cv.put("COND_PRESENT_ILS", verbes.get_COND_PRESENT_ILS());

        db.insert("table_verbes", null, cv);

        db.close();
    }

    /**
     * Only the present and imparfait forms are written here. The passé simple, futur, passé
     * composé and conditionnel columns keep their stored values.
     */
    public void update_verbe(String col_id, String col_langue, String col_niveau, String col_L1, String col_L2_1, String col_L2_2, String col_L2_3, String col_ok, String col_passe, String col_favori, String col_fait, String col_comment_avant, String col_comment_après, String col_synonymes, String col_auxiliaire, String col_classement, String col_ind_present_je, String col_ind_present_tu, String col_ind_present_il, String col_ind_present_nous, String col_ind_present_vous, String col_ind_present_ils, String col_ind_imparfait_je, String col_ind_imparfait_tu, String col_ind_imparfait_il, String col_ind_imparfait_nous, String col_ind_imparfait_vous, String col_ind_imparfait_ils) {

        // The WHERE clause uses only the id, so the passed LANGUE and NIVEAU can move a row to
        // another language or level. A null argument breaks a not-null constraint; update, unlike
        // insert, throws in that case.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("LANGUE", col_langue);
        cv.put("NIVEAU", col_niveau);
        cv.put("L1", col_L1);
        cv.put("L2_1", col_L2_1);
        cv.put("L2_2", col_L2_2);
        cv.put("L2_3", col_L2_3);
        cv.put("OK", col_ok);
        cv.put("PASSE", col_passe);
        cv.put("FAVORI", col_favori);
        cv.put("FAIT", col_fait);
        cv.put("COMMENT_AVANT", col_comment_avant);
        cv.put("COMMENT_APRES", col_comment_après);
        cv.put("SYNONYMES", col_synonymes);
        cv.put("AUXILIAIRE", col_auxiliaire);
        cv.put("CLASSEMENT", col_classement);
        cv.put("IND_PRESENT_JE", col_ind_present_je);
        cv.put("IND_PRESENT_TU", col_ind_present_tu);
        cv.put("IND_PRESENT_IL", col_ind_present_il);
        cv.put("IND_PRESENT_NOUS", col_ind_present_nous);
        cv.put("IND_PRESENT_VOUS", col_ind_present_vous);
        cv.put("IND_PRESENT_ILS", col_ind_present_ils);
        cv.put("IND_IMPARFAIT_JE", col_ind_imparfait_je);
        cv.put("IND_IMPARFAIT_TU", col_ind_imparfait_tu);
        cv.put("IND_IMPARFAIT_IL", col_ind_imparfait_il);
        cv.put("IND_IMPARFAIT_NOUS", col_ind_imparfait_nous);
        cv.put("IND_IMPARFAIT_VOUS", col_ind_imparfait_vous);
        cv.put("IND_IMPARFAIT_ILS", col_ind_imparfait_ils);

        // SQLite column names are case-insensitive, so "id" matches ID. The id arrives as text,
        // and ID's integer affinity converts it for comparison, so "5" matches row 5. An id with
        // no row changes nothing, and the returned count is ignored.
        db.update("table_verbes", cv, "id =?", new String[]{col_id});

        db.close();
    }

    /**
     * Writes only the four status columns of one row, leaving the verb's text and forms untouched.
     * The values must be the same strings the readers compare against, since get_verbes_favoris
     * and get_verbes_x_rouge match on fait.
     */
    public void update_verbe_light(String col_id, String col_ok, String col_passe, String col_favori, String col_fait) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("OK", col_ok);
        cv.put("PASSE", col_passe);
        cv.put("FAVORI", col_favori);
        cv.put("FAIT", col_fait);

        // Same id matching as update_verbe. A missing row is not reported.
        db.update("table_verbes", cv, "id =?", new String[]{col_id});

        db.close();
    }


    /**
     * No uniqueness is declared on LANGUE and NIVEAU, so calling this twice for the same pair
     * stores two rows.
     */
    public void insert_niveau(Niveaux niveau) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("LANGUE", niveau.get_LANGUE());
        cv.put("NIVEAU", niveau.get_NIVEAU());
        cv.put("OK", niveau.get_OK());
        cv.put("PASSE", niveau.get_PASSE());
        cv.put("TOTAL", niveau.get_TOTAL());

        db.insert("table_niveaux", null, cv);

        db.close();
    }


    /**
     * Returns one row per verb of that language and level, with 12 columns: ID, LANGUE, NIVEAU,
     * L1, L2_1, L2_2, L2_3, OK, PASSE, FAVORI, FAIT, COMMENT_AVANT. get_verbes_favoris and
     * get_verbes_x_rouge use the same layout.
     */
    public String[][] get_verbes_correspondant_au_niveau(String langue, String niveau) {
        Log.d(TAG, "get_verbes_correspondant_au_niveau() langue : " + langue);
        Log.d(TAG, "get_verbes_correspondant_au_niveau() niveau : " + niveau);

        SQLiteDatabase db = this.getReadableDatabase();
        String[][] tableau_niveau = null;
        // all columns
        String[] columns = null;
        String where_sql = "LANGUE=? and NIVEAU=?";
        String[] where = { langue, niveau };
        String group_by = null;
        String having_by = null;
        String order_by = null;

        // order_by is null, so the row order is whatever SQLite returns, and callers should not
        // rely on it.
        Cursor c = db.query("table_verbes", columns, where_sql,
                where, group_by, having_by, order_by);
        Log.d(TAG, "c.getCount() get_verbes_correspondant_au_niveau : " + c.getCount());
        // The array is sized from the cursor count before reading, so x never passes the last row.
        tableau_niveau = new String[c.getCount()][12];
        int x=0;
        // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and a zero-length array is returned.
        c.moveToFirst();
        while (c.isAfterLast() == false) {

            // ID is read as an int and turned back into text, so row 7 becomes "7", the form the
            // update methods take as col_id.
            tableau_niveau[x][0] = Integer.toString(c.getInt(c
                    .getColumnIndex("ID")));
            tableau_niveau[x][1] = c.getString(c
                    .getColumnIndex("LANGUE"));
            tableau_niveau[x][2] = c.getString(c
                    .getColumnIndex("NIVEAU"));
            tableau_niveau[x][3] = c.getString(c
                    .getColumnIndex("L1"));
            tableau_niveau[x][4] = c.getString(c
                    .getColumnIndex("L2_1"));
            tableau_niveau[x][5] = c.getString(c
                    .getColumnIndex("L2_2"));
            tableau_niveau[x][6] = c.getString(c
                    .getColumnIndex("L2_3"));
            tableau_niveau[x][7] = c.getString(c
                    .getColumnIndex("OK"));
            tableau_niveau[x][8] = c.getString(c
                    .getColumnIndex("PASSE"));
            tableau_niveau[x][9] = c.getString(c
                    .getColumnIndex("FAVORI"));
            tableau_niveau[x][10] = c.getString(c
                    .getColumnIndex("FAIT"));
            tableau_niveau[x][11] = c.getString(c
                    .getColumnIndex("COMMENT_AVANT"));
            x++;
            c.moveToNext();

        }


        c.close();
        db.close();

        return tableau_niveau;
    }


    /**
     * Returns every matching row with all 52 columns. If no row matches, the result is a
     * zero-length array, never null.
     */
    public String[][] get_verbe_complement(String langue, String niveau, String verbe) {

        Log.d(TAG, "get_verbes_complement() langue : " + langue);
        Log.d(TAG, "get_verbes_complement() niveau : " + niveau);
        Log.d(TAG, "get_verbes_complement() verbe  : " + verbe);
        // 52 is every table column, and indexes 0 to 51 follow the CREATE order.
        int nb_col = 52;

        SQLiteDatabase db = this.getReadableDatabase();

        // First attempt: exact language, level and verb text in L1.
        Cursor c = db.query("table_verbes", null, "LANGUE=? and NIVEAU=? and L1=?", new String[] {langue, niveau, verbe} ,null, null, null);

        Log.d(TAG, "c.getCount() : " + c.getCount());

        // verb not found at this level: look it up at any level
        if (c.getCount() == 0) {
            c.close();
            // The fallback drops the level. A verb stored at levels "1" and "3" but asked for at
            // "2" yields both rows. The first cursor is closed before c is reassigned so it is not
            // left open.
            c = db.query("table_verbes", null, "LANGUE=? and L1=?", new String[]{langue, verbe}, null, null, null);
        }

        // Sized after the choice of cursor, so the row count matches whichever query ran.
        String tableau_niveau[][] = new String[c.getCount()][nb_col];

        c.moveToFirst();

        int i;
        i = 0;

        while (c.isAfterLast() == false) {

            Log.d(TAG, "i : " + i);

            tableau_niveau[i][0] = Integer.toString(c.getInt(c.getColumnIndex("ID")));   // 0
            tableau_niveau[i][1] = c.getString(c.getColumnIndex("LANGUE"));              // 1
            tableau_niveau[i][2] = c.getString(c.getColumnIndex("NIVEAU"));              // 2
            tableau_niveau[i][3] = c.getString(c.getColumnIndex("L1"));                  // 3
            tableau_niveau[i][4] = c.getString(c.getColumnIndex("L2_1"));                // 4
            tableau_niveau[i][5] = c.getString(c.getColumnIndex("L2_2"));                // 5
            tableau_niveau[i][6] = c.getString(c.getColumnIndex("L2_3"));                // 6
            tableau_niveau[i][7] = c.getString(c.getColumnIndex("OK"));           // 7
            tableau_niveau[i][8] = c.getString(c.getColumnIndex("PASSE"));        // 8
            tableau_niveau[i][9] = c.getString(c.getColumnIndex("FAVORI"));       // 9
            tableau_niveau[i][10] = c.getString(c.getColumnIndex("FAIT"));         // 10
            tableau_niveau[i][11] = c.getString(c.getColumnIndex("COMMENT_AVANT"));   // 11
            tableau_niveau[i][12] = c.getString(c.getColumnIndex("COMMENT_APRES"));   // 12
            tableau_niveau[i][13] = c.getString(c.getColumnIndex("SYNONYMES"));         // 13
            tableau_niveau[i][14] = c.getString(c.getColumnIndex("AUXILIAIRE")); // 14
            tableau_niveau[i][15] = c.getString(c.getColumnIndex("CLASSEMENT"));         // 15
            tableau_niveau[i][16] = c.getString(c.getColumnIndex("IND_PRESENT_JE"));           // 16
            tableau_niveau[i][17] = c.getString(c.getColumnIndex("IND_PRESENT_TU"));           // 17
            tableau_niveau[i][18] = c.getString(c.getColumnIndex("IND_PRESENT_IL"));           // 18
            tableau_niveau[i][19] = c.getString(c.getColumnIndex("IND_PRESENT_NOUS"));         // 19
            tableau_niveau[i][20] = c.getString(c.getColumnIndex("IND_PRESENT_VOUS"));         // 20
            tableau_niveau[i][21] = c.getString(c.getColumnIndex("IND_PRESENT_ILS"));          // 21
            tableau_niveau[i][22] = c.getString(c.getColumnIndex("IND_IMPARFAIT_JE"));         // 22
            tableau_niveau[i][23] = c.getString(c.getColumnIndex("IND_IMPARFAIT_TU"));         // 23
            tableau_niveau[i][24] = c.getString(c.getColumnIndex("IND_IMPARFAIT_IL"));         // 24
            tableau_niveau[i][25] = c.getString(c.getColumnIndex("IND_IMPARFAIT_NOUS"));       // 25
            tableau_niveau[i][26] = c.getString(c.getColumnIndex("IND_IMPARFAIT_VOUS"));       // 26
            tableau_niveau[i][27] = c.getString(c.getColumnIndex("IND_IMPARFAIT_ILS"));        // 27
            tableau_niveau[i][28] = c.getString(c.getColumnIndex("IND_PASSE_SIMPLE_JE"));      // 28
            tableau_niveau[i][29] = c.getString(c.getColumnIndex("IND_PASSE_SIMPLE_TU"));      // 29
            tableau_niveau[i][30] = c.getString(c.getColumnIndex("IND_PASSE_SIMPLE_IL"));      // 30
            tableau_niveau[i][31] = c.getString(c.getColumnIndex("IND_PASSE_SIMPLE_NOUS"));    // 31
            tableau_niveau[i][32] = c.getString(c.getColumnIndex("IND_PASSE_SIMPLE_VOUS"));    // 32
            tableau_niveau[i][33] = c.getString(c.getColumnIndex("IND_PASSE_SIMPLE_ILS"));     // 33
            tableau_niveau[i][34] = c.getString(c.getColumnIndex("IND_FUTUR_JE"));             // 34
            tableau_niveau[i][35] = c.getString(c.getColumnIndex("IND_FUTUR_TU"));             // 35
            tableau_niveau[i][36] = c.getString(c.getColumnIndex("IND_FUTUR_IL"));             // 36
            tableau_niveau[i][37] = c.getString(c.getColumnIndex("IND_FUTUR_NOUS"));           // 37
            tableau_niveau[i][38] = c.getString(c.getColumnIndex("IND_FUTUR_VOUS"));           // 38
            tableau_niveau[i][39] = c.getString(c.getColumnIndex("IND_FUTUR_ILS"));            // 39
            tableau_niveau[i][40] = c.getString(c.getColumnIndex("IND_PASSE_COMPOSE_JE"));     // 40
            tableau_niveau[i][41] = c.getString(c.getColumnIndex("IND_PASSE_COMPOSE_TU"));     // 41
            tableau_niveau[i][42] = c.getString(c.getColumnIndex("IND_PASSE_COMPOSE_IL"));     // 42
            tableau_niveau[i][43] = c.getString(c.getColumnIndex("IND_PASSE_COMPOSE_NOUS"));   // 43
            tableau_niveau[i][44] = c.getString(c.getColumnIndex("IND_PASSE_COMPOSE_VOUS"));   // 44
            tableau_niveau[i][45] = c.getString(c.getColumnIndex("IND_PASSE_COMPOSE_ILS"));    // 45
            tableau_niveau[i][46] = c.getString(c.getColumnIndex("COND_PRESENT_JE"));         // 46
            tableau_niveau[i][47] = c.getString(c.getColumnIndex("COND_PRESENT_TU"));         // 47
            tableau_niveau[i][48] = c.getString(c.getColumnIndex("COND_PRESENT_IL"));         // 48
            tableau_niveau[i][49] = c.getString(c.getColumnIndex("COND_PRESENT_NOUS"));       // 49
            tableau_niveau[i][50] = c.getString(c.getColumnIndex("COND_PRESENT_VOUS"));       // 50
            tableau_niveau[i][51] = c.getString(c.getColumnIndex("COND_PRESENT_ILS"));        // 51

            i ++;

            c.moveToNext();
        }

        c.close();
        db.close();

        return (tableau_niveau);
    }

    /**
     * Returns every row of the language, across all levels, with the first 10 columns, ID through
     * FAVORI. FAIT and the comment and form columns are not included.
     */
    public String [][] get_stats_verbes(String langue) {

        Log.d(TAG, "get_stats_verbes()");
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("table_verbes", null, "LANGUE=?" ,new String[] {langue}, null, null, null);

        Log.d(TAG, "c.getCount() get_stats_verbes() : " + c.getCount());
        // Width 10 matches the indexes 0 to 9 filled below.
        String tableau_niveau[][] = new String[c.getCount()][10];
        c.moveToFirst();

        int i;

        i = 0;

        while (c.isAfterLast() == false) {

            tableau_niveau[i][0] = Integer.toString(c.getInt(c.getColumnIndex("ID")));   // 0
            tableau_niveau[i][1] = c.getString(c.getColumnIndex("LANGUE"));           // 1
            tableau_niveau[i][2] = c.getString(c.getColumnIndex("NIVEAU"));           // 2
            tableau_niveau[i][3] = c.getString(c.getColumnIndex("L1"));                  // 3
            tableau_niveau[i][4] = c.getString(c.getColumnIndex("L2_1"));                // 4
            tableau_niveau[i][5] = c.getString(c.getColumnIndex("L2_2"));                // 5
            tableau_niveau[i][6] = c.getString(c.getColumnIndex("L2_3"));                // 6
            tableau_niveau[i][7] = c.getString(c.getColumnIndex("OK"));           // 7
            tableau_niveau[i][8] = c.getString(c.getColumnIndex("PASSE"));        // 8
            tableau_niveau[i][9] = c.getString(c.getColumnIndex("FAVORI"));       // 9

            i ++;

            c.moveToNext();
        }

        c.close();
        db.close();

        return (tableau_niveau);

    }

    /**
     * Returns only OK, PASSE, FAVORI and FAIT for each row of the language, with no ID or verb
     * text. The result supports counting flags, but a row here cannot be tied to a verb for
     * updating.
     */
    public String [][] get_verbes(String langue) {

        Log.d(TAG, "get_verbes()");
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("table_verbes", null, "LANGUE=?" ,new String[] {langue}, null, null, null);

        // Each inner array is OK, PASSE, FAVORI, FAIT at indexes 0 to 3.
        String tableau_niveau[][] = new String[c.getCount()][4];
        c.moveToFirst();

        int i;

        i = 0;

        while (c.isAfterLast() == false) {

            Log.d(TAG, "i : " + i);

            tableau_niveau[i][0] = c.getString(c.getColumnIndex("OK"));           // 0
            Log.d(TAG, "VERBES_COL_OK : " + c.getString(c.getColumnIndex("OK")));
            tableau_niveau[i][1] = c.getString(c.getColumnIndex("PASSE"));        // 1
            tableau_niveau[i][2] = c.getString(c.getColumnIndex("FAVORI"));       // 2
            tableau_niveau[i][3] = c.getString(c.getColumnIndex("FAIT"));              // 3

            i ++;

            c.moveToNext();
        }

        c.close();
        db.close();

        return (tableau_niveau);

    }

    /**
     * Returns the language's rows whose FAVORI equals fait, across all levels, in the same
     * 12-column layout as get_verbes_correspondant_au_niveau.
     */
    public String [][] get_verbes_favoris(String langue) {

        Log.d(TAG, "get_verbes_favoris() : ");
        int nb_col = 12;

        SQLiteDatabase db = this.getReadableDatabase();

        // fait is passed as a bound argument, so changing its value in the field changes which
        // rows count as favourites.
        Cursor c = db.query("table_verbes", null, "LANGUE=? and FAVORI=?", new String[] {langue, fait} ,null, null, null);

        Log.d(TAG, "c.getCount() : " + c.getCount());
        String tableau_niveau[][] = new String[c.getCount()][nb_col];
        c.moveToFirst();

        int i;

        i = 0;

        while (c.isAfterLast() == false) {

            tableau_niveau[i][0]  = Integer.toString(c.getInt(c.getColumnIndex("ID")));   // 0
            tableau_niveau[i][1]  = c.getString(c.getColumnIndex("LANGUE"));           // 1
            tableau_niveau[i][2]  = c.getString(c.getColumnIndex("NIVEAU"));           // 2
            tableau_niveau[i][3]  = c.getString(c.getColumnIndex("L1"));                  // 3
            tableau_niveau[i][4]  = c.getString(c.getColumnIndex("L2_1"));                // 4
            tableau_niveau[i][5]  = c.getString(c.getColumnIndex("L2_2"));                // 5
            tableau_niveau[i][6]  = c.getString(c.getColumnIndex("L2_3"));                // 6
            tableau_niveau[i][7]  = c.getString(c.getColumnIndex("OK"));           // 7
            tableau_niveau[i][8]  = c.getString(c.getColumnIndex("PASSE"));        // 8
            tableau_niveau[i][9]  = c.getString(c.getColumnIndex("FAVORI"));       // 9
            tableau_niveau[i][10] = c.getString(c.getColumnIndex("FAIT"));         // 10
            tableau_niveau[i][11] = c.getString(c.getColumnIndex("COMMENT_AVANT"));   // 11

            i ++;

            c.moveToNext();
        }

        c.close();
        db.close();

        return (tableau_niveau);

    }

    /**
     * Returns the language's rows whose PASSE equals fait, across all levels, in the same
     * 12-column layout as get_verbes_favoris.
     */
    public String [][] get_verbes_x_rouge(String langue) {

        int nb_col = 12;

        SQLiteDatabase db = this.getReadableDatabase();

        // The filter is on PASSE, not OK or FAIT. Only rows whose PASSE was set to fait through
        // the update methods or the resource appear.
        Cursor c = db.query("table_verbes", null, "LANGUE=? and PASSE=?" ,new String[] {langue, fait} ,null, null, null);

        Log.d(TAG, "c.getCount() : " + c.getCount());
        // Sized from the count, and zero-length when no row is flagged.
        String tableau_niveau[][] = new String[c.getCount()][nb_col];
        c.moveToFirst();

        int i;

        i = 0;

        while (c.isAfterLast() == false) {

            Log.d(TAG, "i : " + i);

            tableau_niveau[i][0] = Integer.toString(c.getInt(c.getColumnIndex("ID")));   // 0
            tableau_niveau[i][1] = c.getString(c.getColumnIndex("LANGUE"));           // 1
            tableau_niveau[i][2] = c.getString(c.getColumnIndex("NIVEAU"));           // 2
            tableau_niveau[i][3] = c.getString(c.getColumnIndex("L1"));                  // 3
            tableau_niveau[i][4] = c.getString(c.getColumnIndex("L2_1"));                // 4
            tableau_niveau[i][5] = c.getString(c.getColumnIndex("L2_2"));                // 5
            tableau_niveau[i][6] = c.getString(c.getColumnIndex("L2_3"));                // 6
            tableau_niveau[i][7] = c.getString(c.getColumnIndex("OK"));           // 7
            tableau_niveau[i][8] = c.getString(c.getColumnIndex("PASSE"));        // 8
            tableau_niveau[i][9] = c.getString(c.getColumnIndex("FAVORI"));       // 9
            tableau_niveau[i][10] = c.getString(c.getColumnIndex("FAIT"));         // 10
            tableau_niveau[i][11] = c.getString(c.getColumnIndex("COMMENT_AVANT"));   // 11

            i ++;

            c.moveToNext();
        }

        c.close();
        db.close();

        return (tableau_niveau);

    }

}

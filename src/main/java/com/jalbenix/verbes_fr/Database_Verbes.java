package com.jalbenix.verbes_fr;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for one SQLite file holding two tables. Every column except ID is declared text not null,
 * so an insert that leaves any of them out fails with a constraint error.
 */
public class Database_Verbes extends SQLiteOpenHelper {

    String TAG= "phm";
    /**
     * File name on the device. Renaming it opens a new, empty database, and the rows in the old
     * file are no longer read.
     */
    private static final String DATABASE_NAME = "Verbes_irreguliers_de.db"; // la base de données
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher number makes it
     * call onUpgrade on the next open. A lower number makes it call onDowngrade, which throws by
     * default.
     */
    private static final int DATABASE_NEW_VERSION = 17; // la version de la base

    private static final String TABLE_VERBES = "table_verbes"; // Le nom de la table globale
    /**
     * With autoincrement, SQLite never hands out an ID again after its row is deleted.
     */
    private static final String VERBES_COL_ID = "ID"; // La première colonne
    private static final String VERBES_COL_LANGUE = "LANGUE"; // La deuxième colonne
    private static final String VERBES_COL_NIVEAU = "NIVEAU"; // La troisième colonne
    private static final String VERBES_COL_L1 = "L1";
    private static final String VERBES_COL_L2_1 = "L2_1";
    private static final String VERBES_COL_L2_2 = "L2_2";
    private static final String VERBES_COL_L2_3 = "L2_3";
    /**
     * OK and PASSE are stored as text. SQL comparisons and ORDER BY on them are by string, so "10"
     * sorts before "9" unless the value is cast.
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
     * Six conjugation columns per tense for six tenses gives 36 columns. With the 16 above,
     * table_verbes has 52 columns, and 51 must be filled on insert because ID is generated.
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
     * LANGUE and NIVEAU have the same names as in table_verbes. A query joining both tables must
     * qualify these columns with the table name.
     */
    private static final String TABLE_NIVEAUX = "table_niveaux"; // Le nom de la table des niveaux
    private static final String NIVEAUX_COL_ID = "ID"; // La première colonne
    private static final String NIVEAUX_COL_LANGUE = "LANGUE"; // La deuxième colonne
    private static final String NIVEAUX_COL_NIVEAU = "NIVEAU"; // La troisième colonne
    private static final String NIVEAUX_COL_OK = "OK";
    private static final String NIVEAUX_COL_PASSE = "PASSE";
    /**
     * TOTAL is text like OK and PASSE, so arithmetic on these columns needs a cast or a parse
     * after reading.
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
     * The null cursor factory gives the default cursors. The file is only created or upgraded when
     * getReadableDatabase or getWritableDatabase is first called, not here.
     */
    public Database_Verbes(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_NEW_VERSION);
    }

    /**
     * One-letter text flags that fit the text columns. Compare them with equals(), not ==.
     */
    String pas_fait = "N";
    String fait = "O";

}

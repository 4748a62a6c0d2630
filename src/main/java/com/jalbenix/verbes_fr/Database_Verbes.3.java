package com.jalbenix.verbes_fr;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Reads verb rows from table_verbes, always filtered by the LANGUE column, and copies them into
 * String[rows][cols] arrays. Each method opens the database, copies every row and closes it, so
 * the returned array is still usable after the call.
 */
public class Database_Verbes extends SQLiteOpenHelper {

    String TAG = "phm";

    /**
     * Flag value that get_verbes_favoris matches against FAVORI and get_verbes_x_rouge matches
     * against PASSE. Rows holding any other value in those columns are left out.
     */
    String fait = "O";

    /**
     * my_table_name is matched against the LANGUE column, not used as a table name. Returns every
     * matching row with all 52 columns. If no row matches, the result is a zero-length array,
     * never null.
     */
    public String[][] get_verbe_complement(String my_table_name, String my_niveau, String my_verbe) {

        Log.d(TAG, "get_verbes_complement() langue : " + my_table_name);
        Log.d(TAG, "get_verbes_complement() niveau : " + my_niveau);
        Log.d(TAG, "get_verbes_complement() verbe  : " + my_verbe);
        // Must equal the number of columns copied below (indexes 0 to 51). A larger value leaves
        // null cells, and a smaller one throws ArrayIndexOutOfBoundsException.
        int nb_col = 52;

        SQLiteDatabase db = this.getReadableDatabase();

        // No ORDER BY is given, so the row order is whatever SQLite returns. Callers should not
        // rely on it.
        Cursor c = db.query("table_verbes", null, "LANGUE=? and NIVEAU=? and L1=?", new String[] {my_table_name, my_niveau, my_verbe} ,null, null, null);

        Log.d(TAG, "c.getCount() : " + c.getCount());

        // verb not found at this level: look it up at any level
        if (c.getCount() == 0)
            c = db.query("table_verbes", null, "LANGUE=? and L1=?", new String[]{my_table_name, my_verbe}, null, null, null);

        // Sized from the cursor actually used, so after the fallback it follows the second query's
        // count.
        String tableau_niveau[][] = new String[c.getCount()][nb_col];

        // On an empty cursor this leaves isAfterLast() true, so the loop below never runs and the
        // array stays empty.
        c.moveToFirst();

        int i;
        i = 0;

        while (c.isAfterLast() == false) {

            Log.d(TAG, "i : " + i);

            // getColumnIndex returns -1 for a column name that does not exist. Every name read
            // here must exist in table_verbes.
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

        db.close();

        return (tableau_niveau);
    }

    /**
     * Same first ten cells (0 to 9) as get_verbe_complement, for every verb of the language, with
     * no level filter.
     */
    public String [][] get_stats_verbes(String my_table_name) {

        Log.d(TAG, "get_stats_verbes()");
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("table_verbes", null, "LANGUE=?" ,new String[] {my_table_name}, null, null, null);

        Log.d(TAG, "c.getCount() get_stats_verbes() : " + c.getCount());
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

        db.close();

        return (tableau_niveau);

    }

    /**
     * Uses its own layout: OK, PASSE, FAVORI and FAIT at indexes 0 to 3, with no ID or L1. Rows
     * can only be matched to verbs by position, and that position comes from an unordered query.
     */
    public String [][] get_verbes(String my_table_name) {

        Log.d(TAG, "get_verbes()");
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("table_verbes", null, "LANGUE=?" ,new String[] {my_table_name}, null, null, null);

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

        db.close();

        return (tableau_niveau);

    }

    /**
     * Returns only rows whose FAVORI equals fait. The 12-cell layout matches the first 12 cells of
     * get_verbe_complement.
     */
    public String [][] get_verbes_favoris(String my_table_name) {

        Log.d(TAG, "get_verbes_favoris() : ");
        // Must match the highest index written below plus one (11 + 1 = 12).
        int nb_col = 12;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("table_verbes", null, "LANGUE=? and FAVORI=?", new String[] {my_table_name, fait} ,null, null, null);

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

        db.close();

        return (tableau_niveau);

    }

    /**
     * Same 12-cell layout as get_verbes_favoris, but filtered on PASSE instead of FAVORI.
     */
    public String [][] get_verbes_x_rouge(String my_table_name) {

        int nb_col = 12;

        SQLiteDatabase db = this.getReadableDatabase();

        // PASSE is compared to the same fait value that FAVORI uses in get_verbes_favoris.
        Cursor c = db.query("table_verbes", null, "LANGUE=? and PASSE=?" ,new String[] {my_table_name, fait} ,null, null, null);

        Log.d(TAG, "c.getCount() : " + c.getCount());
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

        db.close();

        return (tableau_niveau);

    }

}

package com.jalbenix.verbes_fr;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database_Verbes extends SQLiteOpenHelper {

    String TAG = "phm" ;

    @Override
    public void onUpgrade (SQLiteDatabase db, int oldversion, int newVersion) {
        Log.d("TaskDBAdapter", "Upgrading from version " +
                oldversion + " + " + newVersion );
        // Upgrading drops both tables and rebuilds them through onCreate, so every stored row,
        // including the OK, PASSE, FAVORI and FAIT progress values, is lost on any version change.
        db.execSQL("DROP TABLE IF EXISTS table_niveaux");
        db.execSQL("DROP TABLE IF EXISTS table_verbes");
        onCreate(db);
    }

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

        // Each call opens and closes the database itself, so inserting many verbs reopens it once
        // per row.
        db.close();
    }

    /**
     * The arguments map by position, not by name. The six _ich to _sie values of each group fill
     * JE, TU, IL, NOUS, VOUS and ILS. Only the present and imparfait forms are written here. The
     * passé simple, futur, passé composé and conditionnel columns keep their stored values.
     */
    public void update_verbe(String col_id, String col_langue, String col_niveau, String col_L1, String col_L2_1, String col_L2_2, String col_L2_3, String col_ok, String col_passe, String col_favori, String col_fait, String col_comment_avant, String col_comment_après, String col_synonymes, String col_auxiliaire, String col_classement, String col_present_ich, String col_present_du, String col_present_er, String col_present_wir, String col_present_ihr, String col_present_sie, String col_preterit_ich, String col_preterit_du, String col_preterit_er, String col_preterit_wir, String col_preterit_ihr, String col_preterit_sie) {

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
        cv.put("IND_PRESENT_JE", col_present_ich);
        cv.put("IND_PRESENT_TU", col_present_du);
        cv.put("IND_PRESENT_IL", col_present_er);
        cv.put("IND_PRESENT_NOUS", col_present_wir);
        cv.put("IND_PRESENT_VOUS", col_present_ihr);
        cv.put("IND_PRESENT_ILS", col_present_sie);
        cv.put("IND_IMPARFAIT_JE", col_preterit_ich);
        cv.put("IND_IMPARFAIT_TU", col_preterit_du);
        cv.put("IND_IMPARFAIT_IL", col_preterit_er);
        cv.put("IND_IMPARFAIT_NOUS", col_preterit_wir);
        cv.put("IND_IMPARFAIT_VOUS", col_preterit_ihr);
        cv.put("IND_IMPARFAIT_ILS", col_preterit_sie);

        // SQLite column names ignore case, so "id" matches the ID column read in the query. If no
        // row has this id, nothing changes and no error is raised.
        db.update("table_verbes", cv, "id =?", new String[]{col_id});

        db.close();
    }

    /**
     * Touches only the four progress columns, leaving the verb text and conjugations as stored.
     */
    public void update_verbe_light(String col_id, String col_ok, String col_passe, String col_favori, String col_fait) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("OK", col_ok);
        cv.put("PASSE", col_passe);
        cv.put("FAVORI", col_favori);
        cv.put("FAIT", col_fait);

        db.update("table_verbes", cv, "id =?", new String[]{col_id});

        db.close();
    }


    /**
     * Stores one level summary. Its TOTAL and the OK and PASSE counts are taken as given and are
     * not recomputed from table_verbes.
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
     * Returns rows laid out as [ID, LANGUE, NIVEAU, L1, L2_1, L2_2, L2_3, OK, PASSE, FAVORI, FAIT,
     * COMMENT_AVANT]. Every column is queried, but only these twelve are copied, so callers must
     * use these fixed indices.
     */
    public String[][] get_verbes_correspondant_au_niveau(String langue, String niveau) {
        Log.d(TAG, "get_verbes_correspondant_au_niveau() langue : " + langue);
        Log.d(TAG, "get_verbes_correspondant_au_niveau() niveau : " + niveau);

        SQLiteDatabase db = this.getReadableDatabase();
        String[][] tableau_niveau = null;
        // all columns
        String[] columns = null;
        // A verb is returned only when both LANGUE and NIVEAU match exactly. The values are passed
        // as bound arguments rather than pasted into the SQL.
        String where_sql = "LANGUE=? and NIVEAU=?";
        String[] where = { langue, niveau };
        String group_by = null;
        String having_by = null;
        String order_by = null;

        Cursor c = db.query("table_verbes", columns, where_sql,
                where, group_by, having_by, order_by);
        Log.d(TAG, "c.getCount() get_verbes_correspondant_au_niveau : " + c.getCount());
        // One row per matching verb and exactly 12 slots, matching indices 0 to 11 below. With no
        // match this is a zero-length array, and the loop never runs because isAfterLast is
        // already true on an empty cursor.
        tableau_niveau = new String[c.getCount()][12];
        int x=0;
        c.moveToFirst();
        while (c.isAfterLast() == false) {

            // ID is read as an int and turned back into text so the whole row fits in one String
            // array. For example, 42 becomes "42".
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


        db.close();

        return tableau_niveau;
    }


}

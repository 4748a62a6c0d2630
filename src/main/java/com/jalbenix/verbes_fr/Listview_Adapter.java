/*
 * Fills a list with one row per verb for the user's language. Both getCount and getView open
 * Database_Verbes and call initialise_préférences, which turns the "Langue" preference into a
 * two-letter code held in Langue_char_2. They then read the whole table from get_stats_verbes for
 * that code. getView picks the row at the given position, showing columns 3 to 6 as text and
 * columns 7, 8 and 9 as status icons. Both calls must resolve the same code, or a position counted
 * from one table could fall outside the other.
 */
package com.jalbenix.verbes_fr;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

		public class Listview_Adapter extends BaseAdapter {
					String TAG = "phm";
					String niveau = null;
					/**
					 * Row count of the last table loaded by getView; it is only written to the
					 * log.
					 */
					int length = 0;
					/**
					 * Marker compared against columns 7, 8 and 9; a cell equal to "O" turns its
					 * icon on.
					 */
					String fait = "O";
					String Langue_utilisateur = "Français";
					/**
					 * Code passed to get_stats_verbes; it stays "FR" until initialise_préférences
					 * finds a known language name.
					 */
					String Langue_char_2 = "FR";
					private Context mContext;
					private LayoutInflater layoutInflater;
					
					@SuppressWarnings("static-access")
					public Listview_Adapter(Context context) {
						mContext = context;
						layoutInflater = LayoutInflater.from(mContext);
						
					}
		
					@Override
					public int getCount() {
						// Recounts rows on every call, so the count follows any change to the data
						// or to the language preference.
						Database_Verbes db = new Database_Verbes(mContext);
						initialise_préférences() ;
						String tableau_verbes_niveau[][] = db.get_stats_verbes(Langue_char_2);
						return tableau_verbes_niveau.length;
					}
		
					@Override
					public Object getItem(int position) {
						// No item objects or ids are exposed; getView reads rows from the table by
						// position instead.
						return null;
					}
		
					@Override
					public long getItemId(int position) {
						return 0;
					}
					
					@Override // Retourne la vue affichée à la position spécifiée dans les données.
					public View getView(int position, View convertView, ViewGroup parent) {
						final View listview_verbes;
						
						// Reuses a recycled row view when one is given, inflating the layout only
						// when none is available.
						if( convertView == null ) {
							listview_verbes = ( (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ).inflate( R.layout.listview_liste_contenu, null );
						} else{
							listview_verbes = convertView ;
						}

						TextView textView_mot_L1 =  listview_verbes.findViewById( R.id.mot_L1 );
						TextView textView_mot_L2 =  listview_verbes.findViewById( R.id.mot_L2 );
						ImageView imageView_ok_L1 =  listview_verbes.findViewById( R.id.ok_L1 );
						ImageView imageView_favori =  listview_verbes.findViewById( R.id.favori );
						initialise_préférences() ;
						
						// Reloads the full table for each row shown; position indexes its first
						// dimension.
						Database_Verbes db = new Database_Verbes(mContext);
						String tableau_verbes_niveau[][] = db.get_stats_verbes(Langue_char_2);
						length = tableau_verbes_niveau.length; Log.d(TAG, "longueur tableau_verbes_niveau[]" + length);
						
						// Column 7 wins over column 8, so a row with both set to "O" shows the
						// green check. Every branch sets visibility because a recycled view may
						// still show the previous row's icon.
						if( (tableau_verbes_niveau[position][7].contentEquals(fait)) ) { imageView_ok_L1.setVisibility( View.VISIBLE ); imageView_ok_L1.setImageResource( R.drawable.ic_v_vert_36 ); }
						else if( (tableau_verbes_niveau[position][8].contentEquals(fait)) ) { imageView_ok_L1.setVisibility( View.VISIBLE ); imageView_ok_L1.setImageResource( R.drawable.ic_x_rouge_36 ); }
						else { imageView_ok_L1.setVisibility( View.INVISIBLE ); }

						if( (tableau_verbes_niveau[position][9].contentEquals(fait)) ) { imageView_favori.setVisibility( View.VISIBLE ); imageView_favori.setImageResource( R.drawable.ic_favori ); }
						else { imageView_favori.setVisibility( View.INVISIBLE ); }
						
							textView_mot_L1.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_mot_L1.setText( tableau_verbes_niveau[position][3] );
							
							textView_mot_L2.setTextColor( mContext.getResources().getColor( R.color.vert_foncé ) );
							// Joins columns 4, 5 and 6 with " - ", so "a", "b" and "c" give "a - b
							// - c".
							textView_mot_L2.setText( tableau_verbes_niveau[position][4] + " - " + tableau_verbes_niveau[position][5] + " - " + tableau_verbes_niveau[position][6] );
							
					return listview_verbes;
					}
					
					/**
					 * Maps the stored "Langue" name to a code for get_stats_verbes. An empty,
					 * unknown or "Français" value matches no branch and leaves Langue_char_2
					 * unchanged: "FR" on a new adapter, otherwise the last code matched. The names
					 * compared are the same strings Listview_Langues_Adapter shows as labels.
					 */
					public void initialise_préférences() { Log.d(TAG, "initialise_préférences()");
						Langue_utilisateur = PreferenceManager.getDefaultSharedPreferences(mContext).getString("Langue", "");
						Log.d(TAG, "Langue_utilisateur : " + Langue_utilisateur);
						
						if( Langue_utilisateur.contentEquals("Deutsch")) {
							Log.d(TAG, "langue : de ... ");
							Langue_char_2 = "DE"; }
						else if( Langue_utilisateur.contentEquals("English")) {
							Log.d(TAG, "langue : en ... ");
							Langue_char_2 = "EN"; }
						else if( Langue_utilisateur.contentEquals("Italiano")) {
							Log.d(TAG, "langue : it ... ");
							Langue_char_2 = "IT"; }
						else if( Langue_utilisateur.contentEquals("Español")) {
							Log.d(TAG, "langue : es ... ");
							Langue_char_2 = "ES"; }
						else if( Langue_utilisateur.contentEquals("Português")) {
							Log.d(TAG, "langue : pt ... ");
						Langue_char_2 = "PT"; }
						else if( Langue_utilisateur.contentEquals("Čeština")) {
							Log.d(TAG, "langue : cz ... ");
							Langue_char_2 = "CZ"; }
						else if( Langue_utilisateur.contentEquals("Nederlands")) {
							Log.d(TAG, "langue : nl ... ");
							Langue_char_2 = "NL"; }
						else if( Langue_utilisateur.contentEquals("Polski")) {
							Log.d(TAG, "langue : pl ... ");
							Langue_char_2 = "PL"; }
						else if( Langue_utilisateur.contentEquals("P\u0443\u0441\u0441\u043a\u0438\u0439")) {
							Log.d(TAG, "langue : ru ... ");
							Langue_char_2 = "RU"; }
						else if( Langue_utilisateur.contentEquals("Türkçe")) {
							Log.d(TAG, "langue : tr ... ");
							Langue_char_2 = "TR"; }
						else if( Langue_utilisateur.contentEquals("Chinese")) {
							Log.d(TAG, "langue cn ... ");
							Langue_char_2 = "CH"; }
						else if( Langue_utilisateur.contentEquals("Hindi")) {
							Log.d(TAG, "langue in ... ");
							Langue_char_2 = "IN"; }
						else if( Langue_utilisateur.contentEquals("Arabe")) {
							Log.d(TAG, "langue ar ... ");
							Langue_char_2 = "AR"; }
						}
					}

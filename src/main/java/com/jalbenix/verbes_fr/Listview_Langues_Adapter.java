/*
 * Shows a fixed list of thirteen languages, each row holding a flag image and a name. getCount
 * returns 13, which matches positions 0 to 12 handled in getView. getView reuses or inflates the
 * row layout, then sets the flag and label for its position. The labels are the same strings that
 * Listview_Adapter's initialise_préférences compares against the "Langue" preference, though the
 * order here differs from the order of its checks. No data source is read; every row comes from
 * the code.
 */
package com.jalbenix.verbes_fr;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

		/**
		 * Adapter with no state beyond the context used to reach the inflater service and
		 * resources.
		 */
		public class Listview_Langues_Adapter extends BaseAdapter {

					String TAG = "phm";
					
					private Context mContext;
					private LayoutInflater layoutInflater;
					
					
					@SuppressWarnings("static-access")
					public Listview_Langues_Adapter(Context context) {
						Log.d(TAG, "Listview_Langues_Adapter");
						mContext = context;
						layoutInflater = LayoutInflater.from(mContext);
						
					}
		
					@Override
					public int getCount() {
						// Must equal the number of position branches in getView. A larger count
						// would leave extra rows showing whatever a recycled view held, or a
						// freshly inflated layout with nothing set.
						return 13;
					}
					@Override
					public Object getItem(int position) {
						// Nothing is returned per item, so a caller reading a choice has to map
						// the position itself, using the order in getView.
						return null;
					}
					/**
					 * The id is always 0, so rows cannot be told apart by id.
					 */
					@Override
					public long getItemId(int position) {
						return 0;
					}
					
					@Override // Retourne la vue affichée à la position spécifiée dans les données.
					public View getView(int position, View convertView, ViewGroup parent) {
						final View listview_langues;
						
						// Inflates listview_liste_langues only when no recycled view is offered;
						// otherwise the old row is overwritten below.
						if( convertView == null ) {
							listview_langues = ( (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ).inflate( R.layout.listview_liste_langues, null );
						} else{
							listview_langues = convertView ;
						}
						
						// Each branch sets both the flag and the text, so a recycled row never
						// keeps the previous language.
						if( position == 0 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_de );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							// Every branch sets the same black text colour.
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Deutsch" ); }

						else if( position == 1 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_en );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "English" ); }

						else if( position == 2 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_it );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Italiano" ); }

						else if( position == 3 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_es );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Español" ); }
						
						else if( position == 4 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_pt );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Português" ); }

						else if( position == 5 ) {
							// Position 5 is Arabe, so rows here follow a different order from the
							// checks in initialise_préférences; a position number alone does not
							// give a language code.
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_ar );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Arabe" ); }

						else if( position == 6 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_cn );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Chinese" ); }

						else if( position == 7 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_in );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Hindi" ); }

						else if( position == 8 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_cz );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Čeština" ); }

						else if( position == 9 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_nl );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Nederlands" ); }

						else if( position == 10 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_pl );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							textView_langue.setText( "Polski" ); }

						else if( position == 11 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_ru );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							// This escaped label is kept character for character as in
							// initialise_préférences, so the stored name matches there.
							textView_langue.setText( "P\u0443\u0441\u0441\u043a\u0438\u0439" ); }

						else if( position == 12 ) {
							ImageView imageView_drapeau =  listview_langues.findViewById( R.id.drapeau ); imageView_drapeau.setImageResource( R.drawable.drapeau_tr );
							TextView textView_langue =  listview_langues.findViewById( R.id.langue );
							textView_langue.setTextColor( mContext.getResources().getColor( R.color.noir ) );
							// Position 12 is the last branch; with getCount at 13, the list asks
							// for no higher position.
							textView_langue.setText( "Türkçe" ); }
							
					// When a view was recycled, this is the same object that was passed in, now
					// rebound.
					return listview_langues;
					}
					
	}

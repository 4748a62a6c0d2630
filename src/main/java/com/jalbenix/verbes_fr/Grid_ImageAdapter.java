package com.jalbenix.verbes_fr;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Supplies the twelve grid cells of the level selection screen. Each cell shows a level image and
 * "green verbs / verbs in the level", read from the database for the stored language.
 */
public class Grid_ImageAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	
	// Reconnaissance de l'activité
	String TAG = "phm";
	
	// Préférences utilisateur
	SharedPreferences preferences;
	Boolean Activation_Son_L1, Activation_Son_L2;
	
	String niveau = null;
	int length = 0;
	int nb_verbes = 10;
	int nb_verbes_faits = 0;
	int nb_verbes_verts = 0;
	int nb_verbes_rouges = 0;
	String niveau_favoris = "Favoris";
	String niveau_x_rouge = "X_rouge";
	String score = null;
	String pas_fait = "N";
	String fait = "O";
	String Langue_utilisateur = "Français";
	String Langue_char_2 = "FR";

    private Context mContext;

    public Grid_ImageAdapter(Context c){
        mContext = c;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * One cell per image in mThumbIds: cell 0 is the favourites, 1 the red-cross list, and 2 to 11
     * the numbered levels. This order must match the click switch in Fragment_Selection_Niveau.
     */
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

    // Affiche l'image du niveau et le score "verbes verts / verbes du niveau"
    @Override
    public View getView(
    		int position, View convertView, ViewGroup parent) {
    	
    	Log.d(TAG,"getView() Grid_ImageAdapter");
    	
    	// The adapter's fields are shared by all cells, so the green count must restart for each
    	// one.
    	nb_verbes_verts = 0;
    	
        final View grille;
        // A recycled view still carries the text colour and weight of the cell it last showed;
        // both are set again below.
        if (convertView == null) // pas de vue à réutiliser, en créer une
        {
            grille = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            		.inflate(R.layout.activity_selection_niveau_image, null);
        }
        else
        {
        	grille = convertView;
        }
        
	    // Définir l'ID de l'image
	    ImageView imageView = (ImageView) grille.findViewById(R.id.image);
	    imageView.setImageResource(mThumbIds[position]);
	    imageView.setPadding(2,2,2,2);

	    TextView textView = (TextView) grille.findViewById(R.id.text);

	    Database_Verbes db = new Database_Verbes(mContext);
        String[][] tableau_verbes_niveau;
     	
     	// Preferences are reread for every cell, so a language change shows up as soon as the grid
     	// redraws.
     	initialise_préférences();

     	if (position==0) { 
 			niveau = niveau_favoris; // Favoris
 			tableau_verbes_niveau = db.get_verbes_favoris(Langue_char_2);
     	}
     	else if (position==1) {
 			niveau = niveau_x_rouge; // X rouge
 			tableau_verbes_niveau = db.get_verbes_x_rouge(Langue_char_2);
     	}
     	else if (position>10) {
 			// Position minus one gives the level number, so position 11 gives "Niveau 10".
 			// Positions 2 to 10 take the leading zero below; for example, 2 gives "Niveau 01".
 			niveau = "Niveau " + String.valueOf(position-1); // Niveau 10
 			tableau_verbes_niveau = db.get_verbes_correspondant_au_niveau(
 					Langue_char_2, niveau); // lire les mots correspondant au niveau
     	}
     	else {
 			// Ajouter un zéro devant le numéro
 			niveau = "Niveau 0" + String.valueOf(position-1); // Niveau 01 ... 09
 			tableau_verbes_niveau = db.get_verbes_correspondant_au_niveau(
 					Langue_char_2, niveau); // lire les mots correspondant au niveau
 		}// Fin du choix du niveau
     	
 		// Nous déterminons la longueur du tableau à traiter (les niveaux)
 		length = tableau_verbes_niveau.length;
		Log.d(TAG,"getView longueur tableau_verbes_niveau[] : " + length);
		
		// Déclaration des tableaux
		String[] tableau_verbes_niveau_OK = new String[length];

		// On compte les verbes verts du niveau
		for (int i=0;i<length;i++) {
			// OK
			tableau_verbes_niveau_OK[i] = tableau_verbes_niveau[i][7];
			
			// In the rows returned by these three queries, the green flag sits in column 7, not in
			// column 0 as with get_verbes.
			if (tableau_verbes_niveau_OK[i].contentEquals(fait) ) {
				nb_verbes_verts ++;
			}
		}// Fin du for qui contrôle le nombre de faits dans le niveau
		
		// Nombre de verbes maxi du niveau
		nb_verbes = length; // nombre de verbes du niveau concerné
		// The total is the size of the query result, so it varies by level and by language.
		Log.d(TAG,"nb_verbes        : " + nb_verbes);
		Log.d(TAG,"nb_verbes_verts  : " + nb_verbes_verts);		
		
		// Ecrire dans la texte view le score
		score = nb_verbes_verts + " / " + nb_verbes;
		
		// Affecter le résultat à la textview
		textView.setText(score);

		// Si le niveau est terminé, changer la couleur et l'esthétique
        if (nb_verbes_verts==nb_verbes) { // Niveau réussi à 100%
    		// An empty result gives "0 / 0", which counts as complete and is shown in bold dark
    		// green.
    		textView.setTextColor(
    				mContext.getResources().getColor(R.color.vert_foncé));
    		// Mettre le texte en gras
    		textView.setTypeface(null, Typeface.BOLD);

        }
        else {
        	// Si le niveau n'est pas terminé réactiver le style normal
    		textView.setTextColor(
    				mContext.getResources().getColor(R.color.noir));
    		// Mettre le texte en normal (standard)
    		textView.setTypeface(null, Typeface.NORMAL);

            
        }// Fin else
        
        return grille;
    }

    // references to our images
    Integer[] mThumbIds = {
            R.drawable.carre_favoris, R.drawable.carre_x_rouge,
            R.drawable.carre_bleu_a_c, R.drawable.carre_bleu_c_d,
            R.drawable.carre_bleu_d_f, R.drawable.carre_bleu_f_l,
            R.drawable.carre_bleu_l_n, R.drawable.carre_bleu_o_p,
            R.drawable.carre_bleu_p, R.drawable.carre_bleu_q_r,
            R.drawable.carre_bleu_s_t, R.drawable.carre_bleu_v_z
    };

	// Lire les préférences
	public void initialise_préférences() {
		// Android utilise un gestionnaire unique.
		Log.d(TAG,"initialise_préférences()");
		// Language names and codes are written out here, while Fragment_Selection_Niveau takes
		// them from string resources. Both must yield the same code for a language, or the cells
		// and the game read different data. An unknown name leaves Langue_char_2 unchanged, which
		// is "FR" on a new adapter.
		SharedPreferences preferences =
				PreferenceManager.getDefaultSharedPreferences(
				mContext);

		Activation_Son_L1 =
				preferences.getBoolean("Activation_Son_L1", true);
		Activation_Son_L2 =
				preferences.getBoolean("Activation_Son_L2", true);
		Langue_utilisateur =
				preferences.getString("Langue", "");
		
		Log.d(TAG,"Langue_utilisateur : " + Langue_utilisateur);
		
		if (Langue_utilisateur.contentEquals("Deutsch"))
			{Log.d(TAG,"langue : de ... "); Langue_char_2 = "DE";}
		else if (Langue_utilisateur.contentEquals("English"))
			{Log.d(TAG,"langue : en ... ");
			Langue_char_2 = "EN";}
		else if (Langue_utilisateur.contentEquals("Italiano"))
			{Log.d(TAG,"langue : it ... ");
			Langue_char_2 = "IT";}
		else if (Langue_utilisateur.contentEquals("Español"))
			{Log.d(TAG,"langue : es ... ");
			Langue_char_2 = "ES";}
		else if (Langue_utilisateur.contentEquals("Português"))
			{Log.d(TAG,"langue : pt ... ");
			Langue_char_2 = "PT";}
		else if (Langue_utilisateur.contentEquals("\u010ce\u0161tina"))
			{Log.d(TAG,"langue : cz ... ");
			Langue_char_2 = "CZ";}
		else if (Langue_utilisateur.contentEquals("Nederlands"))
			{Log.d(TAG,"langue : nl ... ");
			Langue_char_2 = "NL";}
		else if (Langue_utilisateur.contentEquals("Polski"))
			{Log.d(TAG,"langue : pl ... ");
			Langue_char_2 = "PL";}
		else if (Langue_utilisateur.contentEquals("P\u0443\u0441\u0441\u043a\u0438\u0439"))
			{Log.d(TAG,"langue : ru ... ");
			Langue_char_2 = "RU";}
		else if (Langue_utilisateur.contentEquals("Türkçe"))
			{Log.d(TAG,"langue : tr ... ");
			Langue_char_2 = "TR";}
		else if (Langue_utilisateur.contentEquals("Chinese"))
			{Log.d(TAG,"langue : cn ... ");
			Langue_char_2 = "CH";}
		else if (Langue_utilisateur.contentEquals("Hindi"))
			{Log.d(TAG,"langue : in ... ");
			Langue_char_2 = "IN";}
		else if (Langue_utilisateur.contentEquals("Arabe"))
			{Log.d(TAG,"langue : ar ... ");
			Langue_char_2 = "AR";}
	    
	}// Fin initialise_préférences()
	
}// Fin Grid_ImageAdapter

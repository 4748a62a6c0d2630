/*
 * Holds one record as fifty-one mutable String fields plus an int id, with one getter and one
 * setter per field and no other behaviour. Nothing is validated, trimmed or converted: each setter
 * stores exactly the reference it receives, and each getter returns that same reference. A value
 * set to null or to an empty string therefore comes back unchanged. No field depends on another,
 * so setters may be called in any order and any subset may stay unset. The only link between
 * members is the one-argument constructor, which fills L1 and leaves every other field at its
 * default.
 */
package com.jalbenix.verbes_fr;

/**
 * Instances carry no identity logic of their own: equals and hashCode are inherited from Object,
 * so two records with the same id and the same strings are still different objects, and any
 * comparison by content must check fields one by one.
 */
public class Verbes {

	//private variables
	private int id;
	/**
	 * The String fields from LANGUE to CLASSEMENT are fifteen independent values. Like every
	 * String field here, each starts as null on a new instance, and id starts at 0, until a setter
	 * runs.
	 */
	private String LANGUE;
	private String NIVEAU;
	/**
	 * L1 is the only field the one-argument constructor fills, so a record built that way has L1
	 * set and every other String still null.
	 */
	private String L1;
	/**
	 * L2_1, L2_2 and L2_3 are three separate slots with no ordering enforced between them; writing
	 * one never touches another.
	 */
	private String L2_1;
	private String L2_2;
	private String L2_3;
	/**
	 * OK, PASSE, FAVORI and FAIT are plain Strings, not booleans, so the encoding of their values
	 * is left to callers, and any string, including null, is stored.
	 */
	private String OK;
	private String PASSE;
	private String FAVORI;
	private String FAIT;
	private String COMMENT_AVANT;
	private String COMMENT_APRES;
	private String SYNONYMES;
	private String AUXILIAIRE;
	private String CLASSEMENT;
	/**
	 * From here on, thirty-six fields form a grid of six groups (IND_PRESENT, IND_IMPARFAIT,
	 * IND_PASSE_SIMPLE, IND_FUTUR, IND_PASSE_COMPOSE, COND_PRESENT) by six suffixes (JE, TU, IL,
	 * NOUS, VOUS, ILS). A new group would need six fields, six getters and six setters following
	 * the same pattern.
	 */
	private String IND_PRESENT_JE;
	private String IND_PRESENT_TU;
	private String IND_PRESENT_IL;
	private String IND_PRESENT_NOUS;
	private String IND_PRESENT_VOUS;
	private String IND_PRESENT_ILS;
	private String IND_IMPARFAIT_JE;
	private String IND_IMPARFAIT_TU;
	private String IND_IMPARFAIT_IL;
	private String IND_IMPARFAIT_NOUS;
	private String IND_IMPARFAIT_VOUS;
	private String IND_IMPARFAIT_ILS;
	private String IND_PASSE_SIMPLE_JE;
	private String IND_PASSE_SIMPLE_TU;
	private String IND_PASSE_SIMPLE_IL;
	private String IND_PASSE_SIMPLE_NOUS;
	private String IND_PASSE_SIMPLE_VOUS;
	private String IND_PASSE_SIMPLE_ILS;
	private String IND_FUTUR_JE;
	private String IND_FUTUR_TU;
	private String IND_FUTUR_IL;
	private String IND_FUTUR_NOUS;
	private String IND_FUTUR_VOUS;
	private String IND_FUTUR_ILS;
	private String IND_PASSE_COMPOSE_JE;
	private String IND_PASSE_COMPOSE_TU;
	private String IND_PASSE_COMPOSE_IL;
	private String IND_PASSE_COMPOSE_NOUS;
	private String IND_PASSE_COMPOSE_VOUS;
	private String IND_PASSE_COMPOSE_ILS;
	/**
	 * COND_PRESENT is the last group; its six fields close the list of 51 Strings, so together
	 * with id the class holds 52 fields.
	 */
	private String COND_PRESENT_JE;
	private String COND_PRESENT_TU;
	private String COND_PRESENT_IL;
	private String COND_PRESENT_NOUS;
	private String COND_PRESENT_VOUS;
	private String COND_PRESENT_ILS;
	
	
	/**
	 * Leaves id at 0 and all 51 Strings at null; callers fill the record afterward through the
	 * setters, one call per field.
	 */
	public Verbes(){
		
	}
	
	/**
	 * Builds a record known only by its L1 value; all other fields keep their defaults until their
	 * setters are called.
	 */
	public Verbes(String L1){
		
		this.L1 = L1;
		
	}
	
		
	//getting ID
	public int getId(){
		// Returns 0 for any instance whose setId was never called, so an unset id cannot be told
		// apart from an id explicitly set to 0.
		return this.id;
	}
	
	// Getting LANGUE
	public String get_LANGUE(){
		// Every String getter, this one included, hands back the stored reference; since String is
		// immutable, a caller cannot change the record through it, only through a setter.
		return this.LANGUE;
	}
	// Getting NIVEAU
	public String get_NIVEAU(){
		return this.NIVEAU;
	}	
	//Getting L1
	public String get_L1(){
		// Returns the constructor argument when the record was built with Verbes(String),
		// otherwise null until set_L1 runs; a later set_L1 replaces either value.
		return this.L1;
	}
	//Getting L2_1
	public String get_L2_1(){
		return this.L2_1;
	}
	//Getting L2_3
	public String get_L2_3(){
		// get_L2_3 is declared before get_L2_2, but each reads only its own field, so declaration
		// order has no effect.
		return this.L2_3;
	}
	//Getting L2_2
	public String get_L2_2(){
		return this.L2_2;
	}	
	//Getting OK
	public String get_OK(){
		return this.OK;
	}
	//Getting PASSE
	public String get_PASSE(){
		return this.PASSE;
	}
	//Getting FAVORI
	public String get_FAVORI(){
		return this.FAVORI;
	}
	//Getting FAIT
	public String get_FAIT(){
		return this.FAIT;
	}
	//Getting COMMENT_AVANT
	public String get_COMMENT_AVANT(){
		return this.COMMENT_AVANT;
	}
	//Getting COMMENT_APRES
	public String get_COMMENT_APRES(){
		return this.COMMENT_APRES;
	}
	//Getting SYNONYMES
	public String get_SYNONYMES(){
		return this.SYNONYMES;
	}
	//Getting AUXILIAIRE
	public String get_AUXILIAIRE(){
		return this.AUXILIAIRE;
	}
	//Getting CLASSEMENT
	public String get_CLASSEMENT(){
		return this.CLASSEMENT;
	}	
	//Getting INDPRESENTJE
	public String get_IND_PRESENT_JE(){
		// Getter names are get_ followed by the exact field name, so any grid accessor name is the
		// group plus the suffix, for example get_ + IND_FUTUR + _NOUS gives get_IND_FUTUR_NOUS.
		return this.IND_PRESENT_JE;
	}
	//Getting INDPRESENTTU
	public String get_IND_PRESENT_TU(){
		return this.IND_PRESENT_TU;
	}
	//Getting INDPRESENTIL
	public String get_IND_PRESENT_IL(){
		return this.IND_PRESENT_IL;
	}
	//Getting INDPRESENTnous
	public String get_IND_PRESENT_NOUS(){
		return this.IND_PRESENT_NOUS;
	}
	//Getting INDPRESENTVOUS
	public String get_IND_PRESENT_VOUS(){
		return this.IND_PRESENT_VOUS;
	}
	//Getting INDPRESENTILS
	public String get_IND_PRESENT_ILS(){
		return this.IND_PRESENT_ILS;
	}	
	//Getting INDIMPARFAITJE
	public String get_IND_IMPARFAIT_JE(){
		return this.IND_IMPARFAIT_JE;
	}
	//Getting INDIMPARFAITTU
	public String get_IND_IMPARFAIT_TU (){
		return this.IND_IMPARFAIT_TU;
	}
	//Getting INDIMPARFAITIL
	public String get_IND_IMPARFAIT_IL (){
		return this.IND_IMPARFAIT_IL;
	}
	//Getting INDIMPARFAITNOUS
	public String get_IND_IMPARFAIT_NOUS(){
		return this.IND_IMPARFAIT_NOUS;
	}
	//Getting INDIMPARFAITVOUS
	public String get_IND_IMPARFAIT_VOUS(){
		return this.IND_IMPARFAIT_VOUS;
	}
	//Getting INDIMPARFAITILS
	public String get_IND_IMPARFAIT_ILS(){
		return this.IND_IMPARFAIT_ILS;
	}
	//Getting INDPASSESIMPLEJE
	public String get_IND_PASSE_SIMPLE_JE(){
		return this.IND_PASSE_SIMPLE_JE;
	}
	//Getting INDPASSESIMPLETU
	public String get_IND_PASSE_SIMPLE_TU(){
		return this.IND_PASSE_SIMPLE_TU;
	}
	//Getting INDPASSESIMPLEIL
	public String get_IND_PASSE_SIMPLE_IL(){
		return this.IND_PASSE_SIMPLE_IL;
	}
	//Getting INDPASSESIMPLENOUS
	public String get_IND_PASSE_SIMPLE_NOUS(){
		return this.IND_PASSE_SIMPLE_NOUS;
	}
	//Getting INDPASSESIMPLEVOUS
	public String get_IND_PASSE_SIMPLE_VOUS(){
		return this.IND_PASSE_SIMPLE_VOUS;
	}
	//Getting INDPASSESIMPLEILS
	public String get_IND_PASSE_SIMPLE_ILS(){
		return this.IND_PASSE_SIMPLE_ILS;
	}
	//Getting INDFUTURJE
	public String get_IND_FUTUR_JE(){
		return this.IND_FUTUR_JE;
	}
	//Getting INDFUTURTU
	public String get_IND_FUTUR_TU(){
		return this.IND_FUTUR_TU;
	}
	//Getting INDFUTURIL
	public String get_IND_FUTUR_IL(){
		return this.IND_FUTUR_IL;
	}
	//Getting INDFUTURNOUS
	public String get_IND_FUTUR_NOUS(){
		return this.IND_FUTUR_NOUS;
	}
	//Getting INDFUTURVOUS
	public String get_IND_FUTUR_VOUS(){
		return this.IND_FUTUR_VOUS;
	}
	//Getting INDFUTURILS
	public String get_IND_FUTUR_ILS(){
		return this.IND_FUTUR_ILS;
	}
	//Getting INDPASSECOMPOSEJE
	public String get_IND_PASSE_COMPOSE_JE(){
		// Like the other grid getters, this returns only what was stored; nothing is built from
		// AUXILIAIRE or any other field.
		return this.IND_PASSE_COMPOSE_JE;
	}
	//Getting INDPASSECOMPOSETU
	public String get_IND_PASSE_COMPOSE_TU(){
		return this.IND_PASSE_COMPOSE_TU;
	}
	//Getting INDPASSECOMPOSEIL
	public String get_IND_PASSE_COMPOSE_IL(){
		return this.IND_PASSE_COMPOSE_IL;
	}
	//Getting INDPASSECOMPOSENOUS
	public String get_IND_PASSE_COMPOSE_NOUS (){
		return this.IND_PASSE_COMPOSE_NOUS;
	}
	//Getting INDPASSECOMPOSEVOUS
	public String get_IND_PASSE_COMPOSE_VOUS(){
		return this.IND_PASSE_COMPOSE_VOUS;
	}	
	//Getting INDPASSECOMPOSEILS
	public String get_IND_PASSE_COMPOSE_ILS(){
		return this.IND_PASSE_COMPOSE_ILS;
	}
	//Getting COND_PRESENTJE
	public String get_COND_PRESENT_JE(){
		return this.COND_PRESENT_JE;
	}
	//Getting COND_PRESENTTU
	public String get_COND_PRESENT_TU(){
		return this.COND_PRESENT_TU;
	}
	//Getting COND_PRESENTIL
	public String get_COND_PRESENT_IL(){
		return this.COND_PRESENT_IL;
	}
	//Getting COND_PRESENTNOUS
	public String get_COND_PRESENT_NOUS(){
		return this.COND_PRESENT_NOUS;
	}
	//Getting COND_PRESENTVOUS
	public String get_COND_PRESENT_VOUS(){
		return this.COND_PRESENT_VOUS;
	}	
	//Getting COND_PRESENTILS
	public String get_COND_PRESENT_ILS(){
		// Last getter; the setters below follow the same field order as the getters, L2_3 before
		// L2_2 included.
		return this.COND_PRESENT_ILS;
	}
	
	
	
	// Setting ID
	public void setId(int id){
		// Overwrites any earlier id; negative values and 0 are accepted as given, since no range
		// is checked.
		this.id = id;
	}	
	// Setting LANGUE
	public void set_LANGUE(String LANGUE){
		this.LANGUE = LANGUE;
	}
	// Setting NIVEAU
	public void set_NIVEAU(String NIVEAU){
		this.NIVEAU = NIVEAU;
	}
	// Setting L1
	public void set_L1(String L1){
		// Replaces the value given to the one-argument constructor, if any; passing null clears
		// it.
		this.L1 = L1;
	}	
	// Setting L2_1
	public void set_L2_1(String L2_1){
		this.L2_1 = L2_1;
	}
	// Setting L2_3
	public void set_L2_3(String L2_3){
		this.L2_3 = L2_3;
	}
	// Setting L2_2
	public void set_L2_2(String L2_2){
		this.L2_2 = L2_2;
	}	
	// Setting OK
	public void set_OK(String OK){
		// Stores the string unchanged and a later get_OK returns that exact value, so every caller
		// must agree on the values it writes here.
		this.OK = OK;
	}
	// Setting PASSE
	public void set_PASSE(String PASSE){
		this.PASSE = PASSE;
	}
	// Setting FAVORI
	public void set_FAVORI(String FAVORI){
		this.FAVORI = FAVORI;
	}
	// Setting FAIT
	public void set_FAIT(String FAIT){
		this.FAIT = FAIT;
	}
	// Setting COMMENT_AVANT
	public void set_COMMENT_AVANT(String COMMENT_AVANT){
		this.COMMENT_AVANT = COMMENT_AVANT;
	}
	// Setting COMMENT_APRES
	public void set_COMMENT_APRES(String COMMENT_APRES){
		this.COMMENT_APRES = COMMENT_APRES;
	}
	// Setting SYNONYMES
	public void set_SYNONYMES(String SYNONYMES){
		this.SYNONYMES = SYNONYMES;
	}	
	// Setting AUXILIAIRE
	public void set_AUXILIAIRE(String AUXILIAIRE){
		// Stored apart from the grid fields; changing it updates no other field.
		this.AUXILIAIRE = AUXILIAIRE;
	}	
	// Setting CLASSEMENT
	public void set_CLASSEMENT(String CLASSEMENT){
		this.CLASSEMENT = CLASSEMENT;
	}
	// Setting INDPRESENTJE
	public void set_IND_PRESENT_JE(String IND_PRESENT_JE){
		// Each grid setter writes one cell only; filling a whole group takes six calls, for
		// example set_IND_PRESENT_JE through set_IND_PRESENT_ILS.
		this.IND_PRESENT_JE = IND_PRESENT_JE;
	}
	// Setting INDPRESENTTU
	public void set_IND_PRESENT_TU (String IND_PRESENT_TU){
		this.IND_PRESENT_TU = IND_PRESENT_TU;
	}
	// Setting INDPRESENTIL
	public void set_IND_PRESENT_IL (String IND_PRESENT_IL){
		this.IND_PRESENT_IL = IND_PRESENT_IL;
	}
	// Setting INDPRESENTNOUS
	public void set_IND_PRESENT_NOUS(String IND_PRESENT_NOUS){
		this.IND_PRESENT_NOUS = IND_PRESENT_NOUS;
	}
	// Setting INDPRESENTVOUS
	public void set_IND_PRESENT_VOUS(String IND_PRESENT_VOUS){
		this.IND_PRESENT_VOUS = IND_PRESENT_VOUS;
	}
	// Setting INDPRESENTILS
	public void set_IND_PRESENT_ILS(String IND_PRESENT_ILS){
		this.IND_PRESENT_ILS = IND_PRESENT_ILS;
	}	
	// Setting INDIMPARFAITJE
	public void set_IND_IMPARFAIT_JE (String IND_IMPARFAIT_JE){
		this.IND_IMPARFAIT_JE = IND_IMPARFAIT_JE;
	}
	// Setting INDIMPARFAITTU
	public void set_IND_IMPARFAIT_TU (String IND_IMPARFAIT_TU){
		this.IND_IMPARFAIT_TU = IND_IMPARFAIT_TU;
	}
	// Setting INDIMPARFAITIL
	public void set_IND_IMPARFAIT_IL (String IND_IMPARFAIT_IL){
		this.IND_IMPARFAIT_IL = IND_IMPARFAIT_IL;
	}
	// Setting INDIMPARFAITNOUS
	public void set_IND_IMPARFAIT_NOUS (String IND_IMPARFAIT_NOUS){
		this.IND_IMPARFAIT_NOUS = IND_IMPARFAIT_NOUS;
	}
	// Setting INDIMPARFAITVOUS
	public void set_IND_IMPARFAIT_VOUS (String IND_IMPARFAIT_VOUS){
		this.IND_IMPARFAIT_VOUS = IND_IMPARFAIT_VOUS;
	}
	// Setting INDIMPARFAITILS
	public void set_IND_IMPARFAIT_ILS (String IND_IMPARFAIT_ILS){
		this.IND_IMPARFAIT_ILS = IND_IMPARFAIT_ILS;
	}
	// Setting INDPASSESIMPLEJE
	public void set_IND_PASSE_SIMPLE_JE (String IND_PASSE_SIMPLE_JE){
		this.IND_PASSE_SIMPLE_JE = IND_PASSE_SIMPLE_JE;
	}
	// Setting INDPASSESIMPLETU
	public void set_IND_PASSE_SIMPLE_TU (String IND_PASSE_SIMPLE_TU){
		this.IND_PASSE_SIMPLE_TU = IND_PASSE_SIMPLE_TU;
	}
	// Setting INDPASSESIMPLEIL
	public void set_IND_PASSE_SIMPLE_IL(String IND_PASSE_SIMPLE_IL){
		this.IND_PASSE_SIMPLE_IL = IND_PASSE_SIMPLE_IL;
	}
	// Setting INDPASSESIMPLENOUS
	public void set_IND_PASSE_SIMPLE_NOUS (String IND_PASSE_SIMPLE_NOUS){
		this.IND_PASSE_SIMPLE_NOUS = IND_PASSE_SIMPLE_NOUS;
	}
	// Setting INDPASSESIMPLEVOUS
	public void set_IND_PASSE_SIMPLE_VOUS (String IND_PASSE_SIMPLE_VOUS){
		this.IND_PASSE_SIMPLE_VOUS = IND_PASSE_SIMPLE_VOUS;
	}
	// Setting INDPASSESIMPLEILS
	public void set_IND_PASSE_SIMPLE_ILS (String IND_PASSE_SIMPLE_ILS){
		this.IND_PASSE_SIMPLE_ILS = IND_PASSE_SIMPLE_ILS;
	}
	// Setting INDFUTURJE
	public void set_IND_FUTUR_JE (String IND_FUTUR_JE){
		this.IND_FUTUR_JE = IND_FUTUR_JE;
	}
	// Setting INDFUTURTU
	public void set_IND_FUTUR_TU (String IND_FUTUR_TU){
		this.IND_FUTUR_TU = IND_FUTUR_TU;
	}
	// Setting INDFUTURIL
	public void set_IND_FUTUR_IL (String IND_FUTUR_IL){
		this.IND_FUTUR_IL = IND_FUTUR_IL;
	}
	// Setting INDFUTURNOUS
	public void set_IND_FUTUR_NOUS (String IND_FUTUR_NOUS){
		this.IND_FUTUR_NOUS = IND_FUTUR_NOUS;
	}
	// Setting INDFUTURVOUS
	public void set_IND_FUTUR_VOUS(String IND_FUTUR_VOUS){
		this.IND_FUTUR_VOUS = IND_FUTUR_VOUS;
	}
	// Setting INDFUTURILS
	public void set_IND_FUTUR_ILS (String IND_FUTUR_ILS){
		this.IND_FUTUR_ILS = IND_FUTUR_ILS;
	}
	// Setting INDPASSECOMPOSEJE
	public void set_IND_PASSE_COMPOSE_JE (String IND_PASSE_COMPOSE_JE){
		this.IND_PASSE_COMPOSE_JE = IND_PASSE_COMPOSE_JE;
	}
	// Setting INDPASSECOMPOSETU
	public void set_IND_PASSE_COMPOSE_TU (String IND_PASSE_COMPOSE_TU){
		this.IND_PASSE_COMPOSE_TU = IND_PASSE_COMPOSE_TU;
	}
	// Setting INDPASSECOMPOSEIL
	public void set_IND_PASSE_COMPOSE_IL (String IND_PASSE_COMPOSE_IL){
		this.IND_PASSE_COMPOSE_IL = IND_PASSE_COMPOSE_IL;
	}
	// Setting INDPASSECOMPOSENOUS
	public void set_IND_PASSE_COMPOSE_NOUS (String IND_PASSE_COMPOSE_NOUS){
		this.IND_PASSE_COMPOSE_NOUS = IND_PASSE_COMPOSE_NOUS;
	}
	// Setting INDPASSECOMPOSEVOUS
	public void set_IND_PASSE_COMPOSE_VOUS(String IND_PASSE_COMPOSE_VOUS){
		this.IND_PASSE_COMPOSE_VOUS = IND_PASSE_COMPOSE_VOUS;
	}
	// Setting INDPASSECOMPOSEILS
	public void set_IND_PASSE_COMPOSE_ILS(String IND_PASSE_COMPOSE_ILS){
		this.IND_PASSE_COMPOSE_ILS = IND_PASSE_COMPOSE_ILS;
	}
	// Setting COND_PRESENTJE
	public void set_COND_PRESENT_JE(String COND_PRESENT_JE){
		// The COND_PRESENT setters start here; like all others they accept null and empty strings
		// without any check.
		this.COND_PRESENT_JE = COND_PRESENT_JE;
	}
	// Setting COND_PRESENTTU
	public void set_COND_PRESENT_TU(String COND_PRESENT_TU){
		this.COND_PRESENT_TU = COND_PRESENT_TU;
	}
	// Setting COND_PRESENTIL
	public void set_COND_PRESENT_IL(String COND_PRESENT_IL){
		this.COND_PRESENT_IL = COND_PRESENT_IL;
	}
	// Setting COND_PRESENTNOUS
	public void set_COND_PRESENT_NOUS(String COND_PRESENT_NOUS){
		this.COND_PRESENT_NOUS = COND_PRESENT_NOUS;
	}
	// Setting COND_PRESENTVOUS
	public void set_COND_PRESENT_VOUS(String COND_PRESENT_VOUS){
		this.COND_PRESENT_VOUS = COND_PRESENT_VOUS;
	}
	// Setting COND_PRESENTILS
	public void set_COND_PRESENT_ILS(String COND_PRESENT_ILS){
		// Last setter. A record passed through every setter has all 52 fields assigned; any
		// skipped setter leaves its field at null, or at 0 for id.
		this.COND_PRESENT_ILS = COND_PRESENT_ILS;
	}
	
}

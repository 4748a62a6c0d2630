/*
 * Holds one level record as strings plus an int id, filled through setters and read back through
 * getters.
 */
package com.jalbenix.verbes_fr;

	public class Niveaux {
	
		private int id;
		private String LANGUE ;
		private String NIVEAU ;
		private String OK ;
		private String PASSE ;
		private String TOTAL ;
	
		public Niveaux(){
		}
		
		public Niveaux( String NIVEAU ){
			this.NIVEAU = NIVEAU ;
		}
		
		public int getId() {
			return id;
		}
		
		public String get_LANGUE() {
			return LANGUE;
		}
		
		public String get_NIVEAU() {
			return NIVEAU;
		}
		
		public String get_OK() {
			return OK;
		}
		
		public String get_PASSE() {
			return PASSE;
		}
		
		public String get_TOTAL() {
			return TOTAL;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void set_LANGUE(String LANGUE) {
			this.LANGUE = LANGUE;
		}
		
		public void set_NIVEAU(String NIVEAU) {
			this.NIVEAU = NIVEAU;
		}
		
		public void set_OK(String OK) {
			this.OK = OK;
		}
		
		public void set_PASSE(String PASSE) {
			this.PASSE = PASSE;
		}
		
		public void set_TOTAL(String TOTAL) {
			this.TOTAL = TOTAL;
		}
		
		/**
		 * Joins id, NIVEAU, OK and TOTAL with spaces, leaving out LANGUE and PASSE. For example,
		 * id 3 with "A1", "5" and "10" gives "3 A1 5 10", and unset fields print as null.
		 */
		public String contenu_enregistrement_niveaux() {
			return id + " " + NIVEAU + " " + OK + " " + TOTAL;
		}
	}

package mp;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Image;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import jv.object.PsPanel;
import jv.project.PjProject_IP;
import jv.vecmath.PdVector;

/**	Info panel of the map projection project. Handles item state changes
	of the map controls (city choices, projections, and the checkboxes that
	show or hide map layers).
*/
public class PjMapProjection_IP
	extends PjProject_IP
	implements ItemListener, ActionListener {

	protected PjMapProjection	m_pjMapProjection;
	protected Checkbox			coastline_cb;
	protected Checkbox			globe_cb;
	protected Checkbox			equator_cb;
	protected Checkbox			greenwich_cb;
	protected Checkbox			cancer_cb;
	protected Checkbox			capricorn_cb;
	protected Checkbox			arctic_circle_cb;
	protected Checkbox			antarctic_circle_cb;
	protected Checkbox			mer_angle_sur_cb;
	protected Checkbox			par_angle_sur_cb;
	protected Checkbox			earth_sur_cb;
	protected Checkbox			earth_graticule_cb;
	protected Checkbox			america_bnd_cb;
	protected Checkbox			asia_bnd_cb;
	protected Checkbox			europe_bnd_cb;
	protected Checkbox			africa_bnd_cb;
	protected Checkbox			oceania_bnd_cb;
	protected PsPanel			locPanel;
	protected Choice			locChoice;
	protected Label				capLabel;
	protected DrawingPanel		flagPanel;
	/**
	 * This index selects the entry of every translation array. 0 is Portuguese and 1 is English,
	 * so it must be 0 or 1.
	 */
	protected int				language;
	protected String			encURL;

	/**	dimensions of the locations' database
	*/
	protected int number_of_cities			= 196;

	/** Locations database: */
	protected Location[] loc			= new Location[number_of_cities];

	/** distance label translation */
	protected String[] dist_trans		= {"A distância é aproximadamente",
		"The distance is approximately"};
	/**
	 * These are indexed by language, in the same order as dist_trans.
	 */
	protected String[] ndef_trans		= {"Distância: escolha duas cidades!",
		"Distance: choose two cities!"};

	/** city1Choice, city2Choice - first and seccond cities */
	protected Choice city1Choice, city2Choice;

	/** city1_idx, city2_idx - first and second cities' indexes */
	protected int city1_idx = -1,city2_idx = -1;

	/** city1_vec, city2_vec - first and second cities' vectors */
	protected PdVector city1_vec,city2_vec;

	/** city1_name, city2_name - first and second cities' names */
	protected String city1_name,city2_name;

	/** loxodrome checkbox */
	protected Checkbox loxodrome_view_cb;

	/** projection choice */
	protected Choice mprChoice;

	/** projections list */
	protected int number_of_projections		= 73;
	/**
	 * The lookup loop scans up to number_of_projections entries in order, so every entry ahead of
	 * the selected one must be non-null.
	 */
	protected Projection[] mpr			= new Projection[number_of_projections];

	/** projection information area */
	protected TextArea	mpr_info;

	/** viewOutlines \u2013 projection outlines for some projections */
	protected Checkbox	mpr_out_cb;

	/** viewTissotIndicatrices \u2013 Tissot's indicatrices */
	protected Checkbox	mpr_ind_cb;

	/** viewRing */
	protected Checkbox	ring_cb;

	/** current projection */
	protected int currentProjection;

	/** cached class object used to look up the flag resources */
	static Class class$mp$PjMapProjection_IP;

	/*
	itemStateChanged() detects changes of state in the controls and acts
	accordingly. (ItemListener method)
	*/
	public void itemStateChanged(ItemEvent ie) {
		// Events that arrive before a project is attached are ignored.
		if(m_pjMapProjection == null) return;
		Object source = ie.getSource();
		String s;

		///// SELECTION FROM LIST OR EDIT FIELD /////


		////// .... COUNTRY AND CAPITAL SELECTION  .... //////

		if(source == locChoice){
			s = ((Choice) source).getSelectedItem();

			// The choice holds country names in the current language. The first matching entry
			// wins, and an unmatched name changes nothing.
			for(int i = 0; i < number_of_cities; i++){
				if(s.equals(loc[i].getCountryName(language))){
					m_pjMapProjection.setPosition(loc[i].getLatitude(), loc[i].getLongitude(), true);
					m_pjMapProjection.picked_point.getVertex(1).setName(loc[i].getCapital(language) + "  (" +
						loc[i].getCountryName(language) + ")");
					// The picked point is updated so the new vertex name is shown.
					m_pjMapProjection.picked_point.update(m_pjMapProjection.picked_point);
					capLabel.setText("Capital: " + loc[i].getCapital(language));
					// The encyclopedia link follows the selected country and language.
					encURL = loc[i].getWiki(language);

					// if the country has a flag
					if(!loc[i].getFlag().equals("none")){
						// load image
						URL url = (class$mp$PjMapProjection_IP == null?
							(class$mp$PjMapProjection_IP = class$("mp.PjMapProjection_IP")) :
							class$mp$PjMapProjection_IP).getResource("/mp/flags/" + loc[i].getFlag());

						// The flag is looked up on the classpath under /mp/flags/ using the file
						// name stored with the location.
						Toolkit toolkit	= Toolkit.getDefaultToolkit();
						Image image = toolkit.getImage(url);
						while((image.getHeight(this)) == -1); // wait for image loading
						// we have now the image information
						flagPanel.setImage(image, locPanel.getWidth());
						// The flag is drawn at once instead of waiting for the next repaint of the
						// panel.
						flagPanel.update(flagPanel.getGraphics());
					}

					// continent boundary highlight

					String continent = loc[i].getContinent();

					// Every continent highlight is cleared first, so only the selected country's
					// continent stays highlighted. The order matters: with the clearing moved
					// after the additions, the new highlight would be removed again.
					if((america_bnd_cb.getState()) == true) {
						m_pjMapProjection.removeGeometry(m_pjMapProjection.america_bnd);
						m_pjMapProjection.viewAmericaBnd = false;
						// In AWT, setState does not fire an ItemEvent, so this handler is not
						// re-entered for the boundary checkboxes it changes here.
						america_bnd_cb.setState(false);
					}
					if((asia_bnd_cb.getState()) == true) {
						m_pjMapProjection.removeGeometry(m_pjMapProjection.asia_bnd);
						m_pjMapProjection.viewAsiaBnd = false;
						asia_bnd_cb.setState(false);
					}
					if((africa_bnd_cb.getState()) == true) {
						m_pjMapProjection.removeGeometry(m_pjMapProjection.africa_bnd);
						m_pjMapProjection.viewAfricaBnd = false;
						africa_bnd_cb.setState(false);
					}
					if((europe_bnd_cb.getState()) == true) {
						m_pjMapProjection.removeGeometry(m_pjMapProjection.europe_bnd);
						m_pjMapProjection.viewEuropeBnd = false;
						europe_bnd_cb.setState(false);
					}
					if((oceania_bnd_cb.getState()) == true) {
						m_pjMapProjection.removeGeometry(m_pjMapProjection.oceania_bnd);
						m_pjMapProjection.viewOceaniaBnd = false;
						oceania_bnd_cb.setState(false);
					}

					// A continent string other than these five lowercase names leaves every
					// boundary hidden.
					if(continent.equals("america")){
						america_bnd_cb.setState(true);
						m_pjMapProjection.viewAmericaBnd = true;
						m_pjMapProjection.addGeometry(m_pjMapProjection.america_bnd);
					}
					if(continent.equals("asia")){
						asia_bnd_cb.setState(true);
						m_pjMapProjection.viewAsiaBnd = true;
						m_pjMapProjection.addGeometry(m_pjMapProjection.asia_bnd);
					}
					if(continent.equals("africa")){
						africa_bnd_cb.setState(true);
						m_pjMapProjection.viewAfricaBnd = true;
						m_pjMapProjection.addGeometry(m_pjMapProjection.africa_bnd);
					}
					if(continent.equals("europe")){
						europe_bnd_cb.setState(true);
						m_pjMapProjection.viewEuropeBnd = true;
						m_pjMapProjection.addGeometry(m_pjMapProjection.europe_bnd);
					}
					if(continent.equals("oceania")){
						oceania_bnd_cb.setState(true);
						m_pjMapProjection.viewOceaniaBnd = true;
						m_pjMapProjection.addGeometry(m_pjMapProjection.oceania_bnd);
					}
					break;
				}
			}
		}

		////// .... PROJECTION SELECTION .... //////

		if(source == mprChoice){
			s = ((Choice) source).getSelectedItem();
			String info_filename;

			for(int i = 0; i < number_of_projections; i++){
				if(s.equals(mpr[i].getName(language))){
					// This index into mpr records the projection that was last applied.
					currentProjection = i;
					m_pjMapProjection.mp.setPJID(mpr[i].getID());
					// The effective scale is the product of three factors. For example, an initial
					// scale of 2, a projection correction of 0.5 and a display correction of 1.5
					// give 1.5.
					m_pjMapProjection.mp.setScale(
						m_pjMapProjection
						.mp
						.getScaleInitial() *
						mpr[i]
						.getScaleCorrection() *
						m_pjMapProjection.mp.getScaleCorrection()
					);
					m_pjMapProjection.mp.repaint();
					info_filename = "";
					// s is reused as the info text buffer, so it is reset here after being used
					// for the selected name.
					s = "";
					// Only projections with an info file name load a text. For the others the info
					// area is cleared through the empty s.
					if(mpr[i].getInfoFileName() != "") {
						info_filename = "info/" + mpr[i].getInfoFileName();
						// Language 0 reads "info/<name>_br.txt" and language 1 reads
						// "info/<name>_en.txt". The path is resolved relative to this class's
						// package.
						if(language == 0) info_filename += "_br.txt";
						if(language == 1) info_filename += "_en.txt";
						try {
							BufferedReader in  = new BufferedReader(new InputStreamReader(this.getClass().getResourceAsStream(info_filename)));
							try {
								String line;
								// Lines are collected up to, but not including, the first line
								// starting with "[ENDFILE]". Each kept line is terminated with
								// "\n".
								while(!(line=in.readLine()).startsWith("[ENDFILE]")){
									s+=line+"\n";
								}
								in.close();
							}
							catch(IOException e) {
								System.out.println(e.toString());
							}
						}
						catch(Exception e) {
							System.out.println("Error: unable to read " + info_filename + " file ...");
						}
					}
					mpr_info.setText(s);
					break;
				}
			}
		}

		////// .... CITIES CHOICES .... //////


		////// .... CITY 1 SELECTION .... //////

		if(source == city1Choice){
			s = ((Choice) source).getSelectedItem();
			boolean keep_on 	= true;
			int i 				= 0;

			while(keep_on && i < number_of_cities){
				// City choice items must read exactly "Capital (Country)" in the current language,
				// with one space before the parenthesis, or no entry matches.
				if(s.equals(loc[i].getCapital(language) + " (" + loc[i].getCountryName(language) + ")")) {
					city1_idx 			= i;
					city1_vec 			= m_pjMapProjection.computePosition(loc[i].getLatitude(), loc[i].getLongitude());
					city1_name 			= loc[i].getCapital(language) + "(" + loc[i].getCountryName(language) + ")";
					keep_on 			= false;
				}
				else city1_idx = -1;
				i++;
			}

			// actions
			if(city1_idx != -1 && city2_idx != -1) {
				double dist = m_pjMapProjection.drawSphereGeodesic(city1_vec, city2_vec, city1_name, city2_name);
				// This truncates the distance to two decimals rather than rounding it, e.g.
				// 1234.5678 becomes 1234.56.
				dist = Math.floor(dist * 100) / 100;
				m_pjMapProjection.distLabel.setText(dist_trans[language] + " " + Double.toString(dist) + " km.");
				// update loxodrome
				loxodrome_view_cb.setEnabled(true);
				if(loxodrome_view_cb.getState()) {
					m_pjMapProjection.drawSphereLoxodrome(city1_vec, city2_vec);
					m_pjMapProjection.loxodrome_inc_value_label.setText(m_pjMapProjection.loxodrome_inc_value_trans[language] + " " + m_pjMapProjection.loxodrome_inc_value);
					m_pjMapProjection.loxodrome_inc_distance_label.setText(m_pjMapProjection.loxodrome_inc_distance_trans[language] + " " + m_pjMapProjection.loxodrome_inc_distance);
				}
				// repaint project to show geodesics
				m_pjMapProjection.mp.repaint();
			}
			else if(m_pjMapProjection.show_geodesic) {
				m_pjMapProjection.distLabel.setText(ndef_trans[language]);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city1_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city2_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.geodesic);
				m_pjMapProjection.show_geodesic = false;
				// The loxodrome depends on the geodesic pair, so it is torn down together with it
				// and its checkbox is reset.
				if(m_pjMapProjection.show_loxodrome) {
					m_pjMapProjection.removeGeometry(m_pjMapProjection.loxodrome);
					m_pjMapProjection.show_loxodrome = false;
					loxodrome_view_cb.setEnabled(false);
					loxodrome_view_cb.setState(false);
					m_pjMapProjection.loxodrome_inc_sld.setEnabled(false);
					m_pjMapProjection.loxodrome_inc_value_label.setText("");
					m_pjMapProjection.loxodrome_inc_distance_label.setText("");
					m_pjMapProjection.mp.repaint();
				}
			}
		}

		////// .... CITY 2 SELECTION .... //////

		if(source == city2Choice) {
			s = ((Choice) source).getSelectedItem();
			boolean keep_on 	= true;
			int i 				= 0;

			while(keep_on && i < number_of_cities){
				if(s.equals(
					loc[i].getCapital(language) + " (" +
					loc[i].getCountryName(language) + ")")
				) {
					city2_idx 			= i;
					city2_vec 			= m_pjMapProjection.computePosition(loc[i].getLatitude(), loc[i].getLongitude());
					city2_name 			= loc[i].getCapital(language) + "(" + loc[i].getCountryName(language) + ")";
					keep_on 			= false;
				}
				else city2_idx = -1;
				i++;
			}

			// actions
			if(city1_idx != -1 && city2_idx != -1) {
				double dist = m_pjMapProjection.drawSphereGeodesic(city1_vec, city2_vec, city1_name, city2_name);
				dist = Math.floor(dist * 100) / 100;
				m_pjMapProjection.distLabel.setText(dist_trans[language] + " " + Double.toString(dist) + " km.");
				// update loxodrome
				loxodrome_view_cb.setEnabled(true);
				if(loxodrome_view_cb.getState()) {
					m_pjMapProjection.drawSphereLoxodrome(city1_vec, city2_vec);
					m_pjMapProjection.loxodrome_inc_value_label.setText(m_pjMapProjection.loxodrome_inc_value_trans[language] + " " + m_pjMapProjection.loxodrome_inc_value);
					m_pjMapProjection.loxodrome_inc_distance_label.setText(m_pjMapProjection.loxodrome_inc_distance_trans[language] + " " + m_pjMapProjection.loxodrome_inc_distance);
				}
				// repaint project to show geodesics
				m_pjMapProjection.mp.repaint();
			}
			else if(m_pjMapProjection.show_geodesic) {
				m_pjMapProjection.distLabel.setText(ndef_trans[language]);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city1_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city2_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.geodesic);
				m_pjMapProjection.show_geodesic = false;
				if(m_pjMapProjection.show_loxodrome) {
					m_pjMapProjection.removeGeometry(m_pjMapProjection.loxodrome);
					m_pjMapProjection.show_loxodrome = false;
					loxodrome_view_cb.setEnabled(false);
					loxodrome_view_cb.setState(false);
					m_pjMapProjection.loxodrome_inc_sld.setEnabled(false);
					m_pjMapProjection.loxodrome_inc_value_label.setText("");
					m_pjMapProjection.loxodrome_inc_distance_label.setText("");
				}
			}
		}


		///// CHECKBOXES /////

		////// .... COASTLINE .... //////

		if(source == coastline_cb){
			if(coastline_cb.getState()){
				m_pjMapProjection.viewCoastline = true;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.addGeometry(m_pjMapProjection.coastline);
			}
			else{
				m_pjMapProjection.viewCoastline = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.removeGeometry(m_pjMapProjection.coastline);
			}
			// Each checkbox branch returns because an event has a single source. The choice
			// branches fall through, and their later comparisons simply fail.
			return;
		}

		////// .... OUTSIDE GLOBE .... //////

		if(source == globe_cb){
			if(globe_cb.getState()){
				// A transparency of 1 is used as the hidden state of the globe, and the globe's
				// own transparency value as the shown state.
				m_pjMapProjection.globe.setTransparency(m_pjMapProjection.globeTransparency);
				m_pjMapProjection.globe.update(m_pjMapProjection.globe);
				m_pjMapProjection.viewGlobe = true;
				m_pjMapProjection.mp.repaint();
				// The outside globe and the outside sphere are kept mutually exclusive, so showing
				// one turns the other off.
				if(earth_sur_cb.getState()){
					earth_sur_cb.setState(false);
					m_pjMapProjection.removeGeometry(m_pjMapProjection.earth_sur);
				}
			}
			else{
				m_pjMapProjection.viewGlobe = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.globe.setTransparency(1.);
				m_pjMapProjection.globe.update(m_pjMapProjection.globe);
			}
			return;
		}

		////// .... OUTSIDE SPHERE .... //////

		if(source == earth_sur_cb) {
			if(earth_sur_cb.getState()) {
				m_pjMapProjection.addGeometry(m_pjMapProjection.earth_sur);
				// This is the counterpart of the globe branch. Turning the sphere on hides the
				// globe and unchecks its box.
				if(globe_cb.getState()) {
					globe_cb.setState(false);
					m_pjMapProjection.globe.setTransparency(1.);
					m_pjMapProjection.globe.update(m_pjMapProjection .globe);
				}
			}
			else m_pjMapProjection.removeGeometry(m_pjMapProjection.earth_sur);
			return;
		}

		////// .... GRATICULE/GRID .... //////

		if(source == earth_graticule_cb) {
			if(earth_graticule_cb.getState()) {
				m_pjMapProjection.viewGraticule = true;
				m_pjMapProjection.mp.repaint();
				// The graticule is par_n parallels and mer_n meridians. Both arrays must hold at
				// least that many entries.
				for(int i = 0; i < m_pjMapProjection.par_n; i++) m_pjMapProjection.addGeometry(m_pjMapProjection.graticule_par[i]);
				for(int i = 0; i < m_pjMapProjection.mer_n; i++) m_pjMapProjection.addGeometry(m_pjMapProjection.graticule_mer[i]);
			}
			else{
				m_pjMapProjection.viewGraticule = false;
				m_pjMapProjection.mp.repaint();
				for(int i = 0; i < m_pjMapProjection.par_n; i++) m_pjMapProjection.removeGeometry(m_pjMapProjection.graticule_par[i]);
				for(int i = 0; i < m_pjMapProjection.mer_n; i++) m_pjMapProjection.removeGeometry(m_pjMapProjection.graticule_mer[i]);
			}
			return;
		}

		////// .... EQUATOR .... //////

		if(source == equator_cb){
			if(equator_cb.getState()){
				m_pjMapProjection.viewEquator = true;
				m_pjMapProjection.addGeometry(m_pjMapProjection.equator);
			}
			else{
				m_pjMapProjection.viewEquator = false;
				m_pjMapProjection.removeGeometry(m_pjMapProjection.equator);
			}
			m_pjMapProjection.mp.repaint();
			return;
		}

		////// .... GREENWICH .... //////

		if(source == greenwich_cb){
			if(greenwich_cb.getState()){
				m_pjMapProjection.viewGreenwich = true;
				m_pjMapProjection.addGeometry(m_pjMapProjection.greenwich);
			}
			else{
				m_pjMapProjection.viewGreenwich = false;
				m_pjMapProjection.removeGeometry(m_pjMapProjection.greenwich);
			}
			m_pjMapProjection.mp.repaint();
			return;
		}

		////// .... CANCER .... //////

		if(source == cancer_cb){
			if(cancer_cb.getState()){
				m_pjMapProjection.viewCancer = true;
				m_pjMapProjection.addGeometry(m_pjMapProjection.cancer);
			}
			else{
				m_pjMapProjection.viewCancer = false;
				m_pjMapProjection.removeGeometry(m_pjMapProjection.cancer);
			}
			m_pjMapProjection.mp.repaint();
			return;
		}

		////// .... CAPRICORN .... //////

		if(source == capricorn_cb){
			if(capricorn_cb.getState()){
				m_pjMapProjection.viewCapricorn = true;
				m_pjMapProjection.addGeometry(m_pjMapProjection.capricorn);
			}
			else{
				m_pjMapProjection.viewCapricorn = false;
				m_pjMapProjection.removeGeometry(m_pjMapProjection.capricorn);
			}
			m_pjMapProjection.mp.repaint();
			return;
		}

		////// .... ARCTIC CIRCLE .... //////

		if(source == arctic_circle_cb){
			if(arctic_circle_cb.getState()){
				m_pjMapProjection.viewArctic = true;
				m_pjMapProjection.addGeometry(m_pjMapProjection.arctic_circle);
			}
			else{
				m_pjMapProjection.viewArctic = false;
				m_pjMapProjection.removeGeometry(m_pjMapProjection.arctic_circle);
			}
			m_pjMapProjection.mp.repaint();
			return;
		}

		////// .... ANTARCTIC CIRCLE .... //////

		if(source == antarctic_circle_cb){
			if(antarctic_circle_cb.getState()){
				m_pjMapProjection.viewAntarctic = true;
				m_pjMapProjection.addGeometry(m_pjMapProjection.antarctic_circle);
			}
			else{
				m_pjMapProjection.viewAntarctic = false;
				m_pjMapProjection.removeGeometry(m_pjMapProjection.antarctic_circle);
			}
			m_pjMapProjection.mp.repaint();
			return;
		}

		////// .... MERIDIAN ANGLE .... //////

		if(source == mer_angle_sur_cb){
			if(mer_angle_sur_cb.getState()){
				// The angle surface and its ray are always shown and hidden together.
				m_pjMapProjection.addGeometry(m_pjMapProjection.mer_angle_sur);
				m_pjMapProjection.addGeometry(m_pjMapProjection.ray1);
			}
			else{
				m_pjMapProjection.removeGeometry(m_pjMapProjection.mer_angle_sur);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.ray1);
			}
			return;
		}

		////// .... PARALLEL ANGLE .... //////

		if(source == par_angle_sur_cb){
			if(par_angle_sur_cb.getState()){
				// This pairs the parallel angle surface with its ray, the same way as the meridian
				// angle.
				m_pjMapProjection.addGeometry(m_pjMapProjection.par_angle_sur);
				m_pjMapProjection.addGeometry(m_pjMapProjection.ray2);
			}
			else{
				m_pjMapProjection.removeGeometry(m_pjMapProjection.par_angle_sur);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.ray2);
			}
			return;
		}

		////// .... BOUNDARIES .... //////


		//// BOUNDARY - AMERICA ////

		if(source == america_bnd_cb){
			if(america_bnd_cb.getState()){
				m_pjMapProjection.viewAmericaBnd = true;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.addGeometry(m_pjMapProjection.america_bnd);
			}
			else{
				m_pjMapProjection.viewAmericaBnd = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.removeGeometry(m_pjMapProjection.america_bnd);
			}
			return;
		}

		//// BOUNDARY - ASIA ////

		if(source == asia_bnd_cb){
			if(asia_bnd_cb.getState()){
				m_pjMapProjection.viewAsiaBnd = true;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.addGeometry(m_pjMapProjection.asia_bnd);
			}
			else{
				m_pjMapProjection.viewAsiaBnd = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.removeGeometry(m_pjMapProjection.asia_bnd);
			}
			return;
		}

		//// BOUNDARY - EUROPE ////

		if(source == europe_bnd_cb){
			if(europe_bnd_cb.getState()){
				m_pjMapProjection.viewEuropeBnd = true;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.addGeometry(m_pjMapProjection.europe_bnd);
			}
			else{
				m_pjMapProjection.viewEuropeBnd = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.removeGeometry(m_pjMapProjection.europe_bnd);
			}
			return;
		}

		//// BOUNDARY - OCEANIA ////

		if(source == oceania_bnd_cb){
			if(oceania_bnd_cb.getState()){
				m_pjMapProjection.viewOceaniaBnd = true;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.addGeometry(m_pjMapProjection.oceania_bnd);
			}
			else{
				m_pjMapProjection.viewOceaniaBnd = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.removeGeometry(m_pjMapProjection.oceania_bnd);
			}
			return;
		}

		//// BOUNDARY - AFRICA ////

		if(source == africa_bnd_cb){
			if(africa_bnd_cb.getState()){
				m_pjMapProjection.viewAfricaBnd = true;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.addGeometry(m_pjMapProjection.africa_bnd);
			}
			else{
				m_pjMapProjection.viewAfricaBnd = false;
				m_pjMapProjection.mp.repaint();
				m_pjMapProjection.removeGeometry(m_pjMapProjection.africa_bnd);
			}
			return;
		}

		////// .... LOXODROMIC VIEW .... //////

		if(source == loxodrome_view_cb){
			if(loxodrome_view_cb.getState()){		// activate loxodrome show
				m_pjMapProjection.show_loxodrome = true;
				// results: activate loxodromic increment slider and its label
				m_pjMapProjection.loxodrome_inc_sld.setEnabled(true);
				m_pjMapProjection.loxodrome_inc_value_label.setEnabled(true);
				// results: activate loxodromic distance label
				m_pjMapProjection.loxodrome_inc_distance_label.setEnabled(true);
				// This draws from the current city vectors, so it relies on the checkbox being
				// enabled only after both cities were resolved.
				m_pjMapProjection.drawSphereLoxodrome(city1_vec, city2_vec);
				m_pjMapProjection.loxodrome_inc_value_label.setText(m_pjMapProjection.loxodrome_inc_value_trans[language] + " " + m_pjMapProjection.loxodrome_inc_value);
				m_pjMapProjection.loxodrome_inc_distance_label.setText(m_pjMapProjection.loxodrome_inc_distance_trans[language] + " " + m_pjMapProjection.loxodrome_inc_distance);
				// repaint project to show loxodromes
				m_pjMapProjection.mp.repaint();
			}
			else {									// deactivate loxodrome show
				// The flag is cleared before the repaint, so the loxodrome is hidden even before
				// its geometry is removed.
				m_pjMapProjection.show_loxodrome = false;
				// results: deactivate loxodromic increment slider
				m_pjMapProjection.loxodrome_inc_sld.setEnabled(false);
				// results: clear loxodromic increment and distance labels
				m_pjMapProjection.loxodrome_inc_value_label.setText("");
				m_pjMapProjection.loxodrome_inc_distance_label.setText("");
				// repaint project to hide loxodromes
				m_pjMapProjection.mp.repaint();
				// remove loxodrome geometry
				m_pjMapProjection.removeGeometry(m_pjMapProjection.loxodrome);
			}
			return;
		}

		////// .... PROJECTION TOOLS .... //////

		if(source == mpr_out_cb){
			// Outlines are only a view flag. No geometry is added, so a repaint is enough.
			if(mpr_out_cb.getState()){
				m_pjMapProjection.viewOutlines = true;
				m_pjMapProjection.mp.repaint();
			}
			else{
				m_pjMapProjection.viewOutlines = false;
				m_pjMapProjection.mp.repaint();
			}
			return;
		}
		if(source == mpr_ind_cb){
			if(mpr_ind_cb.getState()){
				m_pjMapProjection.viewTissotIndicatrices = true;
				m_pjMapProjection.mp.repaint();
				// A fixed 65 indicatrices are added, so mp_ind must hold at least 65 entries.
				for(int i = 0; i < 65; i++) m_pjMapProjection.addGeometry(m_pjMapProjection.mp_ind[i]);
			}
			else{
				m_pjMapProjection.viewTissotIndicatrices = false;
				m_pjMapProjection.mp.repaint();
				for(int i = 0; i < 65; i++) m_pjMapProjection.removeGeometry(m_pjMapProjection.mp_ind[i]);
			}
			return;
		}
		if(source == ring_cb){
			if(ring_cb.getState()){
				m_pjMapProjection.viewRing = true;
				m_pjMapProjection.mp.repaint();
				// The ring is ring_n_of_r radii plus one circle, and they are added and removed as
				// a group.
				for(int i = 0; i < m_pjMapProjection.ring_n_of_r; i++)
					m_pjMapProjection.addGeometry(m_pjMapProjection.ring_radii[i]);
				m_pjMapProjection.addGeometry(m_pjMapProjection.ring_cir);
			}
			else{
				m_pjMapProjection.viewRing = false;
				m_pjMapProjection.mp.repaint();
				for(int i = 0; i < m_pjMapProjection.ring_n_of_r; i++)
					m_pjMapProjection.removeGeometry(m_pjMapProjection.ring_radii[i]);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.ring_cir);
			}
			return;
		}
	}
}

package mp;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsTabPanel;
import jv.project.PjProject_IP;

/**
 * Info panel of the map projection project.
 */
public class PjMapProjection_IP extends PjProject_IP implements ItemListener,
    ActionListener {

  protected PjMapProjection m_pjMapProjection; // The project.
 
  // vis:  
  protected String coastline_trans[] = new String[] {
      "Linha Costeira","Coastline"};
  /**
   * Each *_trans array is indexed by the language field, so index 0 must hold the text for "_br"
   * info files and index 1 the text for "_en"; any other language value throws
   * ArrayIndexOutOfBoundsException on first use.
   */
  protected String globe_trans[] = new String[] {
      "Globo Terrestre", "MapProjection's Globe"};
   
  protected String equator_trans[] = new String[] {"Equador", "Equator"};
  protected String greenwich_trans[] = new String[] {"Greenwich", "Meridian"};
  protected String cancer_trans[] = new String[] {"Tr\u00f3pico de C\u00e2ncer", "Tropic of Cancer"};
  protected String capricorn_trans[] = new String[] {"Tr\u00f3pico de Capric\u00f3rnio", "Tropic of Capricorn"};
  protected String arctic_circle_trans[] = new String[] {"C\u00edrculo Polar \u00c1rtico", "Arctic Circle"};
  protected String antarctic_circle_trans[] = new String[] {"C\u00edrculo Polar Ant\u00e1rtico", "Antarctic Circle"};
  protected String par_angle_sur_trans[] = new String[] {"\u00c2ngulo do Paralelo", "Parallel's Angle"};
  protected String mer_angle_sur_trans[] = new String[] {"\u00c2ngulo do Meridiano", "Meridian's Angle"};
  protected String earth_sur_trans[] = new String[] {"Superf\u00edcie da Terra", "MapProjection's Surface"};
  protected String earth_graticule_trans[] = new String[] {"Grade", "Graticule"};
  protected String america_bnd_trans[] = new String[] {"Divis\u00e3o Pol\u00edtica das Am\u00e9ricas", "Americas Boundaries"};
  protected String asia_bnd_trans[] = new String[] {"Divis\u00e3o Pol\u00edtica da \u00c1sia", "Asia Boundaries"};
  protected String europe_bnd_trans[] = new String[] {"Divis\u00e3o Pol\u00edtica da Europa", "Europe Boundaries"};
  protected String africa_bnd_trans[] = new String[] {"Divis\u00e3o Pol\u00edtica da \u00c1frica", "Africa Boundaries"};
  protected String oceania_bnd_trans[] = new String[] {"Divis\u00e3o Pol\u00edtica da Oceania", "Oceania Boundaries"};

  protected Checkbox coastline_cb;
  protected Checkbox globe_cb;
  protected Checkbox equator_cb;
  protected Checkbox greenwich_cb;
  protected Checkbox cancer_cb;
  protected Checkbox capricorn_cb;
  protected Checkbox arctic_circle_cb;
  protected Checkbox antarctic_circle_cb;
  protected Checkbox mer_angle_sur_cb;
  protected Checkbox par_angle_sur_cb;
  protected Checkbox earth_sur_cb;
  protected Checkbox earth_graticule_cb;
  protected Checkbox america_bnd_cb;
  protected Checkbox asia_bnd_cb;
  protected Checkbox europe_bnd_cb;
  protected Checkbox africa_bnd_cb;
  protected Checkbox oceania_bnd_cb;

  protected PsTabPanel tabPanel;

  protected String vis_trans[] = new String[] {"Visualiza\u00e7\u00e3o","Visualization"}; 
  protected String pos_trans[] = new String[] {"Posi\u00e7\u00e3o","Position"};
  protected String loc_trans[] = new String[] {"Lugar","Place"};
  protected String msg_trans[] = new String[] {
      "Escolha um lugar ...", 
      "Choose a place ..."};
  protected String enc_trans[] = new String[] {"Consultar Wikip\u00e9dia", "Consult Wikipedia"};
  /**
   * Default link for the Wikipedia button; it stays in use until a place is chosen, and then the
   * place's own link replaces it.
   */
  protected String def_trans[] = new String[] {"http://pt.wikipedia.org/wiki/Lista_de_pa%C3%ADses", "http://en.wikipedia.org/wiki/List_of_countries"};
  protected String encURL;
  
  protected String lat_trans[] = new String[] {"Latitude","Latitude"};
  protected String lon_trans[] = new String[] {"Longitude","Longitude"};

   
  protected PsPanel latPanel;
  protected PsPanel lonPanel;
  protected PsPanel posPanel;
  protected PsPanel locPanel;
  protected Choice locChoice;
  protected Label capLabel;
  protected DrawingPanel flagPanel;
  protected Button encButton;

  protected int language;

  /**
   * Sizes loc and capital_sorted once, at field initialisation, so changing it later does not
   * resize them. Every loop over the places uses this count, so buildPlaces must fill all of loc
   * or those loops hit null entries.
   */
  protected int number_of_cities = 196;
  protected Location loc[] = new Location[number_of_cities];
  /**
   * Holds indices into loc in the order the capitals are listed in the two city choices, not the
   * places themselves.
   */
  protected int capital_sorted[] = new int[number_of_cities];

  protected String ndef_trans[] = new String[] {"Dist\u00e2ncia: escolha duas cidades!", "Distance: choose two cities!"};
  protected Choice city1Choice;
  protected Choice city2Choice;

  protected String loxodrome_view_trans[] = new String[] {"Visualizar curva loxodr\u00f4mica", "Show loxodrome curve"};
  protected Checkbox loxodrome_view_cb;
  protected PsPanel loxodrome_inc_panel;
  protected PsPanel loxodrome_inc_value_panel;
  protected PsPanel loxodrome_inc_distance_panel;

  protected String mpr_trans[] = new String[] {"Proje\u00e7\u00f5es", "Projections"};
  protected String prj_trans[] = new String[] {"Escolha uma proje\u00e7\u00e3o ...", "Choose a projection ..."};
  protected String rng_trans[] = new String[] {"An\u00e9is", "Rings"};
  protected Choice mprChoice;
  /**
   * Loop bound for the mpr lookup when the initial projection is applied, so it must not exceed
   * the number of projections buildProjections creates.
   */
  protected int number_of_projections = 73;
  protected TextArea mpr_info;


  /** Called by parent to set this info panel. */
  public void setParent(PsUpdateIf parent) {

    // The parent is set before anything else because the cast below and every view flag read
    // afterwards come from it.
    super.setParent(parent);

    // Remember the containing project.
    m_pjMapProjection = (PjMapProjection)parent;

    // The language is read only once, so the whole panel is built in it; changing the project's
    // language later does not relabel these controls.
    this.language = m_pjMapProjection.language;

    
    // Visualization panel
    PsPanel visPanel = new PsPanel();
    // Twelve rows for the eleven components added below (two spacers, six pair rows, two continent
    // rows and the Oceania box); the last row stays empty.
    visPanel.setLayout(new GridLayout(12,1));
    visPanel.add(new Label(" ")); // vertical spacing 
    PsPanel Panel1 = new PsPanel();
    PsPanel Panel2 = new PsPanel();
    PsPanel Panel3 = new PsPanel();
    PsPanel Panel4 = new PsPanel();
    PsPanel Panel5 = new PsPanel();
    PsPanel Panel6= new PsPanel();
    Panel1.setLayout(new GridLayout(1,2));
    Panel2.setLayout(new GridLayout(1,2));
    Panel3.setLayout(new GridLayout(1,2));
    Panel4.setLayout(new GridLayout(1,2));
    Panel5.setLayout(new GridLayout(1,2));
    Panel6.setLayout(new GridLayout(1,2));
    // 1st line
    earth_sur_cb = new Checkbox(earth_sur_trans[language]);
    earth_sur_cb.addItemListener(this);
    earth_sur_cb.setState(m_pjMapProjection.viewMapProjectionSurface);
    Panel1.add(earth_sur_cb);
    globe_cb = new Checkbox(globe_trans[language]);
    globe_cb.addItemListener(this);
    globe_cb.setState(m_pjMapProjection.viewGlobe);
    Panel1.add(globe_cb);
    // 2nd line
    coastline_cb = new Checkbox(coastline_trans[language]);
    coastline_cb.addItemListener(this);
    coastline_cb.setState(m_pjMapProjection.viewCoastline);
    Panel2.add(coastline_cb);
    earth_graticule_cb = new Checkbox(earth_graticule_trans[language]);
    earth_graticule_cb.addItemListener(this);
    earth_graticule_cb.setState(m_pjMapProjection.viewGraticule);
    Panel2.add(earth_graticule_cb);
    // 3rd line
    equator_cb = new Checkbox(equator_trans[language]);
    equator_cb.addItemListener(this);
    equator_cb.setState(m_pjMapProjection.viewEquator);
    Panel3.add(equator_cb);
    greenwich_cb = new Checkbox(greenwich_trans[language]);
    greenwich_cb.addItemListener(this);
    greenwich_cb.setState(m_pjMapProjection.viewGreenwich);
    Panel3.add(greenwich_cb);
    // 4th line
    cancer_cb = new Checkbox(cancer_trans[language]);
    cancer_cb.addItemListener(this);
    cancer_cb.setState(m_pjMapProjection.viewCancer);
    Panel4.add(cancer_cb);
    capricorn_cb = new Checkbox(capricorn_trans[language]);
    capricorn_cb.addItemListener(this);
    capricorn_cb.setState(m_pjMapProjection.viewCapricorn);
    Panel4.add(capricorn_cb);
    // 5th line
    arctic_circle_cb = new Checkbox(arctic_circle_trans[language]);
    arctic_circle_cb.addItemListener(this);
    arctic_circle_cb.setState(m_pjMapProjection.viewArctic);
    Panel5.add(arctic_circle_cb);
    antarctic_circle_cb = new Checkbox(antarctic_circle_trans[language]);
    antarctic_circle_cb.addItemListener(this);
    antarctic_circle_cb.setState(m_pjMapProjection.viewAntarctic);
    Panel5.add(antarctic_circle_cb);
    // 6th line
    par_angle_sur_cb = new Checkbox(par_angle_sur_trans[language]);
    par_angle_sur_cb.addItemListener(this);
    par_angle_sur_cb.setState(m_pjMapProjection.viewParalellAngle);
    Panel6.add(par_angle_sur_cb);
    mer_angle_sur_cb = new Checkbox(mer_angle_sur_trans[language]);
    mer_angle_sur_cb.addItemListener(this);
    mer_angle_sur_cb.setState(m_pjMapProjection.viewMeridianAngle);
    Panel6.add(mer_angle_sur_cb);
    // Build the full visualization panel.
    visPanel.add(Panel1);
    visPanel.add(Panel2);
    visPanel.add(Panel3);
    visPanel.add(Panel4);
    visPanel.add(Panel5);
    visPanel.add(Panel6);
    // continents
    visPanel.add(new Label(" ")); // vertical spacing
    // 1st line
    PsPanel Panel7 = new PsPanel();
    PsPanel Panel8 = new PsPanel();
    Panel7.setLayout(new GridLayout(1,2));
    Panel8.setLayout(new GridLayout(1,2));
    america_bnd_cb = new Checkbox(america_bnd_trans[language]);
    america_bnd_cb.addItemListener(this);
    america_bnd_cb.setState(m_pjMapProjection.viewAmericaBnd);
    Panel7.add(america_bnd_cb);
    asia_bnd_cb = new Checkbox(asia_bnd_trans[language]);
    asia_bnd_cb.addItemListener(this);
    asia_bnd_cb.setState(m_pjMapProjection.viewAsiaBnd);
    Panel7.add(asia_bnd_cb);
    visPanel.add(Panel7);
    // 2nd line
    europe_bnd_cb = new Checkbox(europe_bnd_trans[language]);
    europe_bnd_cb.addItemListener(this);
    europe_bnd_cb.setState(m_pjMapProjection.viewEuropeBnd);
    Panel8.add(europe_bnd_cb);
    africa_bnd_cb = new Checkbox(africa_bnd_trans[language]);
    africa_bnd_cb.addItemListener(this);
    africa_bnd_cb.setState(m_pjMapProjection.viewAfricaBnd);
    Panel8.add(africa_bnd_cb);
    visPanel.add(Panel8);
    // 3rd line
    oceania_bnd_cb = new Checkbox(oceania_bnd_trans[language]);
    oceania_bnd_cb.addItemListener(this);
    oceania_bnd_cb.setState(m_pjMapProjection.viewOceaniaBnd);

    visPanel.add(oceania_bnd_cb);
    
    // Add the visualization panel as a tab.
    tabPanel.addPanel(vis_trans[language], visPanel);

    // Position panel
    posPanel = new PsPanel();
    // Add the position panel as a tab.
    tabPanel.addPanel(pos_trans[language], posPanel);
        
    // --- Textboxes containing the latitude and longitude, with corresponding text labels.
    latPanel = new PsPanel();
    lonPanel = new PsPanel();
    latPanel.setLayout(new GridLayout(1,2));
    latPanel.removeAll(); 
    Label latLabel = new Label(lat_trans[language] + ":");
    latPanel.add(latLabel);
    // lat_l and lon_l belong to the project. In AWT a component has only one parent, so adding
    // them here takes them out of any container that held them before. The same applies to
    // distLabel and the loxodrome labels further down.
    latPanel.add(m_pjMapProjection.lat_l);
    lonPanel.setLayout(new GridLayout(1,2));
    lonPanel.removeAll();
    Label lonLabel = new Label(lon_trans[language] + ":");
    lonPanel.add(lonLabel);
    lonPanel.add(m_pjMapProjection.lon_l);
    posPanel.add(new Label(" "));
    posPanel.add(latPanel);
    posPanel.add(lonPanel); 
    
    locPanel = new PsPanel();
    
    locChoice = new Choice();
    locPanel.add(new Label(""));
    locPanel.add(locChoice);
    locPanel.add(new Label(""));
    // Information on the selected place
    encButton = new Button(enc_trans[language]);
    locPanel.add(encButton);
    encButton.addActionListener(this);
    // Overwritten by the place's own link when an initial location is applied below.
    encURL = def_trans[language];
    capLabel = new Label(" ", Label.CENTER);
    locPanel.add(capLabel);
    locPanel.add(new Label(" "));
    flagPanel = new DrawingPanel();
    locPanel.add(flagPanel);
    locChoice.addItemListener(this);
    locChoice.add(msg_trans[language]);
    buildPlaces();
    // Add the location panel as a tab.
    tabPanel.addPanel(loc_trans[language], locPanel);

    // "none" means no initial location. The match is always made against name index 1, whatever
    // the display language, so the parameter must use that spelling.
    if(!m_pjMapProjection.initialLocation.equals("none")) {
      // The loop does not stop at a match, so if several places share that name, each is applied
      // in turn and the last one decides the final state.
      for(int i=0; i<number_of_cities; i++) {
        if(m_pjMapProjection.initialLocation.equals(loc[i].getCountryName(1))) {
          m_pjMapProjection.setPosition(loc[i].getLatitude(), loc[i].getLongitude(), true);
          m_pjMapProjection.picked_point.getVertex(1).setName(
              loc[i].getCapital(language) + "  ("
              + loc[i].getCountryName(language) + ")");
          m_pjMapProjection.picked_point.update(m_pjMapProjection.picked_point); 
          capLabel.setText("Capital: " + loc[i].getCapital(language));
          encURL = loc[i].getWiki(language);
          if(!loc[i].getFlag().equals("none")) {
            // Flags use an absolute resource path, unlike the info files below, which use a path
            // relative to this class.
            URL logoURL = PjMapProjection_IP.class.getResource("/mp/flags/" + loc[i].getFlag());
            // getImage loads asynchronously and getHeight returns -1 until the height is known.
            // The loop that follows spins until then, so setImage gets real dimensions.
            Image image = Toolkit.getDefaultToolkit().getImage(logoURL);
            while(image.getHeight(this) == -1);
            flagPanel.setImage(image, locPanel.getWidth());
            flagPanel.update(flagPanel.getGraphics());
          }
          String continent = loc[i].getContinent();
          // Every boundary that is shown is removed first, so afterwards at most the chosen
          // place's continent is displayed and no geometry is added twice. If the continent string
          // matches none of the five names, all boundaries end up off.
          if(america_bnd_cb.getState()) {
            m_pjMapProjection.removeGeometry(m_pjMapProjection.america_bnd);
            america_bnd_cb.setState(false);
          }
          if(asia_bnd_cb.getState()) {
            m_pjMapProjection.removeGeometry(m_pjMapProjection.asia_bnd);
            asia_bnd_cb.setState(false);
          }
          if(africa_bnd_cb.getState()) {
            m_pjMapProjection.removeGeometry(m_pjMapProjection.africa_bnd);
            africa_bnd_cb.setState(false);
          }
          if(europe_bnd_cb.getState()) {
            m_pjMapProjection.removeGeometry(m_pjMapProjection.europe_bnd);
            europe_bnd_cb.setState(false);
          }
          if(oceania_bnd_cb.getState()) {
            m_pjMapProjection.removeGeometry(m_pjMapProjection.oceania_bnd);
            oceania_bnd_cb.setState(false);
          }
          // The checkbox, the geometry and the view flag are all set together, so the three stay
          // consistent for the chosen continent.
          if(continent.equals("america")) {
            america_bnd_cb.setState(true);
            m_pjMapProjection.addGeometry(m_pjMapProjection.america_bnd);
            m_pjMapProjection.viewAmericaBnd = true;
          }
          if(continent.equals("asia")) {
            asia_bnd_cb.setState(true);
            m_pjMapProjection.addGeometry(m_pjMapProjection.asia_bnd);
            m_pjMapProjection.viewAsiaBnd = true;
          }
          if(continent.equals("africa")) {
            africa_bnd_cb.setState(true);
            m_pjMapProjection.addGeometry(m_pjMapProjection.africa_bnd);
            m_pjMapProjection.viewAfricaBnd = true;
          }
          if(continent.equals("europe")) {
            europe_bnd_cb.setState(true);
            m_pjMapProjection.addGeometry(m_pjMapProjection.europe_bnd);
            m_pjMapProjection.viewEuropeBnd = true;
          }
          if(continent.equals("oceania")) {
            oceania_bnd_cb.setState(true);
            m_pjMapProjection.addGeometry(m_pjMapProjection.oceania_bnd);
            m_pjMapProjection.viewOceaniaBnd = true;
          }
        }
      }
    }
    
    // A separation line in the position panel.
    posPanel.addLine(1);
    
    // The project keeps its own copy of this prompt so it can put the text back on distLabel later
    // in the chosen language.
    m_pjMapProjection.ndef_trans = ndef_trans[language];
    m_pjMapProjection.distLabel.setText(ndef_trans[language]); 
    posPanel.add(m_pjMapProjection.distLabel);
    
    city1Choice = new Choice();
    city1Choice.addItemListener(this);
    city2Choice = new Choice();
    city2Choice.addItemListener(this);
    posPanel.add(city1Choice);
    city1Choice.add(msg_trans[language]);
    posPanel.add(city2Choice);
    city2Choice.add(msg_trans[language]);
    // Entry 0 of each city choice is the prompt, so choice index k refers to
    // loc[capital_sorted[k-1]]; for example, index 1 is capital_sorted[0].
    for(int i=0; i<number_of_cities; i++) {
        city1Choice.add(
            loc[capital_sorted[i]].getCapital(language) + " ("
            + loc[capital_sorted[i]].getCountryName(language) + ")");
        city2Choice.add(
            loc[capital_sorted[i]].getCapital(language) + " ("
            + loc[capital_sorted[i]].getCountryName(language) + ")");
    }
    
    posPanel.addLine(1);

    // Checkbox to view the corresponding loxodrome curve.
    loxodrome_view_cb = new Checkbox(loxodrome_view_trans[language]);
    loxodrome_view_cb.addItemListener(this);
    loxodrome_view_cb.setState(false);
    posPanel.add(loxodrome_view_cb);

    // Slider panel for the increment of the loxodrome discretization.
    loxodrome_inc_panel = new PsPanel();
    // Set only one component as layout.
    loxodrome_inc_panel.setLayout(new GridLayout(1, 1));
    // The slider itself is owned by the project and only its inspector is placed here. The slider
    // is disabled right after, and only the loxodrome checkbox decides when it is used.
    loxodrome_inc_panel.add(m_pjMapProjection.loxodrome_inc_sld.newInspector("_IP"));
    posPanel.add(loxodrome_inc_panel);
    m_pjMapProjection.loxodrome_inc_sld.setEnabled(false);

    // String showing the increment of the loxodrome discretization.
    loxodrome_inc_value_panel = new PsPanel();
    loxodrome_inc_value_panel.setLayout(new GridLayout(1, 1));
    loxodrome_inc_value_panel.add(m_pjMapProjection.loxodrome_inc_value_label);
    m_pjMapProjection.loxodrome_inc_value_label.setText("");
    posPanel.add(loxodrome_inc_value_panel);
    // String with the distance for the loxodrome.
    loxodrome_inc_distance_panel = new PsPanel();
    loxodrome_inc_distance_panel.setLayout(new GridLayout(1, 1));
    loxodrome_inc_distance_panel.add(m_pjMapProjection.loxodrome_inc_distance_label); 
    m_pjMapProjection.loxodrome_inc_distance_label.setText("");
    posPanel.add(loxodrome_inc_distance_panel);
    
    // Disable the loxodrome when no geodesic is shown.
    if(!m_pjMapProjection.show_geodesic) {
      // The loxodrome checkbox is locked off while no geodesic is shown, so it cannot be turned on
      // without one.
      loxodrome_view_cb.setEnabled(false);
      loxodrome_view_cb.setState(false);
    }
    
    // Panel for the map projection choice
    PsPanel projPanel = new PsPanel();
    // Add the projection panel as a tab.
    tabPanel.addPanel(mpr_trans[language], projPanel);
    GridBagLayout layoutMP = new GridBagLayout();
    projPanel.setLayout(layoutMP);
    GridBagConstraints cMP = new GridBagConstraints();

    // Choice of map projection
    cMP.fill = GridBagConstraints.HORIZONTAL;
    cMP.gridx = 0; cMP.gridy = 0;
    // Width 14 spans the whole grid, because the control row below uses cells gridx 0 to 13.
    cMP.gridwidth = 14; cMP.gridheight = 1;
    cMP.weightx = 1;
    mprChoice = new Choice();
    layoutMP.setConstraints(mprChoice, cMP); projPanel.add(mprChoice);
    mprChoice.addItemListener(this);
    mprChoice.add(prj_trans[language]);
    buildProjections();
        
    // Checkbox to view the outlines of the map projection.
    mpr_out_cb = new Checkbox(mpr_out_trans[language]);
    mpr_out_cb.addItemListener(this);
    mpr_out_cb.setState(m_pjMapProjection.viewOutlines); 
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.HORIZONTAL;
    cMP.gridx = 0; cMP.gridy = 1;
    cMP.gridwidth = 14; cMP.gridheight = 1;
    layoutMP.setConstraints(mpr_out_cb, cMP); projPanel.add(mpr_out_cb);
    
    
    // Checkbox to view the tissot indicatrices of the map projection.
    mpr_ind_cb = new Checkbox(mpr_ind_trans[language]);
    mpr_ind_cb.addItemListener(this);
    mpr_ind_cb.setState(m_pjMapProjection.viewTissotIndicatrices);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.HORIZONTAL;
    cMP.gridx = 0; cMP.gridy = 2;
    cMP.gridwidth = 14; cMP.gridheight = 1;
    layoutMP.setConstraints(mpr_ind_cb, cMP); projPanel.add(mpr_ind_cb);

    // Elements for the map projection adjustment.
    Label zoomLabel = new Label(zoom_trans[language]);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 0; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(zoomLabel, cMP); projPanel.add(zoomLabel);
    zoomDecButton = new Button("-");
    zoomDecButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 1; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(zoomDecButton, cMP); projPanel.add(zoomDecButton);
    zoomIncButton = new Button("+");
    zoomIncButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 2; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(zoomIncButton, cMP); projPanel.add(zoomIncButton);
    cMP = new GridBagConstraints();
    Label l1 = new Label(" ");;
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 3; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(l1, cMP); projPanel.add(l1);
    Label x_transLabel = new Label(x_trans[language]);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 4; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(x_transLabel, cMP); projPanel.add(x_transLabel);
    x_transDecButton = new Button("-");
    x_transDecButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 5; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(x_transDecButton, cMP); projPanel.add(x_transDecButton);
    x_transIncButton = new Button("+");
    x_transIncButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 6; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(x_transIncButton, cMP); projPanel.add(x_transIncButton);
    Label l2 = new Label(" ");;
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 7; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(l2, cMP); projPanel.add(l2);
    Label v_yLabel = new Label(y_trans[language]);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 8; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(v_yLabel, cMP); projPanel.add(v_yLabel);
    y_transDecButton = new Button("-");
    y_transDecButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 9; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(y_transDecButton, cMP); projPanel.add(y_transDecButton);
    y_transIncButton = new Button("+");
    y_transIncButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 10; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(y_transIncButton, cMP); projPanel.add(y_transIncButton);
    cMP = new GridBagConstraints();
    Label l3 = new Label(" "); 
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 11; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(l3, cMP); projPanel.add(l3);
    // Reset button.
    resetButton = new Button(reset_trans[language]);
    resetButton.addActionListener(this);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 12; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(resetButton, cMP); projPanel.add(resetButton);
    // Empty label after the reset button.
    cMP = new GridBagConstraints();
    Label l4 = new Label(" "); 
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 13; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(l4, cMP); projPanel.add(l4);
    // Text area to provide information on the map projection selected.
    mpr_info = new TextArea(" ", 18, 1);
    mpr_info.setEditable(false);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.HORIZONTAL;
    cMP.gridx = 0; cMP.gridy = 4;
    cMP.gridwidth = 14; cMP.gridheight = 1;
    layoutMP.setConstraints(mpr_info, cMP); projPanel.add(mpr_info);

    // Rings panel
    PsPanel ringPanel = new PsPanel();
    // Add the rings panel as a tab.
    tabPanel.addPanel(rng_trans[language], ringPanel);
    ringPanel.add(new Label(" ")); // vertical spacing
    // Checkbox to view fitting rings.
    ring_cb = new Checkbox(ring_cb_trans[language]);
    ring_cb.addItemListener(this);
    ring_cb.setState(m_pjMapProjection.viewRing);
    ringPanel.add(ring_cb);
    // Slider panel for the ring radii.
    ring_radii_sld_panel = new PsPanel();
    // Set only one component as layout.
    ring_radii_sld_panel.setLayout(new GridLayout(1, 1));
    ring_radii_sld_panel.add(m_pjMapProjection.ring_radii_sld.newInspector("_IP"));
    ringPanel.add(ring_radii_sld_panel);
    // Slider panel for the number of fitting rings.
    ring_n_of_r_sld_panel = new PsPanel();
    ring_n_of_r_sld_panel.setLayout(new GridLayout(1, 1));
    ring_n_of_r_sld_panel.add(m_pjMapProjection.ring_n_of_r_sld.newInspector("_IP"));
    ringPanel.add(ring_n_of_r_sld_panel);

    // Mark the projection panel as ready.
    m_pjMapProjection.projectionOK = true;

    // Show the tab that was active.
    switch(m_pjMapProjection.tabActive) {
    // Values 0 and 1 both open the visualization tab, 2 to 4 open position, place and projections,
    // and any other value falls back to visualization. The rings tab is never reopened this way.
    case 0: 
      tabPanel.setVisible(vis_trans[language]);
      break;
    case 1: 
      tabPanel.setVisible(vis_trans[language]);
      break;
    case 2: 
      tabPanel.setVisible(pos_trans[language]);
      break;
    case 3: 
      tabPanel.setVisible(loc_trans[language]);
      break;
    case 4: 
      tabPanel.setVisible(mpr_trans[language]);
      break;
    default:
      tabPanel.setVisible(vis_trans[language]);
    } 

    // Validate the structure.
    tabPanel.validate();
    
    // The panel registers itself with the project before the initial projection is applied, and
    // after all of its controls exist.
    m_pjMapProjection.m_p_IP = this;
    
    // Initialization of the Info Panel values replacing default values.
    if(!m_pjMapProjection.initialProjection.equals("none")) {
      // "none" means no initial projection. As with places, the match is always made on name index
      // 1, regardless of the display language.
      for(int i=0; i<number_of_projections; i++) {
        if(m_pjMapProjection.initialProjection.equals(mpr[i].getName(1))) {
          currentProjection = i;
          // The ID is set before the scale. The scale is the product of three factors; for
          // example, an initial scale of 100 with corrections 0.5 and 2 gives 100.
          m_pjMapProjection.mp.setPJID(mpr[i].getID());
          // Scale the map for the selected projection.
          m_pjMapProjection.mp.setScale
              (m_pjMapProjection.mp.getScaleInitial()*mpr[i].getScaleCorrection()*
               m_pjMapProjection.mp.getScaleCorrection());
          m_pjMapProjection.mp.repaint();
          // Entry 0 of mprChoice is the prompt, so projection i is listed at i+1.
          mprChoice.select(i+1);
          // Information file reading
          String temporarymsg = "";
          if(mpr[i].getInfoFileName() != "") {
            // The path is relative, so getResourceAsStream looks for it under this class's
            // package, in mp/info/.
            String filename = "info/" + mpr[i].getInfoFileName();
            // Only languages 0 and 1 get a suffix. Any other value asks for the bare name, and
            // failing that, the catch below prints the error message.
            if(this.language == 0) filename = filename + "_br.txt";
            if(this.language == 1) filename = filename + "_en.txt";
            
            try {
              BufferedReader textFile = new BufferedReader(
                                        new InputStreamReader(this.getClass().getResourceAsStream(filename)));
              try {
                String line;
                // The file must contain a line starting with [ENDFILE]. If the end of the file
                // comes first, readLine returns null, the loop fails and the outer catch prints
                // the error message, while the lines read so far are still shown.
                while( !(line=textFile.readLine()).startsWith("[ENDFILE]")){
                  temporarymsg += line + "\n";
                }
                 textFile.close();
             } catch (IOException e2) {System.out.println(e2.toString());}
            }
            catch (Exception e) {
              System.out.println("Error: unable to read " + filename + " file ..."); 
            }
          }
          // This runs even when nothing was read, so the area then shows empty text instead of its
          // initial blank.
          mpr_info.setText(temporarymsg);
          break;
        }
      }
    }

    // This is called a second time now that every tab and control exists and the initial place and
    // projection have been applied.
    super.setParent(parent);
  }


}

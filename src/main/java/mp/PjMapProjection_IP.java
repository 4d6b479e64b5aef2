/*
 * Builds and drives a tabbed AWT control panel for a PjMapProjection project. setParent copies the
 * project's view flags into checkboxes, lays out five tabs (visualization, position, place,
 * projections, rings) and applies any starting place or projection the project names. After that,
 * actionPerformed and itemStateChanged turn button presses and selections into writes on the
 * project's public fields, additions and removals of its geometries, and repaint calls on its mp
 * member. buildPlaces and buildProjections fill fixed tables of Location and Projection objects
 * together with the Choice lists that show them. Selections are mapped back to table entries by
 * comparing display text, so each table and its list have to agree.
 */
package mp;
import java.applet.AppletContext;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsTabPanel;
import jv.project.PjProject_IP;
import jv.vecmath.PdVector;

/**
  * The interactive panel for the parallels and
  * meridians sketcher.
  */

public class PjMapProjection_IP
	extends PjProject_IP
	implements ItemListener, ActionListener {
	
	/** The MapProjection project to be worked on. */
	protected PjMapProjection m_pjMapProjection;

	protected Label	titleLabel;
	/**
	 * Each checkbox is built in setParent with its state copied from the matching view flag on the
	 * project. itemStateChanged tells them apart only by reference equality with the event source.
	 * AWT's Checkbox.setState fires no ItemEvent, so any code that ticks or clears a boundary box
	 * itself, such as a place selection, has to update the project's flag and geometry by hand in
	 * the same step. A programmatic tick never reaches the listener on its own.
	 */
	protected Checkbox coastline_cb, globe_cb, equator_cb, greenwich_cb,
						cancer_cb, capricorn_cb, arctic_circle_cb, antarctic_circle_cb,
						mer_angle_sur_cb, par_angle_sur_cb, earth_sur_cb,
						earth_graticule_cb, america_bnd_cb,
						asia_bnd_cb, europe_bnd_cb,
						africa_bnd_cb, oceania_bnd_cb;
	
	/**
	 * Created in init rather than in setParent, so init has to have run before setParent adds the
	 * five tabs to it. Tabs are later addressed by their localized titles: the tabActive switch in
	 * setParent passes the same *_trans strings to setVisible. A tab's title and the string used
	 * to show it must therefore come from the same array element, or the wrong tab, or none, is
	 * shown.
	 */
	protected PsTabPanel tabPanel;
	/**
	 * posPanel is the Position tab. latPanel and lonPanel are two-cell rows inside it, each
	 * pairing a localized caption with the project's own lat_l or lon_l component.
	 */
	protected PsPanel latPanel, lonPanel, posPanel;
	
	/** Location parameters */
	protected PsPanel locPanel;
	/**
	 * Item 0 is the localized prompt, and items 1 onward are country names that buildPlaces adds
	 * in loc order, so item k+1 belongs to loc[k]. A selection is resolved by comparing its text
	 * with getCountryName(language) of each entry, not by its index. Choosing the prompt therefore
	 * matches nothing and leaves the view as it was.
	 */
	protected Choice locChoice;
	/**
	 * Shows the literal "Capital: " followed by the selected entry's capital. The prefix is the
	 * same in both languages. It holds a single space until a place is applied.
	 */
	protected Label capLabel;
	/**
	 * Receives the selected place's flag image through setImage, together with the current width
	 * of locPanel. It is not touched when an entry's flag is "none", so the previously drawn flag
	 * would stay visible.
	 */
	protected DrawingPanel flagPanel;
	/**
	 * Opens encURL through the project's AppletContext; see actionPerformed.
	 */
	protected Button encButton;
	
	/** The language index: 0 is portuguese, 1 is english */
	protected int language;
	
	/**
	 * Every *_trans array holds exactly two strings and is indexed by language. The panel reads
	 * language once in setParent and indexes these arrays directly, so any value other than 0 or 1
	 * throws ArrayIndexOutOfBoundsException as soon as the first caption is built. def_trans
	 * supplies, per language, the page that encButton opens until a place is chosen.
	 */
	protected String[] title_trans = {"Paralelos e Meridianos da Terra",
										"Parallels and Meridians of the MapProjection"},
					and_trans = {"e",
										"and"},
					coastline_trans = {"Linha Costeira",
										"Coastline"},
					globe_trans = {"Globo Terrestre",
										"MapProjection's Globe"},
					equator_trans = {"Equador",
										"Equator"},
					greenwich_trans = {"Greenwich",
										"Meridian"},
					cancer_trans = {"Trópico de Câncer",
										"Tropic of Cancer"},
					capricorn_trans = {"Trópico de Capricórnio",
										"Tropic of Capricorn"},
					arctic_circle_trans = {"Círculo Polar Ártico",
										"Arctic Circle"},
					antarctic_circle_trans = {"Círculo Polar Antártico",
										"Antarctic Circle"},
					par_angle_sur_trans = {"Ângulo do Paralelo",
										"Parallel's Angle"},
					mer_angle_sur_trans = {"Ângulo do Meridiano",
										"Meridian's Angle"},
					earth_sur_trans = {"Superfície da Terra",
										"MapProjection's Surface"},
					earth_graticule_trans = {"Grade",
										"Graticule"},
					bnd_trans = {"Fronteiras",
										"Boundaries"},
					america_bnd_trans = {"Divisão Política das Américas",
										"Americas Boundaries"},
					asia_bnd_trans = {"Divisão Política da Ásia",
										"Asia Boundaries"},
					europe_bnd_trans = {"Divisão Política da Europa",
										"Europe Boundaries"},
					africa_bnd_trans = {"Divisão Política da África",
										"Africa Boundaries"},
					oceania_bnd_trans = {"Divisão Política da Oceania",
										"Oceania Boundaries"},
					vis_trans = {"Visualização",
										"Visualization"},
					pos_trans = {"Posição",
										"Position"},
					loc_trans = {"Lugar",
										"Place"},
					msg_trans = {"Escolha um lugar ...",
										"Choose a place ..."},
					enc_trans = {"Consultar Wikipédia",
										"Consult Wikipedia"},
					def_trans = {
"http://pt.wikipedia.org/wiki/Lista_de_pa%C3%ADses",
"http://en.wikipedia.org/wiki/List_of_countries"};
	/**
	 * The page that encButton opens. setParent starts it at def_trans[language]. Every successful
	 * place selection, whether at startup or from locChoice, replaces it with that entry's
	 * getWiki(language), and nothing sets it back afterwards.
	 */
	protected String encURL;
	/**
	 * Captions for the latitude and longitude rows of the Position tab. Both languages use the
	 * same words here, but the captions still go through the language index like every other
	 * caption.
	 */
	protected String[] lat_trans = {"Latitude",
										"Latitude"},
					lon_trans = {"Longitude",
										"Longitude"};
					
	/**
	 * Sizes loc and capital_sorted when the instance is created, and bounds every loop over
	 * places. It has to equal the number of blocks in buildPlaces, which is 197 (loc[0] to
	 * loc[196]). With fewer blocks the loops reach null entries and throw NullPointerException;
	 * with more, the extra block throws ArrayIndexOutOfBoundsException. Each capital table reaches
	 * exactly 197 slots only through the one-slot arraycopy shift at its end.
	 */
	protected int number_of_cities = 197;

	/**
	 * The place table filled by buildPlaces. Its order is the order of locChoice and also the
	 * index space used by capital_sorted, city1_idx and city2_idx. Reordering, inserting or
	 * removing an entry changes all of them at once.
	 */
	protected Location[] loc = new Location[number_of_cities];
	
	/**
	 * A permutation of the loc indices 0 to 196 that orders cities by capital name in the panel's
	 * language; city1Choice and city2Choice are filled in this order. The city lists are resolved
	 * by their text, not by position, so the permutation only sets the display order. A missing or
	 * repeated index would still hide one city and list another twice.
	 */
	protected int[] capital_sorted = new int[number_of_cities];
	
	/** Distance based curve parameters */
	protected String[] dist_trans = {"A distância é aproximadamente",
									"The distance is approximately"},
					ndef_trans = {"Distância: escolha duas cidades!",
									"Distance: choose two cities!"};
	/**
	 * Items are the prompt at 0, then "Capital (Country)" strings in capital_sorted order. Because
	 * the handler matches the text, an entry's position in the list has no bearing on which loc
	 * entry is picked.
	 */
	protected Choice city1Choice;
	protected Choice city2Choice;
	/**
	 * Index into loc of the chosen first city, or -1 while the current selection matches no entry,
	 * as with the prompt. A geodesic is drawn only when both city indices are non-negative.
	 */
	protected int city1_idx = -1;
	protected int city2_idx = -1;
	/**
	 * Built by the project's computePosition from a city's latitude and longitude at the moment it
	 * is chosen. The vectors stay set after a selection goes back to the prompt, and the loxodrome
	 * checkbox handler uses whatever pair was stored last.
	 */
	protected PdVector city1_vec;
	protected PdVector city2_vec;
	/**
	 * Labels passed to drawSphereGeodesic. They are built as capital + "(" + country + ")" with no
	 * space before the parenthesis, unlike the list entries, so they cannot be compared with
	 * Choice text.
	 */
	protected String city1_name;
	protected String city2_name;
	
	/** rhumb line (loxodrome) parameters */
	protected String[] loxodrome_view_trans = {"Visualizar curva loxodrômica",
									"Show loxodrome curve"};
	
	/**
	 * Enabled only while a city pair can exist. setParent disables it when the project shows no
	 * geodesic, a completed pair enables it, and losing the pair while a geodesic is showing
	 * disables it again.
	 */
	protected Checkbox loxodrome_view_cb;
	/**
	 * Three one-cell rows on the Position tab. They hold the inspector of the project's loxodrome
	 * increment slider and the project's value and distance labels, which stay empty until a
	 * loxodrome is drawn.
	 */
	protected PsPanel loxodrome_inc_panel, loxodrome_inc_value_panel,
						loxodrome_inc_distance_panel;
	
	/** Map Projection parameters */
	protected String[] mpr_trans = {"Projeções",
									"Projections"},
					prj_trans = {"Escolha uma projeção ...",
									"Choose a projection ..."},
					rng_trans = {"Anéis",
									"Rings"};
	
	protected PsPanel mprPanel;
	
	/** Map Projection Choice */
	protected Choice mprChoice;
	/**
	 * Must match the entries made in buildProjections, which fill mpr[0] to mpr[72]. mprChoice
	 * item k+1 shows mpr[k] because item 0 is the prompt, and setParent relies on that when it
	 * calls select(i+1) for a starting projection.
	 */
	protected int number_of_projections = 73;

	/**
	 * The projection table filled by buildProjections. A chosen entry supplies the id passed to
	 * setPJID, the factor multiplied into the scale and the base name of its info text file. Two
	 * entries also carry a LaTeX formula.
	 */
	protected Projection[] mpr = new Projection[number_of_projections];
	
	/** protected TextArea to show the MapProjection description */
	protected TextArea mpr_info;
	
	/**
	 * mpr_out_cb only flips the project's viewOutlines flag and repaints. mpr_ind_cb also adds or
	 * removes the project's indicatrix geometries mp_ind[0] to mp_ind[64].
	 */
	protected Checkbox mpr_out_cb, mpr_ind_cb;
	
	protected String[] mpr_out_trans = {"Exibir Fronteira",
									"Show Outline"},
					mpr_ind_trans = {"Exibir Indicatrizes de Tissot",
									"Show Tissot's Indicatrices"};
		
	protected Panel scale_sld_panel;
	
	/**
	 * Captions for row 3 of the Projections tab. The first pair labels the zoom buttons and the
	 * next two label the horizontal and vertical shift buttons. Each caption is followed by its
	 * "-" and "+" buttons.
	 */
	protected String[] zoom_trans = {"Zoom:",
										"Zoom:"},
					x_trans = {"E/D:",
										"L/R:"},
					y_trans = {"B/C:",
										"D/U:"},
					reset_trans = {"Reset",
										"Reset"};

	/**
	 * Every button is handled in actionPerformed, and none keeps state in this class. The zoom
	 * buttons scale the stored correction on mp by 8/9 or 9/8. The shift buttons move the center
	 * by 10 units. resetButton restores scale and center from the initial values read through mp.
	 */
	protected Button zoomIncButton, zoomDecButton, x_transIncButton, x_transDecButton,
						y_transIncButton, y_transDecButton,
						resetButton;
	
	/** ring parameters */
	protected Checkbox ring_cb;	
	/**
	 * Rows on the Rings tab wrapping the inspectors of the project's ring radius and ring count
	 * sliders. The sliders themselves belong to the project.
	 */
	protected PsPanel ring_radii_sld_panel;
	protected PsPanel ring_n_of_r_sld_panel;
	protected String[] ring_cb_trans = {"Exibir anel",
									"Show ring"};
	
	/**
	 * Index into mpr of the last projection picked from mprChoice or named by initialProjection.
	 * It stays 0 until either happens.
	 */
	protected int currentProjection;
	
	/**
	  * Constructs the panel; init is only called here when this exact class is instantiated.
	  */
	public PjMapProjection_IP() {
		super();
		// A subclass of this panel must call init itself, because this guard skips the call for
		// every class other than PjMapProjection_IP.
		if (this.getClass() == PjMapProjection_IP.class)
			init();
	}
	
	/**
	  * Initializes the control panel with a right-aligned panel and the tab panel.
	  */
	public void init() {
		// super.init() runs first so that the base panel is ready before the two children are
		// appended. The empty right-aligned panel is added ahead of tabPanel and so precedes the
		// tabs in the container's order. tabPanel must exist before setParent, which adds every
		// tab to it.
		super.init();
		Panel panel=new Panel();
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.add(panel);
		tabPanel= new PsTabPanel();
		this.add(tabPanel);
	}

  /** Called by parent to set this info panel. */
  public void setParent(PsUpdateIf parent) {

    // The base class receives the parent before anything else here. Every control built below
    // reads state from the cast project, so a parent that is not a PjMapProjection fails at the
    // cast with ClassCastException.
    super.setParent(parent);

    // Remember the containing project.
    m_pjMapProjection = (PjMapProjection)parent;

    // Copied once. Every caption, Choice entry and info file suffix built below uses this value,
    // so a later change of the project's language does not relabel the panel.
    this.language = m_pjMapProjection.language;

    
    // Visualization panel
    PsPanel visPanel = new PsPanel();
    // Eleven children go into this grid: a spacer, six two-box rows, a second spacer, two boundary
    // rows and the lone Oceania box. A 12-row, one-column GridLayout therefore leaves its last
    // cell empty and gives every row the same height.
    visPanel.setLayout(new GridLayout(12,1));
    visPanel.add(new Label(" ")); // vertical spacing 
    PsPanel Panel1 = new PsPanel();
    PsPanel Panel2 = new PsPanel();
    PsPanel Panel3 = new PsPanel();
    PsPanel Panel4 = new PsPanel();
    PsPanel Panel5 = new PsPanel();
    PsPanel Panel6= new PsPanel();
    // Each of these rows is a 1x2 grid, so the two checkboxes added to it share the row width
    // equally, with the first on the left.
    Panel1.setLayout(new GridLayout(1,2));
    Panel2.setLayout(new GridLayout(1,2));
    Panel3.setLayout(new GridLayout(1,2));
    Panel4.setLayout(new GridLayout(1,2));
    Panel5.setLayout(new GridLayout(1,2));
    Panel6.setLayout(new GridLayout(1,2));
    // 1st line
    earth_sur_cb = new Checkbox(earth_sur_trans[language]);
    earth_sur_cb.addItemListener(this);
    // setState copies the project's flag without firing an ItemEvent, so building the panel
    // changes nothing on the project. The box only mirrors state the project already has, and the
    // other boxes below are set up the same way.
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

    // Added straight to the grid instead of into a 1x2 row, so this checkbox takes a full row of
    // its own.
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
    // removeAll on a freshly created panel has nothing to remove. The row is then filled with the
    // caption on the left and the project's component on the right.
    latPanel.removeAll(); 
    Label latLabel = new Label(lat_trans[language] + ":");
    latPanel.add(latLabel);
    // lat_l belongs to the project. An AWT component can have only one parent, so adding it here
    // takes it out of any container that held it before; the same applies to lon_l below.
    latPanel.add(m_pjMapProjection.lat_l);
    lonPanel.setLayout(new GridLayout(1,2));
    lonPanel.removeAll();
    Label lonLabel = new Label(lon_trans[language] + ":");
    lonPanel.add(lonLabel);
    lonPanel.add(m_pjMapProjection.lon_l);
    posPanel.add(new Label(" "));
    posPanel.add(latPanel);
    posPanel.add(lonPanel); 
    
    // The Place tab holds, in this order, a spacer, locChoice, a spacer, encButton, capLabel,
    // another spacer and flagPanel, all under the panel's own layout.
    locPanel = new PsPanel();
    
    locChoice = new Choice();
    locPanel.add(new Label(""));
    locPanel.add(locChoice);
    locPanel.add(new Label(""));
    // Information on the selected place
    encButton = new Button(enc_trans[language]);
    locPanel.add(encButton);
    encButton.addActionListener(this);
    // Until a place is picked, encButton opens the default page for the panel's language. A place
    // selection later overwrites this value.
    encURL = def_trans[language];
    capLabel = new Label(" ", Label.CENTER);
    locPanel.add(capLabel);
    locPanel.add(new Label(" "));
    flagPanel = new DrawingPanel();
    locPanel.add(flagPanel);
    // Choice.add fires no ItemEvent, so registering the listener before the prompt and buildPlaces
    // fill the list causes no spurious selections.
    locChoice.addItemListener(this);
    // The prompt takes index 0, which is why the place list shows loc[k] at index k+1.
    locChoice.add(msg_trans[language]);
    // Fills loc and capital_sorted and appends one country name per entry to locChoice. It needs
    // locChoice and language set, and it must run before the city lists below read capital_sorted.
    buildPlaces();
    // Add the location panel as a tab.
    tabPanel.addPanel(loc_trans[language], locPanel);

    // "none" means no starting place. The project's initialLocation is compared with the English
    // country name, getCountryName(1), whatever the panel's language, so a Portuguese panel still
    // needs "Brazil" and not "Brasil" to start on loc[25]. The loop has no break, so every entry
    // with that English name is applied in turn and the last one applied is what stays.
    if(!m_pjMapProjection.initialLocation.equals("none")) {
      for(int i=0; i<number_of_cities; i++) {
        if(m_pjMapProjection.initialLocation.equals(loc[i].getCountryName(1))) {
          m_pjMapProjection.setPosition(loc[i].getLatitude(), loc[i].getLongitude(), true);
          // Vertex 1 of picked_point is renamed in the panel's language as capital, two spaces,
          // then the country in parentheses. picked_point.update is then called so that the new
          // name is taken up.
          m_pjMapProjection.picked_point.getVertex(1).setName(
              loc[i].getCapital(language) + "  ("
              + loc[i].getCountryName(language) + ")");
          m_pjMapProjection.picked_point.update(m_pjMapProjection.picked_point); 
          // From here on this block repeats, for the matched entry, what the locChoice handler in
          // itemStateChanged does: caption, encyclopedia page, flag and continent boundaries.
          capLabel.setText("Capital: " + loc[i].getCapital(language));
          encURL = loc[i].getWiki(language);
          if(!loc[i].getFlag().equals("none")) {
            // An absolute resource path, so the flag is looked up under /mp/flags/ on the class
            // path regardless of the package of the calling class.
            URL logoURL = PjMapProjection_IP.class.getResource("/mp/flags/" + loc[i].getFlag());
            Image image = Toolkit.getDefaultToolkit().getImage(logoURL);
            while(image.getHeight(this) == -1);
            flagPanel.setImage(image, locPanel.getWidth());
            flagPanel.update(flagPanel.getGraphics());
          }
          // All five boundary boxes are cleared first, and then only the box for this entry's
          // continent is set. At most one continent's boundaries are ticked once a place is
          // applied. A continent string other than the five lowercase names compared below leaves
          // all five off.
          String continent = loc[i].getContinent();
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
          // Checkbox.setState fires no event, so the geometry and the view flag are updated here
          // directly, alongside the box.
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
    
    // Hands the localized "choose two cities" text to the project and shows it in the project's
    // distLabel until a pair of cities is chosen.
    m_pjMapProjection.ndef_trans = ndef_trans[language];
    m_pjMapProjection.distLabel.setText(ndef_trans[language]); 
    posPanel.add(m_pjMapProjection.distLabel);
    
    city1Choice = new Choice();
    city1Choice.addItemListener(this);
    city2Choice = new Choice();
    city2Choice.addItemListener(this);
    posPanel.add(city1Choice);
    // Both city lists start with the prompt at index 0, before any city.
    city1Choice.add(msg_trans[language]);
    posPanel.add(city2Choice);
    city2Choice.add(msg_trans[language]);
    // Fills both lists from the same permutation, so they always show identical entries. In
    // Portuguese capital_sorted begins 54, 128, 70, which are the entries built with Abu Dhabi,
    // Abuja and Acra. Each entry's text follows the same "Capital (Country)" pattern that
    // itemStateChanged rebuilds to find the chosen loc index.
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
    // Starts unchecked. itemStateChanged reads this box when a new pair of cities completes and
    // draws the loxodrome for that pair only if the box is ticked.
    loxodrome_view_cb.addItemListener(this);
    loxodrome_view_cb.setState(false);
    posPanel.add(loxodrome_view_cb);

    // Slider panel for the increment of the loxodrome discretization.
    loxodrome_inc_panel = new PsPanel();
    // Set only one component as layout.
    loxodrome_inc_panel.setLayout(new GridLayout(1, 1));
    // The inspector is a view of the project's slider. The slider is disabled just below and is
    // enabled only when the loxodrome checkbox is ticked.
    loxodrome_inc_panel.add(m_pjMapProjection.loxodrome_inc_sld.newInspector("_IP"));
    posPanel.add(loxodrome_inc_panel);
    m_pjMapProjection.loxodrome_inc_sld.setEnabled(false);

    // String showing the increment of the loxodrome discretization.
    loxodrome_inc_value_panel = new PsPanel();
    loxodrome_inc_value_panel.setLayout(new GridLayout(1, 1));
    loxodrome_inc_value_panel.add(m_pjMapProjection.loxodrome_inc_value_label);
    // Cleared so that no loxodrome figures show before a loxodrome is drawn; the distance label
    // below is treated the same way.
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
      // With no geodesic on the project there is no city pair for a loxodrome, so the box is
      // greyed out and unchecked.
      loxodrome_view_cb.setEnabled(false);
      loxodrome_view_cb.setState(false);
    }
    
    // Panel for the map projection choice
    PsPanel projPanel = new PsPanel();
    // Add the projection panel as a tab.
    tabPanel.addPanel(mpr_trans[language], projPanel);
    // The Projections tab is a 14-column GridBag grid. Row 0 holds the projection Choice, rows 1
    // and 2 the two checkboxes, row 3 the zoom, shift and reset controls across columns 0 to 13,
    // and row 4 the info text area. The full-width rows use gridwidth 14 so that they span all of
    // row 3's columns.
    GridBagLayout layoutMP = new GridBagLayout();
    projPanel.setLayout(layoutMP);
    GridBagConstraints cMP = new GridBagConstraints();

    // Choice of map projection
    cMP.fill = GridBagConstraints.HORIZONTAL;
    // weightx 1 gives this first row the extra horizontal space, and HORIZONTAL fill stretches the
    // Choice across it.
    cMP.gridx = 0; cMP.gridy = 0;
    cMP.gridwidth = 14; cMP.gridheight = 1;
    cMP.weightx = 1;
    mprChoice = new Choice();
    layoutMP.setConstraints(mprChoice, cMP); projPanel.add(mprChoice);
    mprChoice.addItemListener(this);
    // The prompt takes index 0, and buildProjections then appends mpr[k] at index k+1.
    mprChoice.add(prj_trans[language]);
    buildProjections();
        
    // Checkbox to view the outlines of the map projection.
    mpr_out_cb = new Checkbox(mpr_out_trans[language]);
    mpr_out_cb.addItemListener(this);
    // Mirrors viewOutlines. As everywhere else, setState fires no event.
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
    // Row 3, left to right: the zoom label with its "-" and "+" buttons in columns 0 to 2, a blank
    // label in column 3, the L/R group in columns 4 to 6, a blank in column 7, the D/U group in
    // columns 8 to 10, a blank in column 11, Reset in column 12 and a blank in column 13. The
    // blank labels only pad the groups apart.
    cMP.gridx = 0; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(zoomLabel, cMP); projPanel.add(zoomLabel);
    // In actionPerformed this "-" button multiplies the scale correction by 9/8, and the "+"
    // button beside it multiplies it by 8/9.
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
    Label l1 = new Label(" ");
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
    // cMP is reused here without a new instance. GridBagLayout.setConstraints stores a copy of the
    // constraints, so changing cMP afterwards does not affect components already placed, and every
    // field that matters is reassigned here anyway.
    Label l2 = new Label(" ");
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 7; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(l2, cMP); projPanel.add(l2);
    Label y_transLabel = new Label(y_trans[language]);
    cMP = new GridBagConstraints();
    cMP.fill = GridBagConstraints.NONE;
    cMP.gridx = 8; cMP.gridy = 3;
    cMP.gridwidth = 1; cMP.gridheight = 1;
    layoutMP.setConstraints(y_transLabel, cMP); projPanel.add(y_transLabel);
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
    // The Rings tab holds a spacer, ring_cb, then the radius slider row and the ring-count slider
    // row.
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
    // Inspectors of sliders the project owns. Moving them acts on the project directly and does
    // not pass through this class's listeners.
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
    // tabActive 0 and 1 both open Visualization, 2 opens Position, 3 Place and 4 Projections.
    // There is no case for the Rings tab, so 5 or any other value falls to the default and opens
    // Visualization. For example, tabActive 4 with language 1 calls setVisible("Projections"), the
    // exact title that tab was added under.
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
    
    // Gives the project a reference to this panel. It is set after every control exists and before
    // the starting projection below is applied.
    m_pjMapProjection.m_p_IP = this;
    
    // Initialization of the Info Panel values replacing default values.
    if(!m_pjMapProjection.initialProjection.equals("none")) {
      // "none" means no starting projection. Matching uses the English name getName(1) whatever
      // the language and stops at the first hit. For example, a value of "Mercator" finds mpr[52],
      // selects Choice index 53 and reads the Mercator info file for the panel's language. A name
      // that matches no entry leaves the prompt selected and the info area as built.
      for(int i=0; i<number_of_projections; i++) {
        if(m_pjMapProjection.initialProjection.equals(mpr[i].getName(1))) {
          currentProjection = i;
          // The scale is the product of three factors: the initial scale read from mp, the entry's
          // own getScaleCorrection and the zoom correction stored on mp. With an entry factor of
          // 0.7 and a stored correction of 8/9 (one "+" press), the scale becomes initial × 0.7 ×
          // 0.889 ≈ 0.622 × initial.
          m_pjMapProjection.mp.setPJID(mpr[i].getID());
          // Scale the map for the selected projection.
          m_pjMapProjection.mp.setScale
              (m_pjMapProjection.mp.getScaleInitial()*mpr[i].getScaleCorrection()*
               m_pjMapProjection.mp.getScaleCorrection());
          m_pjMapProjection.mp.repaint();
          // Index i + 1 because item 0 of mprChoice is the prompt. Choice.select fires no
          // ItemEvent, so the work that itemStateChanged would do for this selection is repeated
          // here by hand.
          mprChoice.select(i+1);
          // Information file reading
          String temporarymsg = "";
          if(mpr[i].getInfoFileName() != "") {
            // getResourceAsStream is called on this class with a relative name, so Java resolves
            // it against the class's package. The file is read from mp/info/<name>_br.txt or
            // mp/info/<name>_en.txt on the class path. For example, entry "Airy" with language 1
            // becomes mp/info/Airy_en.txt.
            String filename = "info/" + mpr[i].getInfoFileName();
            if(this.language == 0) filename = filename + "_br.txt";
            if(this.language == 1) filename = filename + "_en.txt";
            
            try {
              // If the resource is missing, getResourceAsStream returns null and the
              // InputStreamReader constructor throws NullPointerException. The outer catch prints
              // the error, and temporarymsg stays empty, so the info area is cleared.
              BufferedReader textFile = new BufferedReader(
                                        new InputStreamReader(this.getClass().getResourceAsStream(filename)));
              try {
                String line;
                // Copies lines, each followed by a newline, until a line starting with [ENDFILE];
                // that marker line and anything after it are not shown. If the stream ends first,
                // readLine returns null and startsWith throws NullPointerException, which the
                // inner IOException handler does not catch. The finally block then closes the
                // reader and the outer handler prints the error, while the lines read so far are
                // still shown.
                while( !(line=textFile.readLine()).startsWith("[ENDFILE]")){
                  temporarymsg += line + "\n";
                }
             } catch (IOException e2) {System.out.println(e2.toString());}
             finally { textFile.close(); }
            }
            catch (Exception e) {
              System.out.println("Error: unable to read " + filename + " file ..."); 
            }
          }
          // Replaces the whole text, so a previous projection's description never remains
          // alongside the new one.
          mpr_info.setText(temporarymsg);
          // Only the first matching entry is applied.
          break;
        }
      }
    }

    super.setParent(parent);
  }

	@Override
	public boolean update(Object event) {
		// An update whose event is this panel's own project is accepted with no further work; any
		// other object goes to the base class's update.
		if (m_pjMapProjection == event) {
			return true;
		}
		return super.update(event);
	}

	/** Handle action command issued by buttons.
	  */
	public void actionPerformed(ActionEvent e) {
		// Returns without acting while no project is attached.
		if (m_pjMapProjection == null)
				return;
			// Each button is matched by identity. The checks are independent ifs, but an event has
			// a single source, so at most one branch runs.
			Object source = e.getSource();
			// The sidebar buttons.
			// The encyclopedia button shows the corresponding webpage.
			if (source == encButton) {
				// The applet context comes from the project. When it is null, pressing the button
				// does nothing.
				AppletContext appletContext=m_pjMapProjection.appletContext;
				try {
					if (appletContext != null) {
						// showDocument with target "_blank" asks the browser to open encURL in a
						// new window. A malformed encURL is reported on standard output and
						// nothing opens.
						appletContext.showDocument(new URL(encURL), "_blank");
					}
				} catch (MalformedURLException ex) {
					System.out.println(ex.toString());
				}
			}
			if (source == zoomIncButton) {
				// The correction shrinks by a factor of 8/9 on each press: 1.0 → 0.8889 → 0.7901.
				// A "-" press multiplies by 9/8 and undoes one "+" press, up to floating-point
				// rounding.
				m_pjMapProjection.mp.setScaleCorrection(m_pjMapProjection.mp.getScaleCorrection() * 8.0 / 9.0);
				// The new scale is the initial scale times the stored correction. For example, an
				// initial scale of 1000 and a correction of 0.7901 give 790.1.
				m_pjMapProjection.mp.setScale(m_pjMapProjection.mp.getScaleInitial()*m_pjMapProjection.mp.getScaleCorrection());
				m_pjMapProjection.mp.repaint();
				}
			if (source == zoomDecButton) {
				m_pjMapProjection.mp.setScaleCorrection(m_pjMapProjection.mp.getScaleCorrection() * 9.0 / 8.0);
				m_pjMapProjection.mp.setScale(m_pjMapProjection.mp.getScaleInitial()*m_pjMapProjection.mp.getScaleCorrection());

				m_pjMapProjection.mp.repaint();
				}
			if (source == x_transDecButton) {
				// Shifts the center horizontally by 10 units per press: the L/R "-" button
				// subtracts 10 and the "+" button adds 10. The units are those of mp's center
				// coordinates.
				m_pjMapProjection.mp.setCenterX(m_pjMapProjection.mp.getCenterX() -10);
				m_pjMapProjection.mp.repaint();
				}
			if (source == x_transIncButton) {
				m_pjMapProjection.mp.setCenterX(m_pjMapProjection.mp.getCenterX() + 10);
				m_pjMapProjection.mp.repaint();
				}
			// Screen y grows downwards, so moving down increases the center's y.
			if (source == y_transDecButton) {
				m_pjMapProjection.mp.setCenterY(m_pjMapProjection.mp.getCenterY() + 10);
				m_pjMapProjection.mp.repaint();
				}
			if (source == y_transIncButton) {
				// The D/U "+" button subtracts 10 from the center's y, mirroring the "-" button
				// above.
				m_pjMapProjection.mp.setCenterY(m_pjMapProjection.mp.getCenterY() - 10);
				m_pjMapProjection.mp.repaint();
				}
			if (source == resetButton) {
				// Reset restores a correction of 1.0, the initial scale and the initial center,
				// and it also zeroes the longitude and latitude center. A zoomed and shifted view
				// therefore returns to its starting settings in one step.
				m_pjMapProjection.mp.setScaleCorrection(1.0);
				m_pjMapProjection.mp.setScale(m_pjMapProjection.mp.getScaleInitial());
				m_pjMapProjection.mp.setCenterX(m_pjMapProjection.mp.getCenterXInitial());
				m_pjMapProjection.mp.setCenterY(m_pjMapProjection.mp.getCenterYInitial());
				m_pjMapProjection.mp.setLonCenter(0.0);
				m_pjMapProjection.mp.setLatCenter(0.0);
				m_pjMapProjection.mp.repaint();
			}
			}

	/*
	itemStateChanged() detects changes of state in the controls and acts
	accordingly. (ItemListener method)
	*/
	public void itemStateChanged(ItemEvent ie) {
		// Item events that arrive while no project is attached are ignored.
		if(m_pjMapProjection == null) return;
		// Sources are matched by identity. The place, projection and city branches do not return,
		// so evaluation continues through the later ifs, none of which can match the same source.
		// Every checkbox branch returns once it has handled its box.
		Object source = ie.getSource();
		String s;

		///// SELECTION FROM LIST OR EDIT FIELD /////


		////// .... COUNTRY AND CAPITAL SELECTION  .... //////

		if(source == locChoice){
			// The selected text is a country name in the panel's language, or the prompt.
			s = ((Choice) source).getSelectedItem();

			// A linear search by country name: the first entry whose name in the current language
			// equals the text is applied, and the loop then breaks. The prompt matches no entry,
			// so picking it leaves position, caption, flag and boundaries as they were.
			for(int i = 0; i < number_of_cities; i++){
				if(s.equals(loc[i].getCountryName(language))){
					// Moves the picked point to the place's coordinates and renames vertex 1 with
					// the same two-space pattern that setParent uses.
					m_pjMapProjection.setPosition(loc[i].getLatitude(), loc[i].getLongitude(), true);
					m_pjMapProjection.picked_point.getVertex(1).setName(loc[i].getCapital(language) + "  (" +
						loc[i].getCountryName(language) + ")");
					m_pjMapProjection.picked_point.update(m_pjMapProjection.picked_point);
					capLabel.setText("Capital: " + loc[i].getCapital(language));
					// From now on encButton opens this place's page in the current language.
					encURL = loc[i].getWiki(language);

					// if the country has a flag
					if(!loc[i].getFlag().equals("none")){
						// load image
						URL url = PjMapProjection_IP.class.getResource("/mp/flags/" + loc[i].getFlag());

						Toolkit toolkit	= Toolkit.getDefaultToolkit();
						Image image = toolkit.getImage(url);
						while((image.getHeight(this)) == -1); // wait for image loading
						// we have now the image information
						flagPanel.setImage(image, locPanel.getWidth());
						// Draws the flag at once with the panel's Graphics instead of waiting for
						// a repaint request.
						flagPanel.update(flagPanel.getGraphics());
					}

					// continent boundary highlight

					String continent = loc[i].getContinent();

					// Every ticked boundary box is cleared, with its geometry removed and its view
					// flag reset, so that after the steps below only the chosen place's continent
					// remains shown.
					if((america_bnd_cb.getState()) == true) {
						m_pjMapProjection.removeGeometry(m_pjMapProjection.america_bnd);
						m_pjMapProjection.viewAmericaBnd = false;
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

					// Switches on the boundary of the place's continent. These are five separate
					// ifs on exact strings, so an unknown continent string leaves all five off.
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
					// Stops at the first matching name, so a later entry with the same name in
					// this language is never reached.
					break;
				}
			}
		}

		////// .... PROJECTION SELECTION .... //////

		if(source == mprChoice){
			// The text is a projection name in the panel's language, or the prompt, which matches
			// nothing.
			s = ((Choice) source).getSelectedItem();
			String info_filename;

			for(int i = 0; i < number_of_projections; i++){
				if(s.equals(mpr[i].getName(language))){
					// The same steps as the starting-projection block in setParent, except that
					// the match uses getName(language) instead of the English name.
					currentProjection = i;
					m_pjMapProjection.mp.setPJID(mpr[i].getID());
					// The same three-factor product as at startup: the initial scale from mp times
					// the entry's factor times the zoom correction stored on mp. The user's zoom
					// level therefore carries over when another projection is chosen.
					m_pjMapProjection.mp.setScale(
						m_pjMapProjection
						.mp
						.getScaleInitial() *
						mpr[i]
						.getScaleCorrection() *
						m_pjMapProjection.mp.getScaleCorrection()
					);
					m_pjMapProjection.mp.repaint();
					// s, which held the selected name, is reused from here as the buffer for the
					// info text shown below.
					info_filename = "";
					s = "";
					if(mpr[i].getInfoFileName() != "") {
						// The same path rule as in setParent: relative to this class's package,
						// with _br.txt for language 0 and _en.txt for language 1.
						info_filename = "info/" + mpr[i].getInfoFileName();
						if(language == 0) info_filename += "_br.txt";
						if(language == 1) info_filename += "_en.txt";
						try {
							BufferedReader in  = new BufferedReader(new InputStreamReader(this.getClass().getResourceAsStream(info_filename)));
							try {
								String line;
								// The same reading loop and failure paths as in setParent. Lines
								// up to the [ENDFILE] marker are kept, and on a missing file or
								// missing marker the error is printed and whatever was read is
								// shown.
								while(!(line=in.readLine()).startsWith("[ENDFILE]")){
									s+=line+"\n";
								}
							}
							catch(IOException e) {
								System.out.println(e.toString());
							}
							finally {
								in.close();
							}
						}
						catch(Exception e) {
							System.out.println("Error: unable to read " + info_filename + " file ...");
						}
					}
					// Replaces the whole info text with what was read, which can be empty.
					mpr_info.setText(s);
					break;
				}
			}
		}

		////// .... CITIES CHOICES .... //////


		////// .... CITY 1 SELECTION .... //////

		if(source == city1Choice){
			// Resolves the chosen first city and, if the second city is also set, draws the pair.
			// The city 2 branch below mirrors this with the roles swapped.
			s = ((Choice) source).getSelectedItem();
			boolean keep_on 	= true;
			int i 				= 0;

			// keep_on stops the scan at the first match. On each mismatch before that, city1_idx
			// is set to -1, so after the loop it holds the matched index, or -1 when nothing
			// matched. Choosing the prompt, for example, scans all 197 entries and leaves -1.
			while(keep_on && i < number_of_cities){
				// Compares the full "Capital (Country)" text, built with the same pattern as the
				// list entries. Israel and Palestina both have Jerusalém as capital, but their
				// texts differ in the country part, so each resolves to its own loc entry.
				if(s.equals(loc[i].getCapital(language) + " (" + loc[i].getCountryName(language) + ")")) {
					city1_idx 			= i;
					// computePosition turns the entry's latitude and longitude into the vector
					// later handed to drawSphereGeodesic and drawSphereLoxodrome.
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
				// Truncates to two decimals instead of rounding: 9876.5478 × 100 = 987654.78,
				// floor gives 987654, and dividing by 100 gives 9876.54.
				dist = Math.floor(dist * 100) / 100;
				// Double.toString prints the truncated value and the label then appends " km.".
				// For 9876.54 the English label reads "The distance is approximately 9876.54 km.".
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
				// Reached when the pair is incomplete while a geodesic is still showing. The
				// distance label goes back to the prompt text, the two city segments and the
				// geodesic are removed, and show_geodesic is cleared. With no geodesic showing,
				// nothing is torn down.
				m_pjMapProjection.distLabel.setText(ndef_trans[language]);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city1_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city2_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.geodesic);
				m_pjMapProjection.show_geodesic = false;
				// The loxodrome depends on the geodesic pair, so its checkbox is disabled with it,
				// and a shown loxodrome is torn down and its checkbox reset.
				loxodrome_view_cb.setEnabled(false);
				if(m_pjMapProjection.show_loxodrome) {
					m_pjMapProjection.removeGeometry(m_pjMapProjection.loxodrome);
					m_pjMapProjection.show_loxodrome = false;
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
			// Mirrors the first-city handling with city2_idx, city2_vec and city2_name. A complete
			// pair redraws the geodesic and, if the box is ticked, the loxodrome.
			s = ((Choice) source).getSelectedItem();
			boolean keep_on 	= true;
			int i 				= 0;

			// The same scan as for city 1: city2_idx ends at the matched index, or -1 when nothing
			// matched.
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
				// The same teardown as for city 1 when the pair breaks while a geodesic is shown.
				m_pjMapProjection.distLabel.setText(ndef_trans[language]);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city1_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.city2_seg);
				m_pjMapProjection.removeGeometry(m_pjMapProjection.geodesic);
				m_pjMapProjection.show_geodesic = false;
				loxodrome_view_cb.setEnabled(false);
				if(m_pjMapProjection.show_loxodrome) {
					m_pjMapProjection.removeGeometry(m_pjMapProjection.loxodrome);
					m_pjMapProjection.show_loxodrome = false;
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
			// Adds or removes the project's coastline geometry and keeps viewCoastline in step
			// with the box. Most view toggles below follow the same pattern with their own flag
			// and geometry.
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
			return;
		}

		////// .... OUTSIDE GLOBE .... //////

		if(source == globe_cb){
			// The globe never leaves the scene. Ticking gives it the project's globeTransparency,
			// unticking sets transparency 1.0, and update(globe) applies the change.
			if(globe_cb.getState()){
				m_pjMapProjection.globe.setTransparency(m_pjMapProjection.globeTransparency);
				m_pjMapProjection.globe.update(m_pjMapProjection.globe);
				m_pjMapProjection.viewGlobe = true;
				m_pjMapProjection.mp.repaint();
				// Globe and the earth_sur surface are mutually exclusive. Ticking the globe clears
				// the surface box and removes its geometry, and the surface branch below does the
				// reverse.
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
			// Turning the earth surface on adds its geometry. If the globe was showing, the globe
			// is hidden through transparency 1.0 and its box and flag are cleared.
			if(earth_sur_cb.getState()) {
				m_pjMapProjection.addGeometry(m_pjMapProjection.earth_sur);
				if(globe_cb.getState()) {
					globe_cb.setState(false);
					m_pjMapProjection.viewGlobe = false;
					m_pjMapProjection.mp.repaint();
					m_pjMapProjection.globe.setTransparency(1.);
					m_pjMapProjection.globe.update(m_pjMapProjection .globe);
				}
			}
			else m_pjMapProjection.removeGeometry(m_pjMapProjection.earth_sur);
			return;
		}

		////// .... GRATICULE/GRID .... //////

		if(source == earth_graticule_cb) {
			// The graticule consists of par_n parallel geometries and mer_n meridian geometries,
			// added or removed one by one. The loop bounds are read from the project at the time
			// of the click.
			if(earth_graticule_cb.getState()) {
				m_pjMapProjection.viewGraticule = true;
				m_pjMapProjection.mp.repaint();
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
			// Equator, Greenwich, the two tropics and the two polar circles each set their view
			// flag, add or remove one geometry, and repaint after the change.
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
			// The meridian angle surface is shown together with ray1, and the parallel angle
			// surface below together with ray2. Each pair is added or removed at once. These two
			// toggles keep no view flag on the project.
			if(mer_angle_sur_cb.getState()){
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
			// Manual boundary toggles each act on one continent and can be combined. A place
			// selection, by contrast, leaves at most one continent ticked.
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
			// Africa is handled after Oceania here. The order of these branches does not matter,
			// since each one returns as soon as its source matches.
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
			// Ticking enables the increment slider and both result labels, then draws the
			// loxodrome between the last stored city vectors. The labels are filled from the
			// project's value and distance fields, which are read only after drawSphereLoxodrome
			// has run.
			if(loxodrome_view_cb.getState()){		// activate loxodrome show
				m_pjMapProjection.show_loxodrome = true;
				// results: activate loxodromic increment slider and its label
				m_pjMapProjection.loxodrome_inc_sld.setEnabled(true);
				m_pjMapProjection.loxodrome_inc_value_label.setEnabled(true);
				// results: activate loxodromic distance label
				m_pjMapProjection.loxodrome_inc_distance_label.setEnabled(true);
				m_pjMapProjection.drawSphereLoxodrome(city1_vec, city2_vec);
				m_pjMapProjection.loxodrome_inc_value_label.setText(m_pjMapProjection.loxodrome_inc_value_trans[language] + " " + m_pjMapProjection.loxodrome_inc_value);
				m_pjMapProjection.loxodrome_inc_distance_label.setText(m_pjMapProjection.loxodrome_inc_distance_trans[language] + " " + m_pjMapProjection.loxodrome_inc_distance);
				// repaint project to show loxodromes
				m_pjMapProjection.mp.repaint();
			}
			else {									// deactivate loxodrome show
				// Unticking disables the slider, clears both labels and finally removes the
				// loxodrome geometry. The labels stay enabled but empty.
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
			// Outlines have no geometry of their own here. Only the viewOutlines flag changes, and
			// the repaint of mp is what reflects it.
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
			// Sets the flag and repaints, then adds or removes the 65 indicatrix geometries
			// mp_ind[0] to mp_ind[64].
			if(mpr_ind_cb.getState()){
				m_pjMapProjection.viewTissotIndicatrices = true;
				m_pjMapProjection.mp.repaint();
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
			// Ring on adds ring_radii[0] to ring_radii[ring_n_of_r - 1] and then ring_cir; ring
			// off removes the same set. The count is read from the project at the time of the
			// click.
			if(ring_cb.getState()){
				m_pjMapProjection.viewRing = true;
				m_pjMapProjection.mp.repaint();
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

	/**
	 * Fills loc, appends each country name to locChoice in table order, then fills capital_sorted
	 * for the current language. Each block creates a Location from per-language country and
	 * capital names plus four integers, then sets its flag file, its two encyclopedia pages and
	 * its continent. locChoice follows table order, so the English list keeps the table's
	 * Portuguese ordering; for example, South Africa is third.
	 */
	protected void buildPlaces(){
        int i = 0;
        // The two-element name arrays follow the language index. getCountryName(language) fills
        // the lists, and getCountryName(1) is what initialLocation must equal.
        loc[i] = new Location(new String[] {"Acre (Brasil)", "Acre (Brazil)"}, new String[] {"Rio Branco", "Rio Branco"}, -9, -58, -67, -48);
        // The file name under /mp/flags/ that is loaded when this place is chosen; "none" would
        // skip loading a flag.
        loc[i].setFlag("acre.gif");
        // Pages for language 0 and language 1; getWiki(language) becomes encURL when this place is
        // selected.
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Acre", "http://en.wikipedia.org/wiki/Acre_%28state%29"});
        // Must be one of "america", "asia", "africa", "europe" or "oceania", the exact strings the
        // selection code compares to pick the boundary to show.
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        // i advances after each block, so loc[i] is always the next free slot.
        i++;
        loc[i] = new Location(new String[] {"Afeganistão", "Afghanistan"}, new String[] {"Kabul", "Kabul"}, 34, 31, 69, 12);
        loc[i].setFlag("afghanistan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Afeganist%C3%A3o", "http://en.wikipedia.org/wiki/Afghanistan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"África do Sul", "South Africa"}, new String[] {"Pretória", "Pretoria"}, -25, -45, 28, 10);
        loc[i].setFlag("south_africa.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/%C3%81frica_do_Sul", "http://en.wikipedia.org/wiki/South_Africa"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Alagoas (Brasil)", "Alagoas (Brazil)"}, new String[] {"Maceió", "Maceio"}, -9, -39, -35, -44);
        loc[i].setFlag("alagoas.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Alagoas", "http://en.wikipedia.org/wiki/Alagoas"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Albânia", "Albania"}, new String[] {"Tirana", "Tirana"}, 41, 20, 19, 50);
        loc[i].setFlag("albania.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Alb%C3%A2nia", "http://en.wikipedia.org/wiki/Albania"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Alemanha", "Germany"}, new String[] {"Berlim", "Berlin"}, 52, 30, 13, 25);
        loc[i].setFlag("germany.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Alemanha", "http://en.wikipedia.org/wiki/Germany"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Amapá (Brasil)", "Amapa (Brazil)"}, new String[] {"Macapá", "Macapa"}, 0, 2, -51, -3);
        loc[i].setFlag("amapa.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Amap%C3%A1", "http://en.wikipedia.org/wiki/Amap%C3%A1"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Amazonas (Brasil)", "Amazonas (Brazil)"}, new String[] {"Manaus", "Manaus"}, -3, -6, -60, -1);
        loc[i].setFlag("amazonas.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Amazonas", "http://en.wikipedia.org/wiki/Amazonas_State%2C_Brazil"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Andorra", "Andorra"}, new String[] {"Andorra a Velha", "Andorra La Vella"}, 42, 30, 1, 31);
        loc[i].setFlag("andorra.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Andorra", "http://en.wikipedia.org/wiki/Andorra"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Angola", "Angola"}, new String[] {"Luanda", "Luanda"}, -8, -48, 13, 14);
        loc[i].setFlag("angola.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Angola", "http://en.wikipedia.org/wiki/Angola"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Argentina", "Argentina"}, new String[] {"Buenos Aires", "Buenos Aires"}, -34, -35, -58, -30);
        loc[i].setFlag("argentina.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Argentina", "http://en.wikipedia.org/wiki/Argentina"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Argélia", "Algeria"}, new String[] {"Argel", "Algiers"}, 35, 50, 3, 0);
        loc[i].setFlag("algeria.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Arg%C3%A9lia", "http://en.wikipedia.org/wiki/Algeria"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Arábia Saudita", "Saudi Arabia"}, new String[] {"Riade", "Riyadh"}, 24, 39, 46, 46);
        loc[i].setFlag("arabia.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Ar%C3%A1bia_Saudita", "http://en.wikipedia.org/wiki/Saudi_Arabia"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Armênia", "Armenia"}, new String[] {"Erevan", "Yerevan"}, 40, 16, 44, 34);
        loc[i].setFlag("armenia.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Arm%C3%A9nia", "http://en.wikipedia.org/wiki/Armenia"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Áustria", "Austria"}, new String[] {"Viena", "Vienna"}, 48, 12, 16, 22);
        loc[i].setFlag("austria.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/%C3%81ustria", "http://en.wikipedia.org/wiki/Austria"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Austrália", "Australia"}, new String[] {"Canberra", "Camberra"}, -35, -15, 149, 28);
        loc[i].setFlag("australia.gif");
        loc[i].setContinent("oceania");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Austr%C3%A1lia", "http://en.wikipedia.org/wiki/Australia"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Azerbaijão", "Azerbaijan"}, new String[] {"Baku", "Baku"}, 40, 22, 49, 53);
        loc[i].setFlag("azerbaijan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Azerbaij%C3%A3o", "http://en.wikipedia.org/wiki/Azerbaijan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bahia (Brasil)", "Bahia (Brazil)"}, new String[] {"Salvador", "Salvador"}, -12, -58, -38, -30);
        loc[i].setFlag("bahia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Bahia", "http://en.wikipedia.org/wiki/Bahia"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bahrain", "Bahrain"}, new String[] {"Manama", "Manama"}, 26, 13, 50, 35);
        loc[i].setFlag("bahrain.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Bahrein", "http://en.wikipedia.org/wiki/Bahrain"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bangladesh", "Bangladesh"}, new String[] {"Dacca", "Dhaka"}, 23, 43, 90, 25);
        loc[i].setFlag("bangladesh.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Bangladesh", "http://en.wikipedia.org/wiki/Bangladesh"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Belize", "Belize"}, new String[] {"Belmopan", "Belmopan"}, 17, 15, -88, -46);
        loc[i].setFlag("belize.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Belize", "http://en.wikipedia.org/wiki/Belize"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Benin", "Benin"}, new String[] {"Porto Novo", "Porto-Novo"}, 6, 29, 2, 37);
        loc[i].setFlag("benin.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Benim", "http://en.wikipedia.org/wiki/Benin"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bielorrússia", "Belarus"}, new String[] {"Minsk", "Minsk"}, 53, 55, 27, 33);
        loc[i].setFlag("belarus.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Bielorr%C3%BAssia", "http://en.wikipedia.org/wiki/Belarus"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bolívia", "Bolivia"}, new String[] {"La Paz", "La Paz"}, -17, 0, -65, 0);
        loc[i].setFlag("bolivia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Bol%C3%ADvia", "http://en.wikipedia.org/wiki/Bolivia"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Botswana", "Botswana"}, new String[] {"Gaborone", "Gaborone"}, -24, -45, 25, 55);
        loc[i].setFlag("botswana.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Botsuana", "http://en.wikipedia.org/wiki/Botswana"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        // The capital name is the same in both languages, so the city list entry for this place
        // carries two parenthesized parts: the capital's own and the country's.
        loc[i] = new Location(new String[] {"Brasil", "Brazil"}, new String[] {"Brasília (DF)", "Brasília (DF)"}, -15, -8, -47, -9);
        loc[i].setFlag("brazil.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Brasil", "http://en.wikipedia.org/wiki/Brazil"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Brunei", "Brunei"}, new String[] {"Bandar Seri Begawan", "Bandar Seri Begawan"}, 4, 56, 114, 55);
        loc[i].setFlag("brunei.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Brunei", "http://en.wikipedia.org/wiki/Brunei"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bulgária", "Bulgaria"}, new String[] {"Sofia", "Sofia"}, 42, 40, 23, 20);
        loc[i].setFlag("bulgaria.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Bulg%C3%A1ria", "http://en.wikipedia.org/wiki/Bulgaria"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Burkina Faso", "Burkina Faso"}, new String[] {"Ouagadougou", "Ouagadougou"}, 13, 0, -2, 0);
        loc[i].setFlag("burkina_faso.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Burquina_Faso", "http://en.wikipedia.org/wiki/Burkina_Faso"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Burundi", "Burundi"}, new String[] {"Bujumbura", "Bujumbura"}, -3, -30, 30, 0);
        loc[i].setFlag("burundi.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Burundi", "http://en.wikipedia.org/wiki/Burundi"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Butão", "Bhutan"}, new String[] {"Thimphu", "Thimphu"}, 27, 28, 89, 39);
        loc[i].setFlag("bhutan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/But%C3%A3o", "http://en.wikipedia.org/wiki/Bhutan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bélgica", "Belgium"}, new String[] {"Bruxelas", "Brussels"}, 50, 54, 4, 32);
        loc[i].setFlag("belgium.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/B%C3%A9lgica", "http://en.wikipedia.org/wiki/Belgium"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Bósnia", "Bosnia"}, new String[] {"Sarajevo", "Sarajevo"}, 43, 52, 18, 25);
        loc[i].setFlag("bosnia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/B%C3%B3snia-Herzegovina", "http://en.wikipedia.org/wiki/Bosnia_and_Herzegovina"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Cabo Verde", "Cape Verde"}, new String[] {"Praia", "Praia"}, 14, 62, -23, -31);
        loc[i].setFlag("cape_verde.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Cabo_Verde", "http://en.wikipedia.org/wiki/Cape_Verde"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Camarões", "Cameroon"}, new String[] {"Yaoundé", "Yaoundé"}, 3, 52, 11, 31);
        loc[i].setFlag("cameroon.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Camar%C3%B5es", "http://en.wikipedia.org/wiki/Cameroon"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Camboja", "Cambodia"}, new String[] {"Phnom Penh", "Phnom Penh"}, 11, 33, 104, 51);
        loc[i].setFlag("cambodia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Camboja", "http://en.wikipedia.org/wiki/Cambodia"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Canada", "Canada"}, new String[] {"Ottawa", "Ottawa"}, 45, 24, -75, -40);
        loc[i].setFlag("canada.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Canad%C3%A1", "http://en.wikipedia.org/wiki/Canada"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Cazaquistão", "Kazakhstan"}, new String[] {"Astana", "Astana"}, 51, 10, 71, 30);
        loc[i].setFlag("kazakhstan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Cazaquist%C3%A3o", "http://en.wikipedia.org/wiki/Kazakhstan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Ceará (Brasil)", "Ceara (Brazil)"}, new String[] {"Fortaleza", "Fortaleza"}, -3, -43, -38, -32);
        loc[i].setFlag("ceara.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Cear%C3%A1", "http://en.wikipedia.org/wiki/Ceara"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Chade", "Chad"}, new String[] {"N´djamena", "N´djamena"}, 12, 7, 15, 3);
        loc[i].setFlag("chad.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Chade", "http://en.wikipedia.org/wiki/Chad"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Chile", "Chile"}, new String[] {"Santiago", "Santiago"}, -33, -26, -70, -40);
        loc[i].setFlag("chile.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Chile", "http://en.wikipedia.org/wiki/Chile"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"China", "China"}, new String[] {"Pequim", "Beijing"}, 36, 55, 116, 23);
        loc[i].setFlag("china.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_Popular_da_China", "http://en.wikipedia.org/wiki/People%27s_Republic_of_China"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Chipre", "Cyprus"}, new String[] {"Nicósia", "Nicosia"}, 35, 8, 33, 28);
        loc[i].setFlag("cyprus.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Chipre", "http://en.wikipedia.org/wiki/Cyprus"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Colômbia", "Colombia"}, new String[] {"Bogotá", "Bogotá"}, 4, 32, -74, -15);
        loc[i].setFlag("colombia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Col%C3%B4mbia", "http://en.wikipedia.org/wiki/Colombia"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Coréia do Norte", "North Korea"}, new String[] {"P´yongyang", "P´yongyang"}, 39, 2, 125, 45);
        loc[i].setFlag("north_korea.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Coreia_do_Norte", "http://en.wikipedia.org/wiki/North_Korea"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Coréia do Sul", "South Korea"}, new String[] {"Seul", "Seoul"}, 37, 35, 127, 0);
        loc[i].setFlag("south_korea.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Coreia_do_Sul", "http://en.wikipedia.org/wiki/South_Korea"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Costa Rica", "Costa Rica"}, new String[] {"San José", "San José"}, 9, 56, -84, -5);
        loc[i].setFlag("costa_rica.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Costa_Rica", "http://en.wikipedia.org/wiki/Costa_Rica"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Costa do Marfim", "Ivory Coast"}, new String[] {"Yamoussoukro", "Yamoussokro"}, 6, 51, -5, -18);
        loc[i].setFlag("coast_ivory.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Costa_do_Marfim", "http://en.wikipedia.org/wiki/C%C3%B4te_d%27Ivoire"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Croácia", "Croatia"}, new String[] {"Zagreb", "Zagreb"}, 45, 48, 16, 0);
        loc[i].setFlag("croatia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Cro%C3%A1cia", "http://en.wikipedia.org/wiki/Croatia"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Cuba", "Cuba"}, new String[] {"Havana", "Havana"}, 23, 0, -82, -23);
        loc[i].setFlag("cuba.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Cuba", "http://en.wikipedia.org/wiki/Cuba"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Dinamarca", "Denmark"}, new String[] {"Copenhague", "Copenhagen"}, 55, 40, 12, 34);
        loc[i].setFlag("denmark.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Dinamarca", "http://en.wikipedia.org/wiki/Denmark"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Djibouti", "Djibouti"}, new String[] {"Djibouti", "Djibouti"}, 11, 30, 43, 0);
        loc[i].setFlag("djibouti.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Jibuti", "http://en.wikipedia.org/wiki/Djibouti"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Egito", "Egypt"}, new String[] {"Cairo", "Cairo"}, 30, 2, 31, 21);
        loc[i].setFlag("egypt.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Egipto", "http://en.wikipedia.org/wiki/Egypt"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"El Salvador", "El Salvador"}, new String[] {"San Salvador", "San Salvador"}, 13, 42, -89, -13);
        loc[i].setFlag("el_salvador.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/El_Salvador", "http://en.wikipedia.org/wiki/El_Salvador"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Emirados Árabes Unidos", "United Arab Emirates"}, new String[] {"Abu Dhabi", "Abu Dhabi"}, 24, 28, 54, 22);
        loc[i].setFlag("united_arab_emirates.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Emiratos_%C3%81rabes_Unidos", "http://en.wikipedia.org/wiki/United_Arab_Emirates"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Equador", "Ecuador"}, new String[] {"Quito", "Quito"}, 0, -13, -78, -32);
        loc[i].setFlag("ecuador.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Equador", "http://en.wikipedia.org/wiki/Ecuador"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Eritreia", "Eritrea"}, new String[] {"Asmara", "Asmara"}, 15, 0, 39, 0);
        loc[i].setFlag("eritrea.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Eritreia", "http://en.wikipedia.org/wiki/Eritrea"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Escócia", "Scotland"}, new String[] {"Edimburgo", "Edinburgh"}, 55, 55, -3, -10);
        loc[i].setFlag("scotland.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Esc%C3%B3cia", "http://en.wikipedia.org/wiki/Scotland"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Eslováquia", "Slovakia"}, new String[] {"Bratislava", "Bratislava"}, 48, 9, 17, 7);
        loc[i].setFlag("slovakia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Eslov%C3%A1quia", "http://en.wikipedia.org/wiki/Slovakia"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Eslovênia", "Slovenia"}, new String[] {"Ljubljana", "Ljubljana"}, 46, 3, 14, 31);
        loc[i].setFlag("slovenia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Eslov%C3%A9nia", "http://en.wikipedia.org/wiki/Slovenia"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Espanha", "Spain"}, new String[] {"Madrid", "Madrid"}, 40, 26, -3, -42);
        loc[i].setFlag("spain.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Espanha", "http://en.wikipedia.org/wiki/Spain"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Espírito Santo (Brasil)", "Espirito Santo (Brazil)"}, new String[] {"Vitória", "Vitoria"}, -20, -19, -40, -20);
        loc[i].setFlag("espirito_santo.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Estado_do_Espirito_Santo", "http://en.wikipedia.org/wiki/Espirito_Santo"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Estados Unidos", "United States"}, new String[] {"Washington", "Washington"}, 38, 53, -77, -2);
        loc[i].setFlag("united_states.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Estados_Unidos_da_Am%C3%A9rica", "http://en.wikipedia.org/wiki/United_States"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Estônia", "Estonia"}, new String[] {"Tallinn", "Tallinn"}, 59, 25, 24, 45);
        loc[i].setFlag("estonia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Est%C3%B3nia", "http://en.wikipedia.org/wiki/Estonia"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Etiópia", "Ethiopia"}, new String[] {"Addis Abeba", "Addis Abeba"}, 9, 2, 38, 42);
        loc[i].setFlag("ethiopia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Eti%C3%B3pia", "http://en.wikipedia.org/wiki/Ethiopia"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Filipinas", "Philippines"}, new String[] {"Manila", "Manila"}, 14, 35, 121, 0);
        loc[i].setFlag("philippines.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Filipinas", "http://en.wikipedia.org/wiki/Philippines"});
        loc[i].setContinent("oceania");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Finlândia", "Finland"}, new String[] {"Helsínquia", "Helsinki"}, 60, 10, 24, 58);
        loc[i].setFlag("finland.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Finl%C3%A2ndia", "http://en.wikipedia.org/wiki/Finland"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"França", "France"}, new String[] {"Paris", "Paris"}, 48, 48, 2, 20);
        loc[i].setFlag("france.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Fran%C3%A7a", "http://en.wikipedia.org/wiki/France"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Gabão", "Gabon"}, new String[] {"Libreville", "Libreville"}, 0, 30, 9, 32);
        loc[i].setFlag("gabon.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Gab%C3%A3o", "http://en.wikipedia.org/wiki/Gabon"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Gâmbia", "Gambia"}, new String[] {"Banjul", "Banjul"}, 13, 28, -16, -39);
        loc[i].setFlag("gambia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/G%C3%A2mbia", "http://en.wikipedia.org/wiki/The_Gambia"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Gana", "Ghana"}, new String[] {"Acra", "Accra"}, 5, 33, 0, -13);
        loc[i].setFlag("ghana.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Gana", "http://en.wikipedia.org/wiki/Ghana"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Geórgia", "Georgia"}, new String[] {"Tibilisi", "T`bilisi"}, 41, 43, 44, 49);
        loc[i].setFlag("georgia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Ge%C3%B3rgia", "http://en.wikipedia.org/wiki/Georgia_%28country%29"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Goiás (Brasil)", "Goias (Brazil)"}, new String[] {"Goiânia", "Goiania"}, -16, -40, -49, -15);
        loc[i].setFlag("goias.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Goi%C3%A1s", "http://en.wikipedia.org/wiki/Goias"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Grécia", "Greece"}, new String[] {"Atenas", "Athens"}, 37, 58, 23, 43);
        loc[i].setFlag("greece.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Gr%C3%A9cia", "http://en.wikipedia.org/wiki/Greece"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Guatemala", "Guatemala"}, new String[] {"Cidade da Guatemala", "Guatemala City"}, 14, 37, -90, -31);
        loc[i].setFlag("guatemala.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Guatemala", "http://en.wikipedia.org/wiki/Guatemala"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Guiana", "Guyana"}, new String[] {"Georgetown", "Georgetown"}, 6, 45, -58, -15);
        loc[i].setFlag("guyana.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Guiana", "http://en.wikipedia.org/wiki/Guyana"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Guiné", "Guinea"}, new String[] {"Conakry", "Conakry"}, 9, 31, -13, -43);
        loc[i].setFlag("guinea.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Guin%C3%A9", "http://en.wikipedia.org/wiki/Guinea"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Guiné-Bissau", "Guinea-Bissau"}, new String[] {"Bissau", "Bissau"}, 11, 51, -15, -35);
        loc[i].setFlag("guinea-bissau.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Guin%C3%A9-Bissau", "http://en.wikipedia.org/wiki/Guinea-Bissau"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Guiné-Equatorial", "Equatorial-Guinea"}, new String[] {"Malabo", "Malabo"}, 1, 25, 9, 57);
        loc[i].setFlag("equatorial_guinea.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Guin%C3%A9_Equatorial", "http://en.wikipedia.org/wiki/Equatorial_Guinea"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Haiti", "Haiti"}, new String[] {"Porto Príncipe", "Port-au-Prince"}, 18, 33, -72, -20);
        loc[i].setFlag("haiti.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Haiti", "http://en.wikipedia.org/wiki/Haiti"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        // Hawaii is filed under "america", so choosing it switches on the Americas boundaries.
        loc[i] = new Location(new String[] {"Havaí", "Hawaii"}, new String[] {"Honolulu", "Honolulu"}, 21, 18, -157, -51);
        loc[i].setFlag("hawaii.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Hava%C3%AD", "http://en.wikipedia.org/wiki/Hawaii"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Holanda", "Netherlands"}, new String[] {"Amsterdã", "Amsterdam"}, 52, 22, 4, 53);
        loc[i].setFlag("netherlands.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Pa%C3%ADses_Baixos", "http://en.wikipedia.org/wiki/Netherlands"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Honduras", "Honduras"}, new String[] {"Tegucigalpa", "Tegucigalpa"}, 14, 6, -87, -13);
        loc[i].setFlag("honduras.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Honduras", "http://en.wikipedia.org/wiki/Honduras"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Hungria", "Hungary"}, new String[] {"Budapeste", "Budapest"}, 47, 30, 19, 15);
        loc[i].setFlag("hungary.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Hungria", "http://en.wikipedia.org/wiki/Hungary"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Iêmen", "Yemen"}, new String[] {"Sana", "Sanaa"}, 15, 24, 44, 14);
        loc[i].setFlag("yemen.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/I%C3%A9men", "http://en.wikipedia.org/wiki/Yemen"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Índia", "India"}, new String[] {"Nova Deli", "New Delhi"}, 28, 35, 77, 12);
        loc[i].setFlag("india.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/%C3%8Dndia", "http://en.wikipedia.org/wiki/India"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Indonésia", "Indonesia"}, new String[] {"Jacarta", "Jakarta"}, -6, -8, 106, 45);
        loc[i].setFlag("indonesia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Indon%C3%A9sia", "http://en.wikipedia.org/wiki/Indonesia"});
        loc[i].setContinent("oceania");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Inglaterra", "England"}, new String[] {"Londres", "London"}, 51, 32, 0, -5);
        loc[i].setFlag("england.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Reino_Unido", "http://en.wikipedia.org/wiki/United_Kingdom"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Iraque", "Iraq"}, new String[] {"Baghdad", "Baghdad"}, 33, 20, 44, 26);
        loc[i].setFlag("iraq.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Iraque", "http://en.wikipedia.org/wiki/Iraq"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Irlanda", "Ireland"}, new String[] {"Dublin", "Dublin"}, 53, 26, -6, -15);
        loc[i].setFlag("ireland.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_da_Irlanda", "http://en.wikipedia.org/wiki/Republic_of_Ireland"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Irã", "Iran"}, new String[] {"Teerã", "Teheran"}, 35, 45, 51, 25);
        loc[i].setFlag("iran.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Ir%C3%A3o", "http://en.wikipedia.org/wiki/Iran"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Islândia", "Iceland"}, new String[] {"Reykjavik", "Reykjavik"}, 64, 9, -21, -51);
        loc[i].setFlag("iceland.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Isl%C3%A2ndia", "http://en.wikipedia.org/wiki/Iceland"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        // This entry and Palestina (loc 133) are built with the same capital name and the same
        // four integers. Only the country part of the text tells their two city-list entries
        // apart.
        loc[i] = new Location(new String[] {"Israel", "Israel"}, new String[] {"Jerusalém", "Jerusalem"}, 31, 47, 35, 13);
        loc[i].setFlag("israel.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Israel", "http://en.wikipedia.org/wiki/Israel"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Itália", "Italy"}, new String[] {"Roma", "Rome"}, 41, 48, 12, 36);
        loc[i].setFlag("italy.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/It%C3%A1lia", "http://en.wikipedia.org/wiki/Italy"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Jamaica", "Jamaica"}, new String[] {"Kingston", "Kingston"}, 17, 59, -76, -49);
        loc[i].setFlag("jamaica.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Jamaica", "http://en.wikipedia.org/wiki/Jamaica"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Japão", "Japan"}, new String[] {"Tóquio", "Tokyo"}, 35, 40, 139, 45);
        loc[i].setFlag("japan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Jap%C3%A3o", "http://en.wikipedia.org/wiki/Japan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Jordânia", "Jordan"}, new String[] {"Amman", "Amman"}, 31, 57, 35, 56);
        loc[i].setFlag("jordan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Jord%C3%A2nia", "http://en.wikipedia.org/wiki/Jordan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Kênia", "Kenya"}, new String[] {"Nairobi", "Nairobi"}, -1, -25, 36, 55);
        loc[i].setFlag("kenya.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Qu%C3%A9nia", "http://en.wikipedia.org/wiki/Kenya"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Kuwait", "Kuwait"}, new String[] {"Cidade do Kuwait", "Kuwait City"}, 29, 20, 48, 0);
        loc[i].setFlag("kuwait.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Couaite", "http://en.wikipedia.org/wiki/Kuwait"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Laos", "Laos"}, new String[] {"Vienciana", "Vientiane"}, 18, 58, 102, 36);
        loc[i].setFlag("laos.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Laus", "http://en.wikipedia.org/wiki/Laos"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Lesoto", "Lesotho"}, new String[] {"Maseru", "Maseru"}, -29, -18, 27, 28);
        loc[i].setFlag("lesotho.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Lesoto", "http://en.wikipedia.org/wiki/Lesotho"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Letônia", "Latvia"}, new String[] {"Riga", "Riga"}, 56, 58, 24, 8);
        loc[i].setFlag("latvia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Let%C3%B3nia", "http://en.wikipedia.org/wiki/Latvia"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Líbano", "Lebanon"}, new String[] {"Beirute", "Beirut"}, 33, 54, 35, 32);
        loc[i].setFlag("lebanon.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/L%C3%ADbano", "http://en.wikipedia.org/wiki/Lebanon"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Libéria", "Liberia"}, new String[] {"Monróvia", "Monrovia"}, 6, 37, -10, -47);
        loc[i].setFlag("liberia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Lib%C3%A9ria", "http://en.wikipedia.org/wiki/Liberia"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Líbia", "Libya"}, new String[] {"Trípoli", "Tripoli"}, 31, 34, 12, 44);
        loc[i].setFlag("libya.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/L%C3%ADbia", "http://en.wikipedia.org/wiki/Libya"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Liechtenstein", "Liechtenstein"}, new String[] {"Vaduz", "Vaduz"}, 47, 0, 10, 0);
        loc[i].setFlag("liechtenstein.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Listenstaina", "http://en.wikipedia.org/wiki/Liechtenstein"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Lithuânia", "Lithuania"}, new String[] {"Vilnius", "Vilnius"}, 54, 41, 25, 19);
        loc[i].setFlag("lithuania.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Litu%C3%A2nia", "http://en.wikipedia.org/wiki/Lithuania"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Luxemburgo", "Luxembourg"}, new String[] {"Luxemburgo", "Luxembourg"}, 49, 36, 6, 7);
        loc[i].setFlag("luxembourg.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Luxemburgo", "http://en.wikipedia.org/wiki/Luxembourg"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Macedônia", "Macedonia"}, new String[] {"Skopje", "Skopje"}, 42, 0, 21, 26);
        loc[i].setFlag("macedonia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Maced%C3%B3nia", "http://en.wikipedia.org/wiki/Republic_of_Macedonia"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Madagascar", "Madagascar"}, new String[] {"Antananarivo", "Antananarivo"}, -18, -55, 47, 31);
        loc[i].setFlag("madagascar.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Madag%C3%A1scar", "http://en.wikipedia.org/wiki/Madagascar"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Malásia", "Malaysia"}, new String[] {"Kuala Lumpur", "Kuala Lumpur"}, 3, 8, 101, 42);
        loc[i].setFlag("malaysia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mal%C3%A1sia", "http://en.wikipedia.org/wiki/Malaysia"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Malawi", "Malawi"}, new String[] {"Lilongwe", "Lilongwe"}, -13, -57, 33, 42);
        loc[i].setFlag("malawi.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Malaui", "http://en.wikipedia.org/wiki/Malawi"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Mali", "Mali"}, new String[] {"Bamaco", "Bamako"}, 12, 39, -8, 0);
        loc[i].setFlag("mali.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mali", "http://en.wikipedia.org/wiki/Mali"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Maranhão (Brasil)", "Maranhao (Brazil)"}, new String[] {"São Luís", "São Luis"}, -2, -31, -44, -18);
        loc[i].setFlag("maranhao.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Maranh%C3%A3o", "http://en.wikipedia.org/wiki/Maranhao"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Marrocos", "Morocco"}, new String[] {"Rabat", "Rabat"}, 34, 0, -6, -51);
        loc[i].setFlag("morocco.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Marrocos", "http://en.wikipedia.org/wiki/Morocco"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Mato Grosso (Brasil)", "Mato Grosso (Brazil)"}, new String[] {"Cuiabá", "Cuiaba"}, -15, -35, -56, -5);
        loc[i].setFlag("mato_grosso.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mato_Grosso", "http://en.wikipedia.org/wiki/Mato_Grosso"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Mato Grosso do Sul (Brasil)", "Mato Grosso do Sul (Brazil)"}, new String[] {"Campo Grande", "Campo Grande"}, -20, -26, -54, -38);
        loc[i].setFlag("mato_grosso_do_sul.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mato_Grosso_do_Sul", "http://en.wikipedia.org/wiki/Mato_Grosso_do_Sul"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Mauritânia", "Mauritania"}, new String[] {"Nouakchott", "Nouakchott"}, 18, 9, -15, -60);
        loc[i].setFlag("mauritania.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Maurit%C3%A2nia", "http://en.wikipedia.org/wiki/Mauritania"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"México", "Mexico"}, new String[] {"Cidade do México", "Mexico City"}, 19, 0, -99, -22);
        loc[i].setFlag("mexico.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/M%C3%A9xico", "http://en.wikipedia.org/wiki/Mexico"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Minas Gerais (Brasil)", "Minas Gerais (Brazil)"}, new String[] {"Belo Horizonte", "Belo Horizonte"}, -19, -55, -43, -56);
        loc[i].setFlag("minas_gerais.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Minas_Gerais", "http://en.wikipedia.org/wiki/Minas_Gerais"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Moçambique", "Mozambique"}, new String[] {"Maputo", "Maputo"}, -25, -57, 32, 35);
        loc[i].setFlag("mozambique.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mo%C3%A7ambique", "http://en.wikipedia.org/wiki/Mozambique"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Moldávia", "Moldova"}, new String[] {"Chisinãu", "Chisinãu"}, 47, 0, 28, 55);
        loc[i].setFlag("moldova.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mold%C3%A1via", "http://en.wikipedia.org/wiki/Republic_of_Moldova"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Mongólia", "Mongolia"}, new String[] {"Ulaanbaatar", "Ulaanbaatar"}, 47, 55, 106, 53);
        loc[i].setFlag("mongolia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mong%C3%B3lia", "http://en.wikipedia.org/wiki/Mongolia"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Myanmar", "Myanmar"}, new String[] {"Pyinmana", "Pyinmana"}, 19, 44, 96, 13);
        loc[i].setFlag("myanmar.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Mianmar", "http://en.wikipedia.org/wiki/Myanmar"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Namíbia", "Namibia"}, new String[] {"Windhoek", "Windhoek"}, -22, -34, 17, 6);
        loc[i].setFlag("namibia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Nam%C3%ADbia", "http://en.wikipedia.org/wiki/Namibia"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Nepal", "Nepal"}, new String[] {"kathmandu", "Kathmandu"}, 27, 42, 85, 19);
        loc[i].setFlag("nepal.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Nepal", "http://en.wikipedia.org/wiki/Nepal"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Nicarágua", "Nicaragua"}, new String[] {"Manágua", "Managua"}, 12, 6, -86, -18);
        loc[i].setFlag("nicaragua.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Nicar%C3%A1gua", "http://en.wikipedia.org/wiki/Nicaragua"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Níger", "Niger"}, new String[] {"Niamey", "Niamey"}, 13, 31, 2, 7);
        loc[i].setFlag("niger.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/N%C3%ADger", "http://en.wikipedia.org/wiki/Niger"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Nigéria", "Nigeria"}, new String[] {"Abuja", "Abuja"}, 9, 12, 7, 11);
        loc[i].setFlag("nigeria.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Nig%C3%A9ria", "http://en.wikipedia.org/wiki/Nigeria"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Noruega", "Norway"}, new String[] {"Oslo", "Oslo"}, 59, 56, 10, 42);
        loc[i].setFlag("norway.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Noruega", "http://en.wikipedia.org/wiki/Norway"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Nova Caledônia", "New Caledonia"}, new String[] {"Noumea", "Noumea"}, -22, -8, 166, 39);
        loc[i].setFlag("new_caledonia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Nova_Caled%C3%B4nia", "http://en.wikipedia.org/wiki/New_Caledonia"});
        loc[i].setContinent("oceania");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Nova Zelândia", "New Zealand"}, new String[] {"Wellington", "Wellington"}, -41, -17, 174, 46);
        loc[i].setFlag("new_zealand.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Nova_Zel%C3%A2ndia", "http://en.wikipedia.org/wiki/New_Zealand"});
        loc[i].setContinent("oceania");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Omã", "Oman"}, new String[] {"Muscat", "Muscat"}, 23, 14, 57, 58);
        loc[i].setFlag("oman.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Om%C3%A3", "http://en.wikipedia.org/wiki/Oman"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Palestina", "Palestine"}, new String[] {"Jerusalém", "Jerusalem"}, 31, 47, 35, 13);
        loc[i].setFlag("palestine.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Palestina", "http://en.wikipedia.org/wiki/Palestinian_territories"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Panamá", "Panama"}, new String[] {"Cidade do Panamá", "Panama City"}, 8, 58, -79, -32);
        loc[i].setFlag("panama.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Panam%C3%A1", "http://en.wikipedia.org/wiki/Panama"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Papua - Nova Guiné", "Papua New Guinea "}, new String[] {"Port Moresby", "Port Moresby"}, -9, 0, 147, 0);
        loc[i].setFlag("papua_new_guinea.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Papua_Nova_Guin%C3%A9", "http://en.wikipedia.org/wiki/Papua_New_Guinea"});
        loc[i].setContinent("oceania");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Paquistão", "Pakistan"}, new String[] {"Islamabad", "Islamabad"}, 33, 40, 73, 8);
        loc[i].setFlag("pakistan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Paquist%C3%A3o", "http://en.wikipedia.org/wiki/Pakistan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Pará (Brasil)", "Pará (Brazil)"}, new String[] {"Belém", "Belem"}, -1, -27, -48, -30);
        loc[i].setFlag("para.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Par%C3%A1", "http://en.wikipedia.org/wiki/Par%C3%A1"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Paraguai", "Paraguay"}, new String[] {"Assunção", "Asunción"}, -25, -16, -57, -40);
        loc[i].setFlag("paraguay.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Paraguai", "http://en.wikipedia.org/wiki/Paraguay"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Paraná (Brasil)", "Parana (Brazil)"}, new String[] {"Curitiba", "Curitiba"}, -25, -25, -49, -16);
        loc[i].setFlag("parana.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Paran%C3%A1", "http://en.wikipedia.org/wiki/Parana"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Paraíba (Brasil)", "Paraiba (Brazil)"}, new String[] {"João Pessoa", "João Pessoa"}, -7, -6, -34, -51);
        loc[i].setFlag("paraiba.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Para%C3%ADba", "http://en.wikipedia.org/wiki/Paraiba"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Pernambuco (Brasil)", "Pernambuco (Brazil)"}, new String[] {"Recife", "Recife"}, -8, -3, -34, -52);
        loc[i].setFlag("pernambuco.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Pernambuco", "http://en.wikipedia.org/wiki/Pernambuco"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Peru", "Peru"}, new String[] {"Lima", "Lime"}, -11, -57, -76, -43);
        loc[i].setFlag("peru.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Peru", "http://en.wikipedia.org/wiki/Peru"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Piauí (Brasil)", "Piaui (Brazil)"}, new String[] {"Teresina", "Teresina"}, -5, -5, -42, -48);
        loc[i].setFlag("piaui.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Piau%C3%AD", "http://en.wikipedia.org/wiki/Piaui"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Polônia", "Poland"}, new String[] {"Varsóvia", "Warsaw"}, 52, 14, 21, 0);
        loc[i].setFlag("poland.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Pol%C3%B3nia", "http://en.wikipedia.org/wiki/Poland"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Porto Rico", "Puerto Rico"}, new String[] {"San Juan", "San Juan"}, 18, 28, -66, -7);
        loc[i].setFlag("porto_rico.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Porto_Rico", "http://en.wikipedia.org/wiki/Puerto_Rico"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Portugal", "Portugal"}, new String[] {"Lisboa", "Lisbon"}, 38, 38, -9, -6);
        loc[i].setFlag("portugal.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Portugal", "http://en.wikipedia.org/wiki/Portugal"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Qatar", "Qatar"}, new String[] {"Doha", "Doha"}, 25, 17, 51, 32);
        loc[i].setFlag("qatar.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Catar", "http://en.wikipedia.org/wiki/Qatar"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Quirguistão", "Kyrgyzstan"}, new String[] {"Bishkek", "Bishkek"}, 42, 54, 74, 36);
        loc[i].setFlag("kyrgyzstan.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Quirguist%C3%A3o", "http://en.wikipedia.org/wiki/Kyrgyzstan"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"República Centro Africana", "Central African Republic"}, new String[] {"Bangui", "Bangui"}, 4, 22, 18, 35);
        loc[i].setFlag("central_african_republic.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_Centro-Africana", "http://en.wikipedia.org/wiki/Central_African_Republic"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"República Democrática do Congo", "Democratic Republic of the Congo"}, new String[] {"Kinshasa", "Kinshasa"}, -4, -24, 15, 24);
        loc[i].setFlag("congo_democratic.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_Democr%C3%A1tica_do_Congo", "http://en.wikipedia.org/wiki/Democratic_Republic_of_the_Congo"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"República do Congo", "Republic of the Congo"}, new String[] {"Brazzaville", "Brazzaville"}, -4, -10, 15, 14);
        loc[i].setFlag("republic_congo.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_do_Congo", "http://en.wikipedia.org/wiki/Republic_of_the_Congo"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"República Dominicana", "Dominican Republic"}, new String[] {"Santo Domingo", "Santo Domingo"}, 18, 29, -69, -54);
        loc[i].setFlag("dominican_republic.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_Dominicana", "http://en.wikipedia.org/wiki/Dominican_Republic"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"República Tcheca", "Czech Republic"}, new String[] {"Praga", "Prague"}, 50, 5, 14, 28);
        loc[i].setFlag("czech_republic.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rep%C3%BAblica_Checa", "http://en.wikipedia.org/wiki/Czech_Republic"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Rio Grande do Norte (Brasil)", "Rio Grande do Norte (Brazil)"}, new String[] {"Natal", "Natal"}, -5, -47, -35, -12);
        loc[i].setFlag("rio_grande_do_norte.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rio_Grande_do_Norte", "http://en.wikipedia.org/wiki/Rio_Grande_do_Norte"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Rio Grande do Sul (Brasil)", "Rio Grande do Sul (Brazil)"}, new String[] {"Porto Alegre", "Porto Alegre"}, -30, -1, -51, -13);
        loc[i].setFlag("rio_grande_do_sul.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rio_Grande_do_Sul", "http://en.wikipedia.org/wiki/Rio_Grande_do_Sul"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Rio de Janeiro (Brasil)", "Rio de Janeiro (Brazil)"}, new String[] {"Rio de Janeiro", "Rio de Janeiro"}, -22, -57, -43, -12);
        loc[i].setFlag("rio_de_janeiro.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rio_de_Janeiro", "http://en.wikipedia.org/wiki/Rio_de_Janeiro"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Romênia", "Romania"}, new String[] {"Bucareste", "Bucharest"}, 44, 26, 26, 6);
        loc[i].setFlag("romania.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rom%C3%A9nia", "http://en.wikipedia.org/wiki/Romania"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Rondônia (Brasil)", "Rondônia (Brazil)"}, new String[] {"Porto Velho", "Porto Velho"}, -8, -45, -63, -54);
        loc[i].setFlag("rondonia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Rond%C3%B4nia", "http://en.wikipedia.org/wiki/Rondonia"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Roraima (Brasil)", "Roraima (Brazil)"}, new String[] {"Boa Vista", "Boa Vista"}, 2, 49, -60, -40);
        loc[i].setFlag("roraima.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Roraima", "http://en.wikipedia.org/wiki/Roraima"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Ruanda", "Rwanda"}, new String[] {"Kigali", "Kigali"}, -1, -57, 30, 4);
        loc[i].setFlag("rwanda.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Ruanda", "http://en.wikipedia.org/wiki/Rwanda"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        // Russia is filed under "asia", so selecting it turns on the Asia boundaries and clears
        // any other continent's.
        loc[i] = new Location(new String[] {"Rússia", "Russia"}, new String[] {"Moscou", "Moscow"}, 55, 45, 37, 34);
        loc[i].setFlag("russia.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/R%C3%BAssia", "http://en.wikipedia.org/wiki/Russia"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Saara Ocidental", "Western Sahara"}, new String[] {"El Aaiún", "El Aaiún"}, 27, 0, -13, -12);
        loc[i].setFlag("western_sahara.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Sara_Ocidental", "http://en.wikipedia.org/wiki/Western_Sahara"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Santa Catarina (Brasil)", "Santa Catarina (Brazil)"}, new String[] {"Florianópolis", "Florianopolis"}, -27, -35, -48, -32);
        loc[i].setFlag("santa_catarina.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Santa_Catarina", "http://en.wikipedia.org/wiki/Santa_Catarina_%28state%29"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"São Paulo (Brasil)", "Sao Paulo (Brazil)"}, new String[] {"São Paulo", "Sao Paulo"}, -23, -32, -46, -38);
        loc[i].setFlag("sao_paulo.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/S%C3%A3o_Paulo", "http://en.wikipedia.org/wiki/S%C3%A3o_Paulo"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Senegal", "Senegal"}, new String[] {"Dakar", "Dakar"}, 14, 44, -17, -21);
        loc[i].setFlag("senegal.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Senegal", "http://en.wikipedia.org/wiki/Senegal"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Sergipe (Brasil)", "Sergipe (Brazil)"}, new String[] {"Aracaju", "Aracaju"}, -10, -54, -37, -4);
        loc[i].setFlag("sergipe.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Sergipe", "http://en.wikipedia.org/wiki/Sergipe"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Serra Leoa", "Sierra Leone"}, new String[] {"Freetown", "Freetown"}, 8, 30, -13, -1);
        loc[i].setFlag("sierra_leone.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Serra_Leoa", "http://en.wikipedia.org/wiki/Sierra_Leone"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Sérvia e Montenegro", "Serbia and Montenegro"}, new String[] {"Belgrado", "Belgrade"}, 44, 52, 20, 32);
        loc[i].setFlag("serbia_and_montenegro.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/S%C3%A9rvia_e_Montenegro", "http://en.wikipedia.org/wiki/Serbia_and_Montenegro"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Singapura", "Singapore"}, new String[] {"Cidade de Singapura", "Singapore"}, 1, 40, 103, 51);
        loc[i].setFlag("singapore.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Singapura", "http://en.wikipedia.org/wiki/Singapore"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Síria", "Syria"}, new String[] {"Damasco", "Damascus"}, 33, 30, 36, 18);
        loc[i].setFlag("syria.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/S%C3%ADria", "http://en.wikipedia.org/wiki/Syria"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Somália", "Somalia"}, new String[] {"Mogadíscio", "Mogadishu"}, 2, 2, 45, 21);
        loc[i].setFlag("somalia.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Som%C3%A1lia", "http://en.wikipedia.org/wiki/Somalia"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Sri Lanka", "Sri Lanka"}, new String[] {"Colombo", "Colombo"}, 6, 17, 80, 19);
        loc[i].setFlag("sri_lanka.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Seri_Lanca", "http://en.wikipedia.org/wiki/Sri_Lanka"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Suazilândia", "Swaziland"}, new String[] {"Mbabane", "Mbabane"}, -26, -19, 31, 8);
        loc[i].setFlag("swaziland.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Suazil%C3%A2ndia", "http://en.wikipedia.org/wiki/Swaziland"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Sudão", "Sudan"}, new String[] {"Khartoum", "Khartoum"}, 15, 0, 32, 32);
        loc[i].setFlag("sudan.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Sud%C3%A3o", "http://en.wikipedia.org/wiki/Sudan"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Suécia", "Sweden"}, new String[] {"Estocolmo", "Stockholm"}, 59, 19, 18, 3);
        loc[i].setFlag("sweden.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Su%C3%A9cia", "http://en.wikipedia.org/wiki/Sweden"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Suíça", "Switzerland"}, new String[] {"Berna", "Bern"}, 46, 57, 7, 26);
        loc[i].setFlag("switzerland.gif");
        loc[i].setContinent("europe");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Su%C3%AD%C3%A7a", "http://en.wikipedia.org/wiki/Switzerland"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        // Suriname is loc[177]. Neither capital table lists 177 among its fixed slots; the
        // arraycopy insertion at the end of each table is what adds it.
        loc[i] = new Location(new String[] {"Suriname", "Suriname"}, new String[] {"Paramaribo", "Paramaribo"}, 5, 45, -55, -15);
        loc[i].setFlag("suriname.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Suriname", "http://en.wikipedia.org/wiki/Suriname"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Tailândia", "Thailand"}, new String[] {"Bancoc", "Bangkok"}, 13, 45, 100, 30);
        loc[i].setFlag("thailand.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Tail%C3%A2ndia", "http://en.wikipedia.org/wiki/Thailand"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Tadjiquistão", "Tajikistan"}, new String[] {"Dushanbe", "Dushanbe"}, 38, 35, 68, 48);
        loc[i].setFlag("tajikistan.gif");
        loc[i].setContinent("asia");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Tajiquist%C3%A3o", "http://en.wikipedia.org/wiki/Tajikistan"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Tanzânia", "Tanzania"}, new String[] {"Dodoma", "Dodoma"}, -6, -15, 35, 45);
        loc[i].setFlag("tanzania.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Tanz%C3%A2nia", "http://en.wikipedia.org/wiki/Tanzania"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Timor Leste", "East Timor"}, new String[] {"Dili", "Dili"}, -8, -57, 125, 58);
        loc[i].setFlag("east_timor.gif");
        loc[i].setContinent("oceania");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Timor_Leste", "http://en.wikipedia.org/wiki/East_Timor"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Tocantins (Brasil)", "Tocantins (Brazil)"}, new String[] {"Palmas", "Palmas"}, -10, -12, -48, -21);
        loc[i].setFlag("tocantins.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Tocantins", "http://en.wikipedia.org/wiki/Tocantins_%28state%29"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Togo", "Togo"}, new String[] {"Lomé", "Lome"}, 6, 8, 1, 13);
        loc[i].setFlag("togo.gif");
        loc[i].setContinent("africa");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Togo", "http://en.wikipedia.org/wiki/Togo"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Trinidad e Tobago", "Trinidad and Tobago"}, new String[] {"Port of Spain", "Port of Spain"}, 10, 40, -61, -31);
        loc[i].setFlag("trinidad_and_tobago.gif");
        loc[i].setContinent("america");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Trindade_e_Tobago", "http://en.wikipedia.org/wiki/Trinidad_and_Tobago"});
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Tunísia", "Tunisia"}, new String[] {"Tunis", "Tunis"}, 36, 48, 10, 11);
        loc[i].setFlag("tunisia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Tun%C3%ADsia", "http://en.wikipedia.org/wiki/Tunisia"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Turquemenistão", "Turkmenistan"}, new String[] {"Ashgabat", "Ashgabat"}, 37, 58, 58, 24);
        loc[i].setFlag("turkmenistan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Turquemenist%C3%A3o", "http://en.wikipedia.org/wiki/Turkmenistan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Turquia", "Turkey"}, new String[] {"Ancara", "Ankara"}, 39, 55, 32, 55);
        loc[i].setFlag("turkey.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Turquia", "http://en.wikipedia.org/wiki/Turkey"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Ucrânia", "Ukraine"}, new String[] {"Kiev", "Kiev"}, 50, 27, 30, 30);
        loc[i].setFlag("ukraine.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Ucr%C3%A2nia", "http://en.wikipedia.org/wiki/Ukraine"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Uganda", "Uganda"}, new String[] {"Kampala", "Kampala"}, 0, 19, 32, 35);
        loc[i].setFlag("uganda.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Uganda", "http://en.wikipedia.org/wiki/Uganda"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Uruguai", "Uruguay"}, new String[] {"MonteVidéu", "MonteVideo"}, -34, -53, -56, -10);
        loc[i].setFlag("uruguay.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Uruguai", "http://en.wikipedia.org/wiki/Uruguay"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Uzbequistão", "Uzbekistan"}, new String[] {"Tashkent", "Tashkent"}, 41, 16, 69, 13);
        loc[i].setFlag("uzbekistan.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Usbequist%C3%A3o", "http://en.wikipedia.org/wiki/Uzbekistan"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Vaticano", "Vatican City"}, new String[] {"Cidade do Vaticano", "Vatican City"}, 41, 54, 12, 27);
        loc[i].setFlag("vatican_city.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Cidade_do_Vaticano", "http://en.wikipedia.org/wiki/Vatican_City"});
        loc[i].setContinent("europe");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Venezuela", "Venezuela"}, new String[] {"Caracas", "Caracas"}, 9, 18, -66, -53);
        loc[i].setFlag("venezuela.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Venezuela", "http://en.wikipedia.org/wiki/Venezuela"});
        loc[i].setContinent("america");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Vietnã", "Vietname"}, new String[] {"Hanói", "Hanoi"}, 21, 1, 105, 52);
        loc[i].setFlag("vietname.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Vietname", "http://en.wikipedia.org/wiki/Vietnam"});
        loc[i].setContinent("asia");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        loc[i] = new Location(new String[] {"Zâmbia", "Zambia"}, new String[] {"Lusaka", "Lusaka"}, -15, -58, 25, 58);
        loc[i].setFlag("zambia.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Z%C3%A2mbia", "http://en.wikipedia.org/wiki/Zambia"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        i++;
        // The last block, loc[196]. The total number of blocks has to equal number_of_cities.
        loc[i] = new Location(new String[] {"Zimbabwe", "Zimbabwe"}, new String[] {"Harare", "Harare"}, -17, -50, 31, 0);
        loc[i].setFlag("zimbabwe.gif");
        loc[i].setWiki(new String[] {"http://pt.wikipedia.org/wiki/Zimbabu%C3%A9", "http://en.wikipedia.org/wiki/Zimbabwe"});
        loc[i].setContinent("africa");
        locChoice.add(loc[i].getCountryName(language));
        // The blocks above fill loc[0] through loc[196]. The tables below do not read i; they
        // hard-code those indices. Adding, removing or reordering any block shifts every later
        // index, and both tables have to be regenerated.
        i++;
        // indices into loc, ordered by capital name in the current language
        if(language == 0){
	    // Slots 0 to 2 hold 54, 128 and 70, the entries built with Abu Dhabi, Abuja and Acra,
	    // which are the first three capitals in Portuguese.
	    capital_sorted[0] = 54;
	    capital_sorted[1] = 128;
	    capital_sorted[2] = 70;
	    capital_sorted[3] = 64;
	    capital_sorted[4] = 96;
	    capital_sorted[5] = 81;
	    // Ancara (187, Turquia) sorts before Andorra a Velha (8) in Portuguese. In the English
	    // table Ankara comes after Andorra La Vella, so the two swap places there.
	    capital_sorted[6] = 187;
	    capital_sorted[7] = 8;
	    capital_sorted[8] = 109;
	    capital_sorted[9] = 166;
	    capital_sorted[10] = 11;
	    capital_sorted[11] = 186;
	    capital_sorted[12] = 56;
	    capital_sorted[13] = 138;
	    capital_sorted[14] = 37;
	    capital_sorted[15] = 73;
	    capital_sorted[16] = 88;
	    capital_sorted[17] = 16;
	    capital_sorted[18] = 112;
	    capital_sorted[19] = 178;
	    capital_sorted[20] = 26;
	    capital_sorted[21] = 149;
	    capital_sorted[22] = 69;
	    capital_sorted[23] = 102;
	    capital_sorted[24] = 168;
	    capital_sorted[25] = 20;
	    capital_sorted[26] = 119;
	    capital_sorted[27] = 137;
	    capital_sorted[28] = 5;
	    capital_sorted[29] = 176;
	    capital_sorted[30] = 148;
	    capital_sorted[31] = 77;
	    capital_sorted[32] = 159;
	    capital_sorted[33] = 43;
	    capital_sorted[34] = 25;
	    capital_sorted[35] = 58;
	    capital_sorted[36] = 151;
	    capital_sorted[37] = 31;
	    capital_sorted[38] = 157;
	    capital_sorted[39] = 83;
	    capital_sorted[40] = 10;
	    capital_sorted[41] = 29;
	    capital_sorted[42] = 52;
	    capital_sorted[43] = 116;
	    capital_sorted[44] = 15;
	    capital_sorted[45] = 193;
	    // Slots 46 to 52 hold the C run: Chisinãu (121), Cidade da Guatemala (74), Cidade de
	    // Singapura (169), Cidade do Kuwait (98), Cidade do México (118), Cidade do Panamá (134)
	    // and Cidade do Vaticano (192). In English these cities sort under G, S, K, M, P and V
	    // instead.
	    capital_sorted[46] = 121;
	    capital_sorted[47] = 74;
	    capital_sorted[48] = 169;
	    capital_sorted[49] = 98;
	    capital_sorted[50] = 118;
	    capital_sorted[51] = 134;
	    capital_sorted[52] = 192;
	    capital_sorted[53] = 172;
	    capital_sorted[54] = 76;
	    capital_sorted[55] = 50;
	    capital_sorted[56] = 115;
	    capital_sorted[57] = 139;
	    capital_sorted[58] = 19;
	    capital_sorted[59] = 165;
	    capital_sorted[60] = 170;
	    capital_sorted[61] = 181;
	    capital_sorted[62] = 51;
	    capital_sorted[63] = 180;
	    capital_sorted[64] = 147;
	    capital_sorted[65] = 89;
	    capital_sorted[66] = 179;
	    capital_sorted[67] = 57;
	    capital_sorted[68] = 162;
	    // Armênia's capital is spelled Erevan in Portuguese and sorts among the E names. The
	    // English Yerevan puts the same index 13 at slot 195.
	    capital_sorted[69] = 13;
	    capital_sorted[70] = 175;
	    capital_sorted[71] = 163;
	    capital_sorted[72] = 38;
	    capital_sorted[73] = 167;
	    capital_sorted[74] = 24;
	    capital_sorted[75] = 75;
	    capital_sorted[76] = 72;
	    capital_sorted[77] = 194;
	    capital_sorted[78] = 196;
	    capital_sorted[79] = 49;
	    capital_sorted[80] = 66;
	    capital_sorted[81] = 80;
	    capital_sorted[82] = 136;
	    capital_sorted[83] = 86;
	    // Slots 84 and 85 hold the two Jerusalém entries, Israel (92) and Palestina (133), next to
	    // each other.
	    capital_sorted[84] = 92;
	    capital_sorted[85] = 133;
	    capital_sorted[86] = 140;
	    capital_sorted[87] = 1;
	    capital_sorted[88] = 189;
	    // 125 (Nepal) has the lowercase Portuguese capital kathmandu, yet it sits between Kampala
	    // (189) and Khartoum (174). The order ignores case. A plain String.compareTo sort would
	    // put it after every capitalised K name and would not reproduce this table.
	    capital_sorted[89] = 125;
	    capital_sorted[90] = 174;
	    capital_sorted[91] = 188;
	    capital_sorted[92] = 160;
	    capital_sorted[93] = 94;
	    capital_sorted[94] = 150;
	    capital_sorted[95] = 110;
	    capital_sorted[96] = 23;
	    capital_sorted[97] = 68;
	    capital_sorted[98] = 111;
	    capital_sorted[99] = 142;
	    capital_sorted[100] = 146;
	    capital_sorted[101] = 59;
	    capital_sorted[102] = 183;
	    capital_sorted[103] = 87;
	    capital_sorted[104] = 9;
	    capital_sorted[105] = 195;
	    capital_sorted[106] = 107;
	    capital_sorted[107] = 6;
	    capital_sorted[108] = 3;
	    capital_sorted[109] = 60;
	    capital_sorted[110] = 78;
	    capital_sorted[111] = 18;
	    capital_sorted[112] = 7;
	    capital_sorted[113] = 65;
	    capital_sorted[114] = 126;
	    capital_sorted[115] = 120;
	    capital_sorted[116] = 100;
	    capital_sorted[117] = 173;
	    capital_sorted[118] = 22;
	    capital_sorted[119] = 171;
	    capital_sorted[120] = 103;
	    capital_sorted[121] = 190;
	    capital_sorted[122] = 161;
	    capital_sorted[123] = 132;
	    capital_sorted[124] = 97;
	    capital_sorted[125] = 154;
	    capital_sorted[126] = 127;
	    capital_sorted[127] = 42;
	    capital_sorted[128] = 117;
	    capital_sorted[129] = 130;
	    capital_sorted[130] = 85;
	    capital_sorted[131] = 39;
	    capital_sorted[132] = 129;
	    capital_sorted[133] = 36;
	    // Slots 134 and 135 hold Ouagadougou (28) and Palmas (182). After the shift at the end of
	    // this table, Paramaribo takes slot 136 and Paris (67) moves from 136 to 137.
	    capital_sorted[134] = 28;
	    capital_sorted[135] = 182;
	    capital_sorted[136] = 67;
	    capital_sorted[137] = 41;
	    capital_sorted[138] = 35;
	    capital_sorted[139] = 135;
	    capital_sorted[140] = 184;
	    capital_sorted[141] = 155;
	    capital_sorted[142] = 21;
	    capital_sorted[143] = 79;
	    capital_sorted[144] = 158;
	    capital_sorted[145] = 153;
	    capital_sorted[146] = 33;
	    capital_sorted[147] = 2;
	    capital_sorted[148] = 123;
	    capital_sorted[149] = 44;
	    capital_sorted[150] = 55;
	    capital_sorted[151] = 114;
	    capital_sorted[152] = 141;
	    capital_sorted[153] = 91;
	    capital_sorted[154] = 12;
	    capital_sorted[155] = 101;
	    capital_sorted[156] = 0;
	    capital_sorted[157] = 156;
	    capital_sorted[158] = 93;
	    capital_sorted[159] = 17;
	    capital_sorted[160] = 46;
	    capital_sorted[161] = 145;
	    capital_sorted[162] = 53;
	    capital_sorted[163] = 84;
	    capital_sorted[164] = 40;
	    capital_sorted[165] = 152;
	    capital_sorted[166] = 32;
	    capital_sorted[167] = 45;
	    capital_sorted[168] = 108;
	    capital_sorted[169] = 27;
	    capital_sorted[170] = 113;
	    capital_sorted[171] = 164;
	    capital_sorted[172] = 63;
	    capital_sorted[173] = 191;
	    capital_sorted[174] = 90;
	    capital_sorted[175] = 82;
	    capital_sorted[176] = 143;
	    capital_sorted[177] = 30;
	    capital_sorted[178] = 71;
	    capital_sorted[179] = 4;
	    capital_sorted[180] = 104;
	    capital_sorted[181] = 185;
	    capital_sorted[182] = 95;
	    capital_sorted[183] = 122;
	    capital_sorted[184] = 105;
	    capital_sorted[185] = 144;
	    capital_sorted[186] = 14;
	    capital_sorted[187] = 99;
	    capital_sorted[188] = 106;
	    capital_sorted[189] = 61;
	    capital_sorted[190] = 62;
	    capital_sorted[191] = 131;
	    capital_sorted[192] = 124;
	    capital_sorted[193] = 47;
	    capital_sorted[194] = 34;
	    // The last fixed slot, 48 (Zagreb). The shift moves it to slot 196, the final entry.
	    capital_sorted[195] = 48;
	    // Paramaribo (177, Suriname) was put in after this table was made. It sorts between Palmas
	    // and Paris, so the slots from 136 on move down by one to make room for it.
	    System.arraycopy(capital_sorted, 136, capital_sorted, 137, 60);
	    // System.arraycopy copies overlapping ranges as if through a temporary array, so moving
	    // slots 136 to 195 up by one frees slot 136 without losing an entry. Slot 136 is then
	    // filled with 177, and the table holds all 197 indices.
	    capital_sorted[136] = 177;
	}
        // Written out separately because English spellings move many capitals. Algiers, Beijing,
        // Kuwait City and the Cidade names all land far from their Portuguese slots.
        if(language == 1){
	    capital_sorted[0] = 54;
	    capital_sorted[1] = 128;
	    capital_sorted[2] = 70;
	    capital_sorted[3] = 64;
	    // Slot 4 is Algiers (11). In the Portuguese table the same city, Argel, is at slot 10.
	    capital_sorted[4] = 11;
	    capital_sorted[5] = 96;
	    capital_sorted[6] = 81;
	    capital_sorted[7] = 8;
	    // Ankara (187) follows Andorra La Vella (8) in English, the reverse of the Portuguese
	    // order.
	    capital_sorted[8] = 187;
	    capital_sorted[9] = 109;
	    capital_sorted[10] = 166;
	    capital_sorted[11] = 186;
	    capital_sorted[12] = 56;
	    capital_sorted[13] = 37;
	    capital_sorted[14] = 138;
	    capital_sorted[15] = 73;
	    capital_sorted[16] = 88;
	    capital_sorted[17] = 16;
	    capital_sorted[18] = 112;
	    capital_sorted[19] = 26;
	    capital_sorted[20] = 178;
	    capital_sorted[21] = 149;
	    capital_sorted[22] = 69;
	    // Beijing (41) falls among the B names here, against slot 138 for Pequim in the Portuguese
	    // table.
	    capital_sorted[23] = 41;
	    capital_sorted[24] = 102;
	    capital_sorted[25] = 137;
	    capital_sorted[26] = 168;
	    capital_sorted[27] = 20;
	    capital_sorted[28] = 119;
	    capital_sorted[29] = 5;
	    capital_sorted[30] = 176;
	    capital_sorted[31] = 148;
	    capital_sorted[32] = 77;
	    capital_sorted[33] = 159;
	    capital_sorted[34] = 43;
	    capital_sorted[35] = 25;
	    capital_sorted[36] = 58;
	    capital_sorted[37] = 151;
	    capital_sorted[38] = 31;
	    capital_sorted[39] = 157;
	    capital_sorted[40] = 83;
	    capital_sorted[41] = 10;
	    capital_sorted[42] = 29;
	    capital_sorted[43] = 52;
	    capital_sorted[44] = 15;
	    capital_sorted[45] = 116;
	    capital_sorted[46] = 193;
	    capital_sorted[47] = 121;
	    capital_sorted[48] = 172;
	    capital_sorted[49] = 76;
	    capital_sorted[50] = 50;
	    capital_sorted[51] = 115;
	    capital_sorted[52] = 139;
	    capital_sorted[53] = 165;
	    capital_sorted[54] = 170;
	    capital_sorted[55] = 19;
	    capital_sorted[56] = 181;
	    capital_sorted[57] = 51;
	    capital_sorted[58] = 180;
	    capital_sorted[59] = 147;
	    capital_sorted[60] = 89;
	    capital_sorted[61] = 179;
	    capital_sorted[62] = 57;
	    capital_sorted[63] = 162;
	    capital_sorted[64] = 163;
	    capital_sorted[65] = 38;
	    capital_sorted[66] = 167;
	    capital_sorted[67] = 24;
	    capital_sorted[68] = 75;
	    capital_sorted[69] = 72;
	    // Slot 70 is Guatemala City (74), among the G capitals. The Portuguese table has it at
	    // slot 47 under Cidade.
	    capital_sorted[70] = 74;
	    capital_sorted[71] = 194;
	    capital_sorted[72] = 196;
	    capital_sorted[73] = 49;
	    capital_sorted[74] = 66;
	    capital_sorted[75] = 80;
	    capital_sorted[76] = 136;
	    capital_sorted[77] = 86;
	    // Slots 78 and 79 hold the Jerusalem pair, Israel (92) then Palestine (133), in the same
	    // order as in the Portuguese table.
	    capital_sorted[78] = 92;
	    capital_sorted[79] = 133;
	    capital_sorted[80] = 140;
	    capital_sorted[81] = 1;
	    capital_sorted[82] = 189;
	    capital_sorted[83] = 125;
	    capital_sorted[84] = 174;
	    capital_sorted[85] = 188;
	    capital_sorted[86] = 160;
	    capital_sorted[87] = 94;
	    capital_sorted[88] = 150;
	    capital_sorted[89] = 110;
	    // Slot 90 is Kuwait City (98), between Kuala Lumpur (110) and La Paz (23).
	    capital_sorted[90] = 98;
	    capital_sorted[91] = 23;
	    capital_sorted[92] = 68;
	    capital_sorted[93] = 111;
	    capital_sorted[94] = 142;
	    capital_sorted[95] = 146;
	    capital_sorted[96] = 59;
	    capital_sorted[97] = 183;
	    capital_sorted[98] = 87;
	    capital_sorted[99] = 9;
	    capital_sorted[100] = 195;
	    capital_sorted[101] = 107;
	    capital_sorted[102] = 6;
	    capital_sorted[103] = 3;
	    capital_sorted[104] = 60;
	    capital_sorted[105] = 78;
	    capital_sorted[106] = 126;
	    capital_sorted[107] = 18;
	    capital_sorted[108] = 7;
	    capital_sorted[109] = 65;
	    capital_sorted[110] = 120;
	    capital_sorted[111] = 100;
	    capital_sorted[112] = 173;
	    // Slot 113 is Mexico City (118), between Mbabane (173) and Minsk (22).
	    capital_sorted[113] = 118;
	    capital_sorted[114] = 22;
	    capital_sorted[115] = 171;
	    capital_sorted[116] = 103;
	    capital_sorted[117] = 190;
	    capital_sorted[118] = 161;
	    capital_sorted[119] = 132;
	    capital_sorted[120] = 97;
	    capital_sorted[121] = 154;
	    capital_sorted[122] = 85;
	    capital_sorted[123] = 127;
	    capital_sorted[124] = 42;
	    capital_sorted[125] = 117;
	    capital_sorted[126] = 130;
	    capital_sorted[127] = 39;
	    capital_sorted[128] = 129;
	    capital_sorted[129] = 36;
	    capital_sorted[130] = 28;
	    capital_sorted[131] = 182;
	    // Slot 132 is Panama City (134). The shift at the end of the table puts Paramaribo
	    // directly after it, at 133.
	    capital_sorted[132] = 134;
	    capital_sorted[133] = 67;
	    capital_sorted[134] = 35;
	    capital_sorted[135] = 135;
	    capital_sorted[136] = 184;
	    capital_sorted[137] = 79;
	    capital_sorted[138] = 155;
	    capital_sorted[139] = 158;
	    capital_sorted[140] = 21;
	    capital_sorted[141] = 153;
	    capital_sorted[142] = 33;
	    capital_sorted[143] = 2;
	    capital_sorted[144] = 123;
	    capital_sorted[145] = 44;
	    capital_sorted[146] = 55;
	    capital_sorted[147] = 114;
	    capital_sorted[148] = 141;
	    capital_sorted[149] = 91;
	    capital_sorted[150] = 101;
	    capital_sorted[151] = 0;
	    capital_sorted[152] = 156;
	    capital_sorted[153] = 12;
	    capital_sorted[154] = 93;
	    capital_sorted[155] = 17;
	    capital_sorted[156] = 46;
	    capital_sorted[157] = 145;
	    capital_sorted[158] = 53;
	    capital_sorted[159] = 84;
	    capital_sorted[160] = 40;
	    capital_sorted[161] = 152;
	    capital_sorted[162] = 164;
	    capital_sorted[163] = 32;
	    capital_sorted[164] = 45;
	    // Slot 165 is Singapore (169). Its English capital name matches the country name.
	    capital_sorted[165] = 169;
	    capital_sorted[166] = 108;
	    capital_sorted[167] = 27;
	    capital_sorted[168] = 175;
	    capital_sorted[169] = 113;
	    capital_sorted[170] = 71;
	    capital_sorted[171] = 63;
	    capital_sorted[172] = 191;
	    capital_sorted[173] = 82;
	    capital_sorted[174] = 90;
	    capital_sorted[175] = 143;
	    capital_sorted[176] = 30;
	    capital_sorted[177] = 4;
	    capital_sorted[178] = 95;
	    capital_sorted[179] = 104;
	    capital_sorted[180] = 185;
	    capital_sorted[181] = 122;
	    capital_sorted[182] = 105;
	    // Slot 183 is Vatican City (192), between Vaduz (105) and Vienna (14).
	    capital_sorted[183] = 192;
	    capital_sorted[184] = 14;
	    capital_sorted[185] = 99;
	    capital_sorted[186] = 106;
	    capital_sorted[187] = 61;
	    capital_sorted[188] = 144;
	    capital_sorted[189] = 62;
	    capital_sorted[190] = 131;
	    capital_sorted[191] = 124;
	    capital_sorted[192] = 47;
	    capital_sorted[193] = 34;
	    // Written at slot 194; the shift at the end of the table moves it up one.
	    capital_sorted[194] = 13;
	    // Zagreb (48) is the last entry and is moved to slot 196 by the shift.
	    capital_sorted[195] = 48;
	    // Paramaribo (177) sorts between Panama City and Paris, as in the Portuguese table.
	    System.arraycopy(capital_sorted, 133, capital_sorted, 134, 63);
	    // The same insertion as in the Portuguese table, at 133. Slots 133 to 195 move up one, and
	    // Paris (67) lands at 134, right after Paramaribo.
	    capital_sorted[133] = 177;
	}
	}

	/** build list of all map projections */
	protected void buildProjections()
	{
        // Each block creates a Projection from a two-element name array indexed by language, an
        // integer and a double. It appends the localized name to mprChoice, so the list follows
        // table order, and sets the base name of the entry's info file.
        int i=0;
        mpr[i] = new Projection(new String[]{"Airy", "Airy"}, 1150, 1.);
        mprChoice.add(mpr[i].getName(language));
        // The base name becomes info/Airy_br.txt or info/Airy_en.txt, read relative to this
        // class's package when the projection is chosen.
        mpr[i].setInfoFileName("Airy");
        i++;
        mpr[i] = new Projection(new String[]{"Aitoff", "Aitoff"}, 1200, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Aitoff");
        i++;
        mpr[i] = new Projection(new String[]{"Albers", "Albers"}, 1250, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Albers");
        i++;
        mpr[i] = new Projection(new String[]{"Apianus", "Apianus"}, 1300, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Apianus");
        i++;
        mpr[i] = new Projection(new String[]{"Apianus 2", "Apianus 2"}, 1350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Apianus2");
        i++;
        mpr[i] = new Projection(new String[]{"Armadillo", "Armadillo"}, 1400, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Armadillo");
        i++;
        mpr[i] = new Projection(new String[]{"August", "August"}, 1450, 1.);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("August");
        i++;
        // The Portuguese name is written as one word, and that exact text is what the Portuguese
        // list shows and what selection compares. initialProjection must use the English name
        // instead.
        mpr[i] = new Projection(new String[]{"AzimutalCentral", "Azimuthal Central"}, 1500, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalCentral");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Equidistante", "Azimuthal Equidistant"}, 1550, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalEquidistant");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Ortogr\u00e1fica", "Azimuthal Orthographic"}, 1600, 0.3);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalOrthographic");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Estereogr\u00e1fica", "Azimuthal Stereographic"}, 1650, 1.35);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalStereographic");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Perspectiva", "Azimuthal Perspective"}, 1675, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalPerspective");
        i++;
        mpr[i] = new Projection(new String[]{"Bacon", "Bacon"}, 1700, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Bacon");
        i++;
        mpr[i] = new Projection(new String[]{"Behrmann", "Behrmann"}, 1750, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Behrmann");
        i++;
        mpr[i] = new Projection(new String[]{"Boggs", "Boggs"}, 1800, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Boggs");
        i++;
        mpr[i] = new Projection(new String[]{"Bonne (PseudoC\u00f4nica)", "Bonne (PseudoConical)"}, 1850, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Bonne");
        i++;
        mpr[i] = new Projection(new String[]{"Bolshoi Sovietskii Atlas Mira", "Bolshoi Sovietskii Atlas Mira Projection"}, 1900, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Bolshoi");
        i++;
        mpr[i] = new Projection(new String[]{"Braun", "Braun"}, 1950, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Braun");
        i++;
        mpr[i] = new Projection(new String[]{"Briesemeister", "Briesemeister"}, 2000, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Briesemeister");
        i++;
        mpr[i] = new Projection(new String[]{"Collignon", "Collignon"}, 2050, 1.);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Collignon");
        i++;
        mpr[i] = new Projection(new String[]{"C\u00f4nica Equidistante", "Conic Equidistant"}, 2100, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("ConicEquidistant");
        i++;
        mpr[i] = new Projection(new String[]{"Craig", "Craig"}, 2150, 0.4);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Craig");
        i++;
        mpr[i] = new Projection(new String[]{"Craster", "Craster"}, 2200, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Craster");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Central", "Cylindrical Central"}, 2250, 1.);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalCentral");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Equidistante", "Cylindrical Equidistant"}, 2300, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalEquidistant");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Ortogr\u00e1fica", "Cylindrical Orthographic "}, 2350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalOrthographic");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Perspectiva", "Cylindrical Perspective"}, 2400, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalPerspective");
        i++;
        mpr[i] = new Projection(new String[]{"Denoyer", "Denoyer"}, 2450, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Denoyer");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 1", "Eckert 1"}, 2500, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert1");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 2", "Eckert 2"}, 2550, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert2");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 3", "Eckert 3"}, 2600, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert3");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 4", "Eckert 4"}, 2650, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert4");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 5", "Eckert 5"}, 2700, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert5");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 6", "Eckert 6"}, 2750, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert6");
        i++;
        mpr[i] = new Projection(new String[]{"Fahey", "Fahey"}, 2800, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Fahey");
        i++;
        mpr[i] = new Projection(new String[]{"Fournier", "Fournier"}, 2850, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Fournier");
        i++;
        mpr[i] = new Projection(new String[]{"Gall", "Gall"}, 2900, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Gall");
        i++;
        mpr[i] = new Projection(new String[]{"Goode", "Goode"}, 2950, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Goode");
        i++;
        mpr[i] = new Projection(new String[]{"Hammer Aitoff", "Hammer Aitoff"}, 3000, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("HammerAitoff");
        i++;
        mpr[i] = new Projection(new String[]{"Hammer Wagner", "Hammer Wagner"}, 3050, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("HammerWagner");
        i++;
        mpr[i] = new Projection(new String[]{"Hatano", "Hatano"}, 3100, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Hatano");
        i++;
        mpr[i] = new Projection(new String[]{"Kavraisky 5", "Kavraisky 5"}, 3150, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Kavraisky5");
        i++;
        mpr[i] = new Projection(new String[]{"Lagrange 1", "Lagrange 1"}, 3200, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Lagrange1");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (Azimutal Equivalente)", "Lambert (Azimuthal Equal-Area)"}, 3250, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertAzimuthalEqualArea");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (C\u00f4nica Conforme)", "Lambert (Conformal Conic)"}, 3300, 0.75);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertConformalConic");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (C\u00f4nica Equivalente)", "Lambert (Conic Equal-Area)"}, 3350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertConicEqualArea");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (Cil\u00edndrica Equivalente)", "Lambert (Cylindrical Equal-Area)"}, 3400, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertCylindricalEqualArea");
        i++;
        mpr[i] = new Projection(new String[]{"Larriv\u00e9e", "Larriv\u00e9e"}, 3450, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Larrivee");
        i++;
        mpr[i] = new Projection(new String[]{"Laskowski", "Laskowski"}, 3500, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Laskowski");
        i++;
        mpr[i] = new Projection(new String[]{"Littrow", "Littrow"}, 3550, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Littrow");
        i++;
        mpr[i] = new Projection(new String[]{"Loximutal", "Loximuthal"}, 3600, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Loximuthal");
        i++;
        mpr[i] = new Projection(new String[]{"Mcbryde Thomas 2", "Mcbryde Thomas 2"}, 3650, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("McbrydeThomas2");
        i++;
        // mpr[52], the entry used in the initialProjection example; it sits at mprChoice index 53.
        mpr[i] = new Projection(new String[]{"Mercator", "Mercator"}, 3700, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Mercator");
		// Only this entry and Miller 1 below get a LaTeX formula. Doubled backslashes in the
		// source stand for single ones in the stored string, so the four-backslash sequence
		// becomes the two-backslash LaTeX row break.
		mpr[i].setLaTeXFormula("\\left\\{\\begin{array}{rcl}x & = & \\lambda - " +
            "\\lambda_{0}\\\\ y & = & \\ln(\\tan(\\phi) + \\sec(\\phi))\\end{array}\\right.");
        i++;
        // mpr[53]. Its English name drops the parenthesized Portuguese qualifier, and it carries
        // the second LaTeX formula.
        mpr[i] = new Projection(new String[]{"Miller 1 (Cil\u00edndrica Afil\u00e1tica)", "Miller 1"}, 3750, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Miller1");
		mpr[i].setLaTeXFormula("\\left\\{\\begin{array}{rcl}x & = & \\lambda - " +
            "\\lambda_{0}\\\\ y & = & \\frac{5}{4}\\ln(\\tan(\\frac{\\pi}{4} + \\frac{2\\phi}{5}))\\end{array}\\right.");
        i++;
        mpr[i] = new Projection(new String[]{"Miller 2 (Cilindrica Afil\u00e1tica)", "Miller 2"}, 3800, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Miller2");
        i++;
        mpr[i] = new Projection(new String[]{"Mollweide", "Mollweide"}, 3850, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Mollweide");
        i++;
        mpr[i] = new Projection(new String[]{"Nell Hammer", "Nell Hammer"}, 3900, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("NellHammer");
        i++;
        mpr[i] = new Projection(new String[]{"Nicolosi", "Nicolosi"}, 4000, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Nicolosi");
        i++;
        mpr[i] = new Projection(new String[]{"Ortelius", "Ortelius"}, 4050, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Ortelius");
        i++;
        mpr[i] = new Projection(new String[]{"Pavlov", "Pavlov"}, 4100, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Pavlov");
        i++;
        mpr[i] = new Projection(new String[]{"Peirce", "Peirce"}, 4150, 1.2);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Peirce");
        i++;
        mpr[i] = new Projection(new String[]{"Peters", "Peters"}, 4200, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Peters");
        i++;
        mpr[i] = new Projection(new String[]{"Plate Carr\u00e9e", "Plate Carr\u00e9e"}, 4250, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("PlateCarree");
        i++;
        mpr[i] = new Projection(new String[]{"Polic\u00f4nica", "Polyconic"}, 4300, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Polyconic");
        i++;
        mpr[i] = new Projection(new String[]{"Qu\u00e1rtica", "Quartic"}, 4350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Quartic");
        i++;
        mpr[i] = new Projection(new String[]{"Robinson", "Robinson"}, 4400, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Robinson");
        i++;
        mpr[i] = new Projection(new String[]{"Sanson", "Sanson"}, 4450, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Sanson");
        i++;
        // The info file base name Urmaev3 differs from the displayed name. Only setInfoFileName
        // decides which file is read.
        mpr[i] = new Projection(new String[]{"Urmayev (Cil\u00edndrica)", "Urmayev (Cylindrical)"}, 4500, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Urmaev3");
        i++;
        mpr[i] = new Projection(new String[]{"Van der Grinten 1 (afil\u00e1tica)", "Van der Grinten 1"}, 4550, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("VanderGrinten1");
        i++;
        mpr[i] = new Projection(new String[]{"Wagner 4", "Wagner 4"}, 4600, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Wagner4");
        i++;
        mpr[i] = new Projection(new String[]{"Werenskiold 1", "Werenskiold 1"}, 4650, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Werenskiold1");
        i++;
        mpr[i] = new Projection(new String[]{"Winkel 1", "Winkel 1"}, 4700, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Winkel1");
        i++;
        mpr[i] = new Projection(new String[]{"Winkel 2", "Winkel 2"}, 4750, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Winkel2");
        // After the last entry i is 73, equal to number_of_projections. Every mpr slot is
        // therefore filled, and every loop over projections finds non-null entries.
        i++;
	}
}

package mp;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import jv.object.PsPanel;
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
	protected Checkbox coastline_cb, globe_cb, equator_cb, greenwich_cb,
						cancer_cb, capricorn_cb, arctic_circle_cb, antarctic_circle_cb,
						mer_angle_sur_cb, par_angle_sur_cb, earth_sur_cb,
						earth_graticule_cb, america_bnd_cb,
						asia_bnd_cb, europe_bnd_cb,
						africa_bnd_cb, oceania_bnd_cb;
	
	protected PsTabPanel tabPanel;
	protected PsPanel latPanel, lonPanel, posPanel;
	
	/** Location parameters */
	protected PsPanel locPanel;
	protected Choice locChoice;
	protected Label capLabel;
	protected DrawingPanel flagPanel;
	protected Button encButton;
	
	/** The language index: 0 is portuguese, 1 is english */
	protected int language;
	
	/**
	 * Each _trans array is indexed by language: entry 0 is Portuguese and entry 1 is English.
	 * Every array needs both entries, and a language outside 0..1 throws
	 * ArrayIndexOutOfBoundsException.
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
	protected String encURL;
	protected String[] lat_trans = {"Latitude",
										"Latitude"},
					lon_trans = {"Longitude",
										"Longitude"};
					
	protected int number_of_cities = 196;

	/**
	 * Sized once from number_of_cities when the object is built. Field initializers run in
	 * declaration order, so the count must stay declared above this line, and changing it later
	 * does not resize loc or capital_sorted.
	 */
	protected Location[] loc = new Location[number_of_cities];
	
	protected int[] capital_sorted = new int[number_of_cities];
	
	/** Distance based curve parameters */
	protected String[] dist_trans = {"A distância é aproximadamente",
									"The distance is approximately"},
					ndef_trans = {"Distância: escolha duas cidades!",
									"Distance: choose two cities!"};
	protected Choice city1Choice;
	protected Choice city2Choice;
	/**
	 * Set to -1 so the index starts out not pointing at any entry of loc.
	 */
	protected int city1_idx = -1;
	protected int city2_idx = -1;
	protected PdVector city1_vec;
	protected PdVector city2_vec;
	protected String city1_name;
	protected String city2_name;
	
	/** rhumb line (loxodrome) parameters */
	protected String[] loxodrome_view_trans = {"Visualizar curva loxodrômica",
									"Show loxodrome curve"};
	
	protected Checkbox loxodrome_view_cb;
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
	protected int number_of_projections = 73;

	/**
	 * Sized from number_of_projections when the object is built, for example 73 slots; reassigning
	 * the count afterwards leaves this array unchanged.
	 */
	protected Projection[] mpr = new Projection[number_of_projections];
	
	/** protected TextArea to show the MapProjection description */
	protected TextArea mpr_info;
	
	protected Checkbox mpr_out_cb, mpr_ind_cb;
	
	protected String[] mpr_out_trans = {"Exibir Fronteira",
									"Show Outline"},
					mpr_ind_trans = {"Exibir Indicatrizes de Tissot",
									"Show Tissot's Indicatrices"};
		
	protected Panel scale_sld_panel;
	
	protected String[] zoom_trans = {"Zoom:",
										"Zoom:"},
					x_trans = {"E/D:",
										"L/R:"},
					y_trans = {"B/C:",
										"D/U:"},
					reset_trans = {"Reset",
										"Reset"};

	protected Button zoomIncButton, zoomDecButton, x_transIncButton, x_transDecButton,
						y_transIncButton, y_transDecButton,
						resetButton;
	
	/** ring parameters */
	protected Checkbox ring_cb;	
	protected PsPanel ring_radii_sld_panel;
	protected PsPanel ring_n_of_r_sld_panel;
	protected String[] ring_cb_trans = {"Exibir anel",
									"Show ring"};
	
	protected int currentProjection;
	
	/**
	  * Constructs the panel; init is only called here when this exact class is instantiated.
	  */
	public PjMapProjection_IP() {
		super();
		// Only the exact class runs init here. A subclass must call init itself once its own
		// fields are ready; otherwise init would run from this constructor before the subclass
		// fields are initialized, or run twice.
		if (this.getClass() == PjMapProjection_IP.class)
			init();
	}
	
	/**
	  * Initializes the control panel with a right-aligned panel and the tab panel.
	  */
	public void init() {
		// The base panel adds its content first, so it sits above the right-aligned panel and the
		// tab panel, since components are laid out in the order they are added.
		super.init();
		Panel panel=new Panel();
		// Added while still empty; anything placed in it later lines up against the right edge.
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.add(panel);
		tabPanel= new PsTabPanel();
		this.add(tabPanel);
	}

}

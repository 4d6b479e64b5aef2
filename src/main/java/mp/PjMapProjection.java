/*
 * Builds a 3-D globe scene and keeps its overlays in step with one chosen point on the sphere. The
 * constructor stores the display flags and the initial settings, and for an exact instance of this
 * class calls init. init creates every geometry: the sphere, the named parallels, meridians and
 * poles, the continent outlines, the small circles of 5° radius, the distance ring and its radii,
 * the two angle wedges, and the graticule. start then adds to the display the geometries whose
 * flags are set. After that, picks, drags and slider events go through setPosition, updateRing and
 * update. These read the shared picked_point_lat_in_deg and picked_point_lon_in_deg fields and
 * call on mp for ring positions and repaints. drawSphereGeodesic and drawSphereLoxodrome draw a
 * great circle and a rhumb line between two positions, and the show_geodesic and show_loxodrome
 * flags record whether these are in the scene.
 */
package mp;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Image;
import java.awt.Label;
import java.net.URL;

import jv.function.PuFunction;
import jv.geom.PgElementSet;
import jv.geom.PgPolygon;
import jv.geom.PgTexture;
import jv.number.PuDouble;
import jv.number.PuInteger;
import jv.objectGui.PsImage;
import jv.project.PgGeometryIf;
import jv.project.PjProject;
import jv.project.PvCameraIf;
import jv.project.PvDisplayIf;
import jv.project.PvPickEvent;
import jv.project.PvPickListenerIf;
import jv.vecmath.PdVector;

import jvx.surface.PgDomainDescr;
import jvx.surface.PgParmSurface;

/**
 * Acts both as the project that owns the scene and as its pick listener; only the pick-initial and
 * drag-initial callbacks do any work.
 */
public class PjMapProjection extends PjProject implements PvPickListenerIf {
	// VARIABLES
	int language = 0;
	/**
	 * Not read or written by any method in this class.
	 */
	boolean projectionOK = false;

	/**
	 * Stored by the constructor; no method here reads it.
	 */
	protected AppletContext appletContext;

	protected String codebase;

	// geometries
	protected double globe_radius = 1.0;
	/**
	 * Outlines read from the named text files; coastline is yellow and the continents light gray,
	 * all drawn with thickness 1.0.
	 */
	protected Borderline coastline, america_bnd, asia_bnd, europe_bnd, africa_bnd, oceania_bnd;

	/**
	 * Sphere of radius globe_radius centred at the origin; every overlay is placed in the same
	 * unit-radius frame.
	 */
	protected PgParmSurface globe;

	protected PgPolygon equator;
	protected PgPolygon cancer;
	protected PgPolygon capricorn;
	protected PgPolygon arctic_circle;
	protected PgPolygon antarctic_circle;
	protected PgPolygon greenwich;
	protected PgPolygon poles;
	protected PgPolygon par_by_point;
	protected PgPolygon mer_by_point;

	/**
	 * Segment from the origin (vertex 0) to the chosen point on the sphere (vertex 1); only vertex
	 * 1 moves when a new point is picked.
	 */
	protected PgPolygon picked_point;

	/**
	 * Degrees of the chosen point; updateRing and the ring-radius slider read these, so they must
	 * be set before the ring is recomputed.
	 */
	protected double picked_point_lon_in_deg, picked_point_lat_in_deg;

	protected Label lat_l, lon_l;

	// view angle parametric representation
	protected PgParmSurface par_angle_sur;
	/**
	 * The function and domain are rebuilt by updateParallelAngle each time the point moves,
	 * because the longitude is baked into the expression text.
	 */
	protected PuFunction par_angle_fun;
	protected PgDomainDescr par_angle_dom;

	protected PgParmSurface mer_angle_sur;
	protected PuFunction mer_angle_fun;
	protected PgDomainDescr mer_angle_dom;

	// ray1 corresponds to normal to the axis and ray2 is the normal to the axis.
	protected PgPolygon ray1;
	/**
	 * Both rays start at the origin: ray1 runs along the x axis (longitude 0 on the equator), and
	 * ray2 points toward the chosen longitude in the equatorial plane.
	 */
	protected PgPolygon ray2;

	// views parameter
	protected int globe_lat_n_of_p = 29;
	/**
	 * Grid sizes passed to setDiscr in computeSphere: 25 samples in longitude and 29 in latitude.
	 */
	protected int globe_lon_n_of_p = 25;

	/**
	 * Each parallel or meridian gets this many plus one vertices, so that the first and last
	 * samples close or span the curve.
	 */
	protected int parallel_n_of_p = 50;
	protected int meridian_n_of_p = 50;

	/**
	 * Samples along the angular direction of each wedge surface; the radial direction always has
	 * 2.
	 */
	protected int parallel_angle_n_of_p = 30;
	protected int meridian_angle_n_of_p = 30;

	// strings use in panels
	String N_trans[] = { "N", "N" };

	/**
	 * Every two-entry string array is indexed by language: entry 0 holds the Portuguese text and
	 * entry 1 the English.
	 */
	String S_trans[] = { "S", "S" };

	String W_trans[] = { "O", "W" };

	String E_trans[] = { "L", "E" };

	String C_trans[] = { "C", "C" };

	// initial state variables
	boolean viewGlobe,
		viewAmericaBnd,
		viewAfricaBnd,
		viewAsiaBnd,
		viewEuropeBnd,
		viewOceaniaBnd,
		viewGreenwich,
		viewEquator,
		viewMeridianAngle,
		viewCancer,
		viewCapricorn,
		viewParalellAngle,
		viewArctic,
		viewAntarctic,
		viewCoastline,
		viewMapProjectionSurface;
	/**
	 * Initial point in degrees and globe transparency, copied from the constructor arguments and
	 * read by init and start.
	 */
	double latIni, lonIni, globeTransparency;
	/**
	 * Stored by the constructor; no method here reads it.
	 */
	int tabActive;
	String initialLocation, initialProjection;

	// number of lines for sphere parameterization
	protected int m_numULines = 30;
	/**
	 * Grid sizes for the textured sphere in getSphere; the texture coordinate steps are
	 * 1/(m_numULines−1) and 1/(m_numVLines−1).
	 */
	protected int m_numVLines = 30;

	// geometries for map projection surface
	protected PgElementSet earth_sur;
	/**
	 * Not read here; getSphere loads its texture from a resource path written inline.
	 */
	protected String earth_tex = "/earth/flags/surface.jpg";
	/**
	 * Transparency given to the textured sphere; 0.0 leaves it opaque.
	 */
	protected double defaultTrans = 0.0;
	//geometries for geodesic line

	protected PgPolygon city1_seg, city2_seg;

	/**
	 * Fixed-size polyline of 50 vertices that drawSphereGeodesic overwrites in place;
	 * show_geodesic records whether it and the two city segments are in the display.
	 */
	protected PgPolygon geodesic;
	protected int geodesic_n_of_p = 50;
	protected boolean show_geodesic = false;

	/**
	 * 250-vertex polyline overwritten by drawSphereLoxodrome; show_loxodrome is set only once the
	 * line has been added.
	 */
	protected PgPolygon loxodrome;
	protected int loxodrome_n_of_p = 250;
	protected boolean show_loxodrome = false;

	// components for modify loxodrome inclination
	protected PuInteger loxodrome_inc_sld;
	/**
	 * Slider label; the slider's integer value adds that many full turns of longitude to the rhumb
	 * line's end point.
	 */
	String loxodrome_inc_trans[] = {
		"Modificar inclina\u00e7\u00e3o da loxodr\u00f4mica:",
			"Modify loxodrome's inclination" };

	/**
	 * Text produced by drawSphereLoxodrome and shown by update when the slider changes: either the
	 * bearing in degrees and minutes or a "not defined" string.
	 */
	protected String loxodrome_inc_value = "";

	protected String loxodrome_inc_distance = "";

	protected String loxodrome_inc_value_trans[] = {
		"Valor da inclina\u00e7\u00e3o da loxodr\u00f4mica:",
			"Value of the loxodrome's inclination:" };

	protected String loxodrome_inc_value_ndef_trans[] = {
		"escolha um lugar primeiro ...",
			"choose a place first ..." };

	protected String loxodrome_inc_distance_trans[] = {
		"Dist\u00e2ncia sobre a loxodr\u00f4mica:",
			"Distance over the loxodrome:" };

	protected String loxodrome_inc_distance_ndef_trans[] = {
		"escolha um lugar primeiro ...",
			"choose a place first ..." };

	/**
	 * The two "not defined" forms differ only in Portuguese: the value text takes the masculine
	 * form and the distance text the feminine form.
	 */
	protected String value_not_defined_male[] = {
		"n\u00e3o definido ...",
			"not defined ..." };

	protected String value_not_defined_female[] = {
		"n\u00e3o definida ...",
			"not defined ..." };

	/**
	 * Labels that show the bearing and the rhumb-line distance; pickInitial blanks them when it
	 * removes the loxodrome.
	 */
	protected Label loxodrome_inc_value_label;
	protected Label loxodrome_inc_distance_label;

	// earth radius to convert to physical distance
	protected double earth_radius = 6378;

	// distance label
	protected Label distLabel;

	/**
	 * Text put into distLabel when a pick clears the geodesic; nothing in this class assigns it.
	 */
	protected String ndef_trans;

	// mp geometries
	MapProjection mp;
	// projection indicatrice
	protected PgPolygon[] mp_ind;

	// booleans that select geometries to view
	protected boolean viewOutlines;
	/**
	 * init sets viewOutlines true and viewTissotIndicatrices false; start adds the 65 small
	 * circles only when the second flag is set.
	 */
	protected boolean viewTissotIndicatrices;

	/**
	 * These two fields are not read; the circle sampling in init uses a 5° radius and a 5° step
	 * written inline.
	 */
	protected int tissot_indicatrix_n_of_p = 90;
	protected double tissot_indicatrix_size = 500;
	// ring geometry
	protected double ring_size = 900;
	/**
	 * Number of radii drawn from the chosen point to the ring; the ring_radii array holds 65, so
	 * any count the slider allows (2 to 16) fits.
	 */
	protected int ring_n_of_r = 8; //number of segments from center to ring
	// curve geometry
	protected PgPolygon ring_cir;
	// line geometry
	protected PgPolygon ring_radii[];
	/**
	 * ring_cir holds ring_n_of_p + 1 = 181 vertices so that the samples at 0° and 360° both exist
	 * and close the circle; each radius has 180 samples.
	 */
	protected int ring_n_of_p = 180;
	protected int ring_radii_n_of_p = 180;
	// sliders
	protected PuDouble ring_radii_sld;
	/**
	 * Both sliders send their changes to update, which recomputes the ring from the current
	 * ring_size and ring_n_of_r.
	 */
	protected PuInteger ring_n_of_r_sld;

	// if true view ring
	protected boolean viewRing = true;

	// Ring's slider texts
	String ring_radii_sld_trans[] = {
		"Raio do anel:",
			"Ring's radius" };

	String ring_n_of_r_sld_trans[] = {
		"N\u00famero de raios:",
			"Radii's number:" };

	/**
	 * Panel object whose loxodrome check box pickInitial disables and unchecks; it must be
	 * assigned before a pick arrives while a geodesic or loxodrome is shown.
	 */
	protected PjMapProjection_IP m_p_IP ;

	// if true view graticule
	protected boolean viewGraticule = true;

	// number of parallels and meridians for the graticule  	
	int par_n = 6;
	/**
	 * Graticule counts: 6 parallels spaced 30° apart starting at −90°, and 12 meridians spaced 30°
	 * apart starting at −180°.
	 */
	int mer_n = 12;
	// graticule geometries
	protected PgPolygon[] graticule_par;
	protected PgPolygon[] graticule_mer;

	/**
	 * Only stores its arguments and creates the three sliders; all geometry is built in init,
	 * which runs here only for an exact instance of this class.
	 */
	public PjMapProjection(AppletContext map_proj_applet_context, String codeBase,
		boolean view_globe,
		boolean view_mp,
		boolean view_coastline,
		boolean view_am_bnd,
		boolean view_af_bnd,
		boolean view_as_bnd,
		boolean view_eu_bnd,
		boolean view_oc_bnd,
		boolean view_greenwich,
		boolean view_equator,
		boolean view_par_ang,
		boolean view_mer_ang,
		boolean view_cancer,
		boolean view_capricorn,
		boolean view_arctic,
		boolean view_antarctic,

		double initial_lat,
		double initial_lon,
		double initial_globe_tran,
		int initial_active_tab,
		int language,
		String initial_location,
		String initial_projection,
		MapProjection the_mp) {
		// Passes the project name to PjProject.
		super("MapProjection Applet");

		// Setting up state fields
		this.appletContext = map_proj_applet_context;
		this.codebase = codeBase;

		this.viewGlobe = view_globe;
		this.viewMapProjectionSurface = view_mp;
		this.viewCoastline = view_coastline;
		this.viewAmericaBnd = view_am_bnd;
		this.viewAfricaBnd = view_af_bnd;
		this.viewAsiaBnd = view_as_bnd;
		this.viewEuropeBnd = view_eu_bnd;
		this.viewOceaniaBnd = view_oc_bnd;
		this.viewGreenwich = view_greenwich;
		this.viewEquator = view_equator;
		this.viewParalellAngle = view_par_ang;
		this.viewMeridianAngle = view_mer_ang;
		this.viewCancer = view_cancer;
		this.viewCapricorn = view_capricorn;
		this.viewArctic = view_arctic;
		this.viewAntarctic = view_antarctic;

		this.latIni = initial_lat;
		this.lonIni = initial_lon;
		this.globeTransparency = initial_globe_tran;
		this.tabActive = initial_active_tab;
		this.language = language;
		this.initialLocation = initial_location;
		this.initialProjection = initial_projection;

		// creating the map_proj
		mp = the_mp;

		// the loxodrome inc slider
		loxodrome_inc_sld = new PuInteger(loxodrome_inc_trans[this.language], this);

		// the ring ranges sliders
		ring_radii_sld = new PuDouble(ring_radii_sld_trans[this.language], this);
		ring_n_of_r_sld = new PuInteger(ring_n_of_r_sld_trans[this.language], this);

		// For a subclass instance init is skipped here, so the geometry fields stay null until
		// init is called on that object.
		if (getClass() == PjMapProjection.class) {
			init();
		}
	}

	/**
	 * Builds every geometry in dependency order. Sliders come after the point and the ring because
	 * the ring reads the point's degrees and mp's geodesic positions; start must run after this to
	 * put anything on screen.
	 */
	public void init() {
		// Dark blue sphere; its transparency comes from the constructor argument and is applied
		// again in start depending on viewGlobe.
		globe = computeSphere(globe_radius, new Color(15, 15, 155));

		// the globe transparency
		globe.setTransparency(this.globeTransparency);
		globe.showTransparency(true);

		// Fixed reference circles at 0°, ±23.5° and ±66.3° latitude, plus the prime meridian, all
		// on the globe's surface.
		equator = computeParallel(0, globe_radius, Color.GREEN);
		cancer = computeParallel(23.5, globe_radius, Color.GREEN);
		capricorn = computeParallel(-23.5, globe_radius, Color.GREEN);
		arctic_circle = computeParallel(66.3, globe_radius, Color.GREEN);
		antarctic_circle = computeParallel(-66.3, globe_radius, Color.GREEN);
		greenwich = computeMeridian(0, globe_radius, Color.GREEN);
		poles = computePoles(globe_radius, Color.WHITE);

		// computing picked_point
		picked_point = new PgPolygon(3);
		// Vertex 1 alone gets the salmon vertex colour, so the point at the surface is marked and
		// the origin end is not.
		picked_point.setName("Picked Point");
		picked_point.setNumVertices(2);
		picked_point.showVertices(true);
		picked_point.setVertexColor(1, new Color(255, 128, 114));
		picked_point.showVertexColors(true);
		picked_point.setGlobalEdgeColor(new Color(255, 128, 114));

		// The origin end of the segment; only vertex 1 moves afterwards.
		picked_point.setVertex(0, 0, 0, 0);

		// Converts to radians and places the point with x = r·cos(lat)·cos(lon), y =
		// r·cos(lat)·sin(lon), z = r·sin(lat); for example lat 0 and lon 90 give (0, 1, 0).
		double initial_lat_rad = latIni * Math.PI / 180;
		double initial_lon_rad = lonIni * Math.PI / 180;
		double vx = globe_radius * Math.cos(initial_lat_rad) * Math.cos(initial_lon_rad);
		double vy = globe_radius * Math.cos(initial_lat_rad) * Math.sin(initial_lon_rad);
		double vz = globe_radius * Math.sin(initial_lat_rad);

		// Vertex names are set empty, so the labels switched on below show no text.
		picked_point.setVertex(1, vx, vy, vz);

		picked_point.getVertex(0).setName("");
		picked_point.getVertex(1).setName("");

		picked_point.setLabelColor(0, Color.WHITE);
		picked_point.setLabelColor(1, Color.WHITE);
		picked_point.setLabelSize(0, 20);
		picked_point.setLabelSize(1, 20);

		picked_point.showVertexLabels(true);

		// Labels formatted in degrees and minutes with a hemisphere letter; setPosition rewrites
		// them on each move.
		lat_l = new Label(lat2str(latIni), Label.RIGHT);
		lon_l = new Label(lon2str(lonIni), Label.RIGHT);

		// The ring code below reads these fields, so they must hold the initial point before the
		// ring is computed.
		picked_point_lon_in_deg = lonIni;
		picked_point_lat_in_deg = latIni;

		// The parallel and meridian through the chosen point; setPosition later moves their
		// vertices in place, relying on the same vertex counts.
		par_by_point = computeParallel(latIni, globe_radius, new Color(250, 128, 114));
		mer_by_point = computeMeridian(lonIni, globe_radius, new Color(250, 128, 114));

		// Reads the coastline outline from the named text file; the continent outlines below are
		// built the same way.
		coastline = new Borderline("MapProjection Coastline", "shorelines.txt");
		coastline.showPolygons(true);
		coastline.setColor(Color.yellow);
		coastline.setThickness(1.0);

		// Setup the latitude angle
		double px = globe_radius;
		// The longitude cosine and sine are written into the wedge expression as literal numbers,
		// because the function text cannot refer to Java variables.
		double px_cos_lon = Math.cos(initial_lon_rad);
		double px_sin_lon = Math.sin(initial_lon_rad);

		// Maps two parameters to three coordinates: u is the distance from the origin, from 0 to
		// the radius, and v is the latitude angle.
		par_angle_fun = new PuFunction(2, 3);
		par_angle_fun.setName("Latitude angle");

		// x and y are the horizontal part u·cos(v) split along the chosen longitude, which puts
		// the wedge in the meridian plane through the point.
		par_angle_fun.setExpression(0, Double.toString(px) + "*u*cos(v)" + "*" + Double.toString(px_cos_lon));
		par_angle_fun.setExpression(1, Double.toString(px) + "*u*cos(v)" + "*" + Double.toString(px_sin_lon));

		// z = u·sin(v), so at v equal to the latitude the wedge's outer edge reaches the chosen
		// point.
		par_angle_fun.setExpression(2, Double.toString(px) + "*u*sin(v)");

		// Domain bounds must be given as minimum then maximum, so the sign of the latitude decides
		// which end of the v range is 0; for example −30° gives v from −0.5236 to 0.
		par_angle_dom = new PgDomainDescr(2);

		par_angle_dom.setName("Domain of the Parallel Angle Surface");
		if (initial_lat_rad > 0) {
			par_angle_dom.setMaxSize(0, 0, globe_radius, initial_lat_rad);
			par_angle_dom.setSize(0, 0, globe_radius, initial_lat_rad);
		}
		else {
			par_angle_dom.setMaxSize(0, initial_lat_rad, globe_radius, 0);
			par_angle_dom.setSize(0, initial_lat_rad, globe_radius, 0);
		}

		// Two samples along u are enough because the wedge is flat along its radius; 30 samples
		// along v keep the arc smooth.
		par_angle_dom.setDiscr(2, parallel_angle_n_of_p);
		par_angle_dom.init();

		par_angle_sur = new PgParmSurface(3);
		par_angle_sur.setDomainDescr(par_angle_dom);
		par_angle_sur.setFunctionExpr(par_angle_fun);

		// compute evaluates the expression over the domain grid; the surface has no vertices until
		// this runs.
		par_angle_sur.compute();

		par_angle_sur.setGlobalElementColor(Color.GREEN);
		par_angle_sur.showEdges(false);

		par_angle_sur.setTransparency(0.2);
		par_angle_sur.showTransparency(false);

		// Setup the longitude angle
		double py = globe_radius;

		// Wedge lying in the equatorial plane (z = 0): here u is the longitude angle and v the
		// radius, the opposite roles to the latitude wedge.
		mer_angle_fun = new PuFunction(2, 3);
		mer_angle_fun.setName("Longitude Angle");
		// The expression does not depend on the point, so updateMeridianAngle only needs to
		// replace the domain.
		mer_angle_fun.setExpression(0, Double.toString(py) + "*v*cos(u)");
		mer_angle_fun.setExpression(1, Double.toString(py) + "*v*sin(u)");
		// z is always 0, which keeps this wedge in the equatorial plane.
		mer_angle_fun.setExpression(2, Double.toString(0));

		mer_angle_dom = new PgDomainDescr(2);

		mer_angle_dom.setName("Domain of the Meridian Angle");
		// As with the latitude wedge, the sign picks which end of the u range is 0; for example
		// −45° gives u from −0.7854 to 0.
		if (initial_lon_rad > 0) {
			mer_angle_dom.setMaxSize(0, 0, initial_lon_rad, globe_radius);
			mer_angle_dom.setSize(0, 0, initial_lon_rad, globe_radius);
		}
		else {
			mer_angle_dom.setMaxSize(initial_lon_rad, 0, 0, globe_radius);
			mer_angle_dom.setSize(initial_lon_rad, 0, 0, globe_radius);
		}

		// Many samples along the angle and two along the radius, mirroring the other wedge.
		mer_angle_dom.setDiscr(meridian_angle_n_of_p, 2);
		mer_angle_dom.init();

		mer_angle_sur = new PgParmSurface(3);
		mer_angle_sur.setDomainDescr(mer_angle_dom);
		mer_angle_sur.setFunctionExpr(mer_angle_fun);

		mer_angle_sur.compute();

		mer_angle_sur.setGlobalElementColor(Color.RED);
		mer_angle_sur.showEdges(false);

		mer_angle_sur.setTransparency(0.2);
		mer_angle_sur.showTransparency(false);

		// setup ray1
		ray1 = new PgPolygon(3);
		// ray1 marks longitude 0 and is shown with the longitude wedge as the edge the angle is
		// measured from.
		ray1.setName("Ray 1");

		ray1.setNumVertices(2);
		ray1.showVertices(false);

		ray1.setVertexColor(1, Color.white);
		ray1.setGlobalEdgeColor(Color.white);

		//the origin of the coordinate system
		ray1.setVertex(0, 0, 0, 0);
		// The end at (radius, 0, 0) is the point of longitude 0 on the equator.
		ray1.setVertex(1, globe_radius, 0, 0);

		// setup ray2
		ray2 = new PgPolygon(3);
		// ray2 is shown with the latitude wedge and marks the point's longitude on the equator,
		// the base from which latitude is measured.
		ray2.setName("Ray 2");

		ray2.setNumVertices(2);
		ray2.showVertices(false);

		ray2.setVertexColor(1, Color.white);
		ray2.setGlobalEdgeColor(Color.white);

		//the origin of the coordinate system
		ray2.setVertex(0, 0, 0, 0);
		// Equatorial point at the initial longitude; setPosition recomputes it for each new point.
		ray2.setVertex(1, globe_radius * px_cos_lon, globe_radius * px_sin_lon, 0);

		// project the continent boundaries
		america_bnd = new Borderline("America Boundaries", "america.txt");
		// Each continent outline is light gray at thickness 1.0, added in start only when its own
		// flag is set.
		america_bnd.showPolygons(true);
		america_bnd.setColor(Color.lightGray);
		america_bnd.setThickness(1.0);

		asia_bnd = new Borderline("Asia Boundaries", "asia.txt");
		asia_bnd.showPolygons(true);
		asia_bnd.setColor(Color.lightGray);
		asia_bnd.setThickness(1.0);

		europe_bnd = new Borderline("European Boundaries", "europe.txt");
		europe_bnd.showPolygons(true);
		europe_bnd.setColor(Color.lightGray);
		europe_bnd.setThickness(1.0);

		africa_bnd = new Borderline("African Boundaries", "africa.txt");
		africa_bnd.showPolygons(true);
		africa_bnd.setColor(Color.lightGray);
		africa_bnd.setThickness(1.0);

		oceania_bnd = new Borderline("oceania Boundaries", "oceania.txt");
		oceania_bnd.showPolygons(true);
		oceania_bnd.setColor(Color.lightGray);
		oceania_bnd.setThickness(1.0);

		//projection surface	
		earth_sur = getSphere("MapProjection", .99, false);

		//computing the initial city1 position
		city1_seg = new PgPolygon(3);
		// The two city segments run from the origin to each endpoint of the geodesic, and
		// drawSphereGeodesic moves their vertex 1.
		city1_seg.setName("City 1 position");

		city1_seg.setNumVertices(2);
		city1_seg.showVertices(true);

		city1_seg.setVertexColor(1, Color.cyan);
		city1_seg.showVertexColors(true);

		city1_seg.setGlobalEdgeColor(Color.cyan);

		//the origin of the coordinate system
		city1_seg.setVertex(0, 0, 0, 0);
		//vertex1 city1 position
		city1_seg.setVertex(1, globe_radius, 0, 0);

		// The colour is set again here after the vertex has been placed.
		city1_seg.setVertexColor(1, Color.cyan);

		city1_seg.getVertex(0).setName("");
		city1_seg.getVertex(1).setName("");

		city1_seg.setLabelColor(0, Color.white);
		city1_seg.setLabelColor(1, Color.white);

		city1_seg.setLabelSize(0, 20);
		city1_seg.setLabelSize(1, 20);

		city1_seg.showVertexLabels(true);

		//computing the initial city2 position
		city2_seg = new PgPolygon(3);
		city2_seg.setName("City 2 position");

		city2_seg.setNumVertices(2);
		city2_seg.showVertices(true);

		city2_seg.setVertexColor(1, Color.cyan);
		city2_seg.showVertexColors(true);

		city2_seg.setGlobalEdgeColor(Color.cyan);

		//the origin of the coordinate system
		city2_seg.setVertex(0, 0, 0, 0);
		//vertex1 city2 position
		city2_seg.setVertex(1, globe_radius, 0, 0);

		city2_seg.setVertexColor(1, Color.cyan);

		city2_seg.getVertex(0).setName("");
		city2_seg.getVertex(1).setName("");

		city2_seg.setLabelColor(0, Color.white);
		city2_seg.setLabelColor(1, Color.white);

		city2_seg.setLabelSize(0, 20);
		city2_seg.setLabelSize(1, 20);

		city2_seg.showVertexLabels(true);

		//computing geodesic --- empty	
		geodesic = new PgPolygon(3);
		// Built empty of content; drawSphereGeodesic fills all 50 vertices and adds it to the
		// scene on first use.
		geodesic.setName("Geodesic");

		// Vertex count stays fixed; the drawing code always writes exactly this many points.
		geodesic.setNumVertices(geodesic_n_of_p);
		geodesic.showVertices(false);

		geodesic.setGlobalEdgeColor(Color.cyan);

		//computing loxodrome --- empty	
		loxodrome = new PgPolygon(3);
		loxodrome.setName("Loxodrome");

		// Like the geodesic, filled in place with exactly 250 points by drawSphereLoxodrome.
		loxodrome.setNumVertices(loxodrome_n_of_p);
		loxodrome.showVertices(false);

		loxodrome.setGlobalEdgeColor(new java.awt.Color(0, 191, 255)); //deep sky blue color

		// Starts as a single space and is not written by any method in this class apart from the
		// clearing in pickInitial.
		distLabel = new Label(" ", Label.CENTER);

		// Compute the Tissot indicatrices
		mp_ind = new PgPolygon[65];
		// Circle radius and angular step in degrees; npoints = 360 / 5 + 1 = 73 samples, because
		// the loop runs from 0° through 360° inclusive.
		double rad = 5.0;
		double angle_t;
		int npoints = 360 / (int) rad + 1;
		double lon_ind_rad, lat_ind_rad;
		double lat_ind;
		double lon_ind;
		int k = 0;
		// Centres at every 30° of longitude from −180 to 180 (13 values) and at latitudes −60,
		// −30, 0, 30 and 60 (5 values), filling all 13 × 5 = 65 slots of mp_ind.
		for (int i = -180; i <= 180; i = i + 30) {
			for (int j = -60; j <= 60; j = j + 30) {
				mp_ind[k] = new PgPolygon(3);

				mp_ind[k].setNumVertices(npoints);
				mp_ind[k].setGlobalEdgeColor(new java.awt.Color(250, 128, 114)); //light salmon
				mp_ind[k].showVertices(false);

				angle_t = 0;
				int t = 0;
				// Steps angle_t by 5° from 0 to 360, giving 73 vertices, the last one at the same
				// place as the first, which closes the circle.
				while (angle_t <= 360) {
					// degree-to-radian factor with pi approximated as 3.14159
					lon_ind = i + rad * (Math.cos(angle_t * 0.017453277777777776)) / (Math.cos(j * 0.017453277777777776));
					// The longitude offset is divided by cos(latitude) because a degree of
					// longitude shrinks with latitude; at 60° it is doubled to 10° so the circle
					// stays round on the sphere.
					lat_ind = (j + rad * (Math.sin(angle_t * 0.017453277777777776)));

					lon_ind_rad = lon_ind * Math.PI / 180;
					lat_ind_rad = lat_ind * Math.PI / 180;

					// Unit-radius placement of the sample point on the sphere.
					vx = Math.cos(lat_ind_rad) * Math.cos(lon_ind_rad);
					vy = Math.cos(lat_ind_rad) * Math.sin(lon_ind_rad);
					vz = Math.sin(lat_ind_rad);

					mp_ind[k].setVertex(t, vx, vy, vz);

					t++;
					angle_t = angle_t + rad;
				}
				k++;
			}
		}

		// Fixed defaults here, not taken from the constructor.
		viewOutlines = true;
		viewTissotIndicatrices = false;

		// slider
		loxodrome_inc_sld.setDefBounds(0, 5, 1, 1);
		// The rhumb-line slider runs over whole numbers from 0 to 5 and starts at 0, which means
		// no extra turns.
		loxodrome_inc_sld.setDefValue(0);
		loxodrome_inc_sld.init();

		// Labels

		loxodrome_inc_value_label = new Label(loxodrome_inc_value_trans[this.language] + " " + loxodrome_inc_value_ndef_trans[this.language]);
		// Both labels start with the "choose a place first" text until a loxodrome is computed.
		loxodrome_inc_distance_label = new Label(loxodrome_inc_distance_trans[this.language] + " " + loxodrome_inc_distance_ndef_trans[this.language]);

		// compute the ring
		ring_cir = new PgPolygon(3);
		// The extra vertex holds the sample at 360°, which repeats the one at 0° so the ring
		// closes.
		ring_cir.setNumVertices(ring_n_of_p + 1);
		ring_cir.setGlobalEdgeColor(Color.white);
		ring_cir.showVertices(false);

		// Reuses the Tissot loop's variable; the step 360 / ring_n_of_p = 2° gives 181 samples.
		angle_t = 0;
		int i = 0;

		while (angle_t <= 360) {
			// Asks mp for the point at distance ring_size and azimuth angle_t from the chosen
			// point; index 0 of the result is read as longitude and index 1 as latitude, both in
			// degrees.
			double[] ring_pos = mp.ComputeGeodesicalPosition(picked_point_lon_in_deg, picked_point_lat_in_deg, angle_t, ring_size);

			px = Math.PI * ring_pos[0] / 180;
			py = Math.PI * ring_pos[1] / 180;

			// The angle advances before the current vertex is stored, so the vertex still uses the
			// angle that mp was given.
			angle_t = angle_t + 360.0 / ring_n_of_p;

			// Unit-radius placement, so the ring lies on the globe's surface.
			vx = (Math.cos(py)) * (Math.cos(px));
			vy = (Math.cos(py)) * (Math.sin(px));
			vz = Math.sin(py);

			ring_cir.setVertex(i, vx, vy, vz);
			i++;
		}

		// compute ring_radii
		ring_radii = new PgPolygon[65];
		for (i = 0; i < ring_n_of_r; i++) {
			// Evenly spaced azimuths; for example 8 radii are 45° apart.
			double angle_ring = (360.0 / ring_n_of_r) * i;

			ring_radii[i] = new PgPolygon(3);
			ring_radii[i].setNumVertices(ring_radii_n_of_p);
			ring_radii[i].setGlobalEdgeColor(Color.white);

			ring_radii[i].showVertices(false);

			for (int m = 0; m < ring_radii_n_of_p; m++) {
				// Distances go from 0 at m = 0 to ring_size at m = 179, so each radius runs from
				// the chosen point out to the ring.
				double distance = (ring_size / (ring_radii_n_of_p - 1)) * m;

				double[] ring_r_pos = mp.ComputeGeodesicalPosition(picked_point_lon_in_deg, picked_point_lat_in_deg, angle_ring, distance);

				px = Math.PI * ring_r_pos[0] / 180;
				py = Math.PI * ring_r_pos[1] / 180;

				vx = (Math.cos(py)) * (Math.cos(px));
				vy = (Math.cos(py)) * (Math.sin(px));
				vz = Math.sin(py);

				ring_radii[i].setVertex(m, vx, vy, vz);
			}
		}

		//ring radius slider
		ring_radii_sld = new PuDouble(ring_radii_sld_trans[this.language], this);
		// Recreates both sliders, replacing the objects made in the constructor, before their
		// bounds are set.
		ring_n_of_r_sld = new PuInteger(ring_n_of_r_sld_trans[this.language], this);

		// Bounds in the units of earth_radius: π·6378/20 ≈ 1001.8 to π·6378/2 ≈ 10018.6, with the
		// two step arguments 100 and 200.
		ring_radii_sld.setDefBounds(((Math.PI) * earth_radius) / 20, ((Math.PI) * earth_radius) / 2, 100.0, 200.0);
		ring_radii_sld.setDefValue(ring_size);
		ring_radii_sld.init();

		//ring_nr slider	
		ring_n_of_r_sld.setDefBounds(2, 16, 1, 1);
		// Radius count slider from 2 to 16 in steps of 1, starting at the current ring_n_of_r of
		// 8.
		ring_n_of_r_sld.setDefValue(ring_n_of_r);
		ring_n_of_r_sld.init();

		// compute graticule geometries
		graticule_par = new PgPolygon[par_n];
		for (int i_g = 0; i_g < par_n; i_g++) {
			// Latitudes −90, −60, −30, 0, 30 and 60 for par_n = 6.
			double lat_grat = -90 + (180.0 / par_n) * i_g;

			graticule_par[i_g] = computeParallel(lat_grat, globe_radius, Color.lightGray);
		}

		graticule_mer = new PgPolygon[mer_n];
		for (int i_g = 0; i_g < mer_n; i_g++) {
			// Longitudes −180, −150, …, 150 for mer_n = 12; 180 is left out because it is the same
			// meridian as −180.
			double lon_grat = -180 + (360.0 / mer_n) * i_g;

			graticule_mer[i_g] = computeMeridian(lon_grat, globe_radius, Color.lightGray);
		}
	}

	/**
	 * Adds the geometries chosen by the flags to the project, then selects the globe and repaints;
	 * it assumes init has run, since it adds fields that init creates.
	 */
	public void start() {
		// Adding the objects into the Project Tree

		// globe always at the first place
		addGeometry(globe);

		// check if it is to view the globe
		if (viewGlobe) {
			// The globe is added even when hidden; full transparency hides it while it still
			// serves as the surface that picks land on.
			globe.setTransparency(this.globeTransparency);
			globe.update(globe);
		}
		else {
			// altough it is to not view the globe, this has effect if mp surface is also 
			// to be visible
			globe.setTransparency(1.0);
			// Transparency 1.0 makes the globe invisible without taking it out of the project.
			globe.update(globe);
		}

		// check if it is to view the tissot indicatrices
		if (viewTissotIndicatrices) {
			// The loop bound 65 must match the size of mp_ind filled in init.
			for (int i = 0; i < 65; i++) {
				addGeometry(mp_ind[i]);
			}
		}

		// check if it is to view coastline
		if (viewCoastline) {
			addGeometry(coastline);
		}

		// check if it is to view america_bnd
		if (viewAmericaBnd) {
			addGeometry(america_bnd);
		}

		// check if it is to view africa_bnd
		if (viewAfricaBnd) {
			addGeometry(africa_bnd);
		}

		// check if it is to view asia_bnd
		if (viewAsiaBnd) {
			addGeometry(asia_bnd);
		}

		// check if it is to view europe_bnd
		if (viewEuropeBnd) {
			addGeometry(europe_bnd);
		}

		// check if it is to view oceania_bnd
		if (viewOceaniaBnd) {
			addGeometry(oceania_bnd);
		}

		// check if it is to view greenwich
		if (viewGreenwich) {
			addGeometry(greenwich);
		}

		// check if it is to view meridian angle
		if (viewMeridianAngle) {
			// Each angle wedge is shown together with the ray it is measured from.
			addGeometry(mer_angle_sur);
			addGeometry(ray1);
		}

		// check if it is to view cancer
		if (viewCancer) {
			addGeometry(cancer);
		}

		// check if it is to view equator
		if (viewEquator) {
			addGeometry(equator);
		}

		// check if it is to view capricorn
		if (viewCapricorn) {
			addGeometry(capricorn);
		}

		// check if it is to view parallel angle
		if (viewParalellAngle) {
			addGeometry(par_angle_sur);
			addGeometry(ray2);
		}

		// check if it is to view arctic
		if (viewArctic) {
			addGeometry(arctic_circle);
		}

		// check if it is to view antarctic
		if (viewAntarctic) {
			addGeometry(antarctic_circle);
		}

		// always view poles
		addGeometry(poles);

		//always view parallel and meridian by point
		addGeometry(par_by_point);
		// The parallel and meridian through the point, the poles and the point itself are added on
		// every start, whatever the flags.
		addGeometry(mer_by_point);

		//always view picked_point
		addGeometry(picked_point);

		// check if it is to view the ring
		if (viewRing) {
			// The circle and exactly ring_n_of_r radii are added; update keeps that count in step
			// when the slider changes.
			addGeometry(ring_cir);

			for (int k_r = 0; k_r < ring_n_of_r; k_r++) {
				addGeometry(ring_radii[k_r]);
			}
		}

		// check if it is to view the graticule
		if (viewGraticule) {
			// The graticule draws par_n parallels and mer_n meridians in light gray.
			for (int i_p = 0; i_p < par_n; i_p++) {
				addGeometry(graticule_par[i_p]);
			}

			for (int i_m = 0; i_m < mer_n; i_m++) {
				addGeometry(graticule_mer[i_m]);
			}
		}

		// check if it is to view the mp
		if (viewMapProjectionSurface) {
			addGeometry(earth_sur);
		}

		// Selecting the globe makes it the current geometry of the project.
		selectGeometry(globe);

		// Passing this as the event goes past every slider check in update and reaches
		// PjProject.update.
		update(this);

		// mp is also the object that repaint calls go to in the other methods.
		mp.requestFocus();
	}

	/**
	 * Handles the three sliders and hands every other event to PjProject. Each branch redraws,
	 * calls update(this) to refresh the project, repaints mp and returns true.
	 */
	public boolean update(Object event) {
		// A null event is reported as handled without doing anything.
		if (event == null) {
			return true;
		}

		// The loxodrome slider is ignored until a loxodrome is shown; then the line is redrawn
		// between the current city endpoints and both labels are rewritten.
		if (event == loxodrome_inc_sld && show_loxodrome) {
			drawSphereLoxodrome(city1_seg.getVertex(1), city2_seg.getVertex(1));
			loxodrome_inc_value_label.setText(loxodrome_inc_value_trans[this.language] + " " + loxodrome_inc_value);
			loxodrome_inc_distance_label.setText(loxodrome_inc_distance_trans[this.language] + " " + loxodrome_inc_distance);

			mp.repaint();
			// Recursive call with this as the event, which matches none of the slider branches and
			// so goes to PjProject.update.
			update(this);
			return true;
		}

		// The radius slider only changes ring_size; the number of radii stays the same, so
		// updateRing can move the existing vertices in place.
		if (event == ring_radii_sld) {
			ring_size = ring_radii_sld.getValue();
			updateRing();
			update(this);
			mp.repaint();
			return true;
		}

		if (event == ring_n_of_r_sld) {
			// remove ring radii
			for (int i = 0; i < ring_n_of_r; i++) {
				// The old radii must be removed with the old ring_n_of_r before the new count is
				// read, or some of them would stay in the scene.
				removeGeometry(ring_radii[i]);
			}

			// update
			ring_n_of_r = ring_n_of_r_sld.getValue();

			// compute ring_radii
			ring_radii = new PgPolygon[65];
			// Rebuilds the radii the same way init does, using the current point and ring_size.
			for (int i = 0; i < ring_n_of_r; i++) {
				double angle_ring = (360.0 / ring_n_of_r) * i;

				ring_radii[i] = new PgPolygon(3);
				ring_radii[i].setNumVertices(ring_radii_n_of_p);
				ring_radii[i].setGlobalEdgeColor(Color.white);

				ring_radii[i].showVertices(false);

				for (int m = 0; m < ring_radii_n_of_p; m++) {
					// Same spacing as in init: from 0 to ring_size over 180 samples.
					double distance = (ring_size / (ring_radii_n_of_p - 1)) * m;

					double[] ring_r_pos = mp.ComputeGeodesicalPosition(picked_point_lon_in_deg, picked_point_lat_in_deg, angle_ring, distance);

					double px = Math.PI * ring_r_pos[0] / 180;
					double py = Math.PI * ring_r_pos[1] / 180;

					double vx = (Math.cos(py)) * (Math.cos(px));
					double vy = (Math.cos(py)) * (Math.sin(px));
					double vz = Math.sin(py);

					ring_radii[i].setVertex(m, vx, vy, vz);
				}

				// Each new radius is updated before it is added to the scene.
				ring_radii[i].update(ring_radii[i]);
			}

			// Radii are added only when the ring is shown; when it is hidden they are computed but
			// not displayed.
			if (viewRing) {
				for (int i = 0; i < ring_n_of_r; i++) {
					addGeometry(ring_radii[i]);
				}
			}

			// Recomputes the circle and the radii just built, so both use the same ring_size.
			updateRing();
			update(this);
			mp.repaint();
			return true;
		}

		// Events not handled above go to PjProject.update and its result is returned.
		return super.update(event);
	}

	/** Convert position into geographic long and lat. */
	public PdVector pos2geo(double px, double py, double pz) {
		// Returns a vector (longitude, latitude) in degrees; longitude lies in (−180, 180] and
		// latitude in [−90, 90].
		double lon;
		double lat;

		// Points with y = 0 and x ≤ 0, including −0.0 and the poles, are given longitude 180
		// instead of the −180 that atan2 can return; for example (−1, 0, 0) gives (180, 0).
		if (px <= 0 && py == 0) {
			lon = 180;
			lat = (180 * Math.atan2(pz, Math.abs(px)) / Math.PI);
		}
		else {
			// Latitude is measured from the horizontal distance, so the radius of the input point
			// does not affect the result.
			lat = (180 * Math.atan2(pz, Math.sqrt(px * px + py * py)) / Math.PI);
			lon = (180 * Math.atan2(py, px) / Math.PI);
		}

		return new PdVector(lon, lat);
	}

	/** Procedure which computes the globe surface*/
	protected PgParmSurface computeSphere(double radius, Color color) {
		// Sphere expression with u as longitude and v as latitude, matching the formula used for
		// every overlay point.
		PuFunction sphereFunc = new PuFunction(2, 3);
		sphereFunc.setName("Globe");
		// The radius is written into the expression text as a literal number.
		sphereFunc.setExpression(0, Double.toString(radius) + "*cos(v)*cos(u)");
		sphereFunc.setExpression(1, Double.toString(radius) + "*cos(v)*sin(u)");
		sphereFunc.setExpression(2, Double.toString(radius) + "*sin(v)");

		PgDomainDescr rect = new PgDomainDescr(2);
		rect.setName("Globe Parametrization Domain");
		// Covers the whole sphere: u from −π to π and v from −π/2 to π/2.
		rect.setMaxSize(-Math.PI, -Math.PI / 2, Math.PI, Math.PI / 2);
		rect.setSize(-Math.PI, -Math.PI / 2, Math.PI, Math.PI / 2);
		// 25 samples in longitude and 29 in latitude, from globe_lon_n_of_p and globe_lat_n_of_p.
		rect.setDiscr(globe_lon_n_of_p, globe_lat_n_of_p);
		rect.init();

		PgParmSurface sphere = new PgParmSurface(3);
		sphere.setDomainDescr(rect);
		sphere.setFunctionExpr(sphereFunc);
		sphere.compute();

		sphere.setGlobalElementColor(color);
		sphere.showEdges(false);

		return sphere;
	}

	/** Procedure which computes the Equator.
	this procedure compute all remaining parallels*/

	protected PgPolygon computeParallel(double par_lat, double radius, Color color) {
		// number points along each parallel
		int n_eq_points = parallel_n_of_p;

		// Degrees to radians; the latitude stays fixed while the longitude sweeps.
		double eq_lat_rad = (par_lat * Math.PI) / 180.0;
		double eq_lon_rad;
		double x_rad, y_rad, z_rad;

		PgPolygon l_parallel = new PgPolygon(3);
		l_parallel.setName("Parallel");
		l_parallel.setGlobalEdgeColor(color);

		// 51 vertices for 50 segments; the first sample at −π and the last at π land on the same
		// point, which closes the circle.
		l_parallel.setNumVertices(n_eq_points + 1);
		l_parallel.showVertices(false);

		for (int i = 0; i <= n_eq_points; i++) {
			// Longitude runs from −π at i = 0 to π at i = n in equal steps.
			eq_lon_rad = -Math.PI + (1.0 * i / n_eq_points) * 2 * Math.PI;
			x_rad = radius * Math.cos(eq_lat_rad) * Math.cos(eq_lon_rad);
			y_rad = radius * Math.cos(eq_lat_rad) * Math.sin(eq_lon_rad);
			z_rad = radius * Math.sin(eq_lat_rad);

			l_parallel.setVertex(i, x_rad, y_rad, z_rad);
		}

		return l_parallel;
	}

	/** Procedure which computes the prime meridian.
	This procedure compute all remaining meridians*/
	protected PgPolygon computeMeridian(double mer_lon, double radius, Color color) {
		// number points along each meridian
		int n_greenwich_points = meridian_n_of_p;

		// The longitude stays fixed while the latitude sweeps from the south pole to the north
		// pole.
		double greenw_lat_rad;
		double greenw_lon_rad = (mer_lon * Math.PI) / 180.0;
		double x_rad, y_rad, z_rad;

		PgPolygon l_meridian = new PgPolygon(3);
		l_meridian.setName("Meridian");

		l_meridian.setGlobalEdgeColor(color);

		// Half a great circle: 51 vertices from −90° to 90°, with no closing segment.
		l_meridian.setNumVertices(n_greenwich_points + 1);
		l_meridian.showVertices(false);

		for (int i = 0; i <= n_greenwich_points; i++) {
			// Latitude runs from −π/2 at i = 0 to π/2 at i = n.
			greenw_lat_rad = -Math.PI / 2 + (1.0 * i / n_greenwich_points) * Math.PI;

			x_rad = radius * Math.cos(greenw_lat_rad) * Math.cos(greenw_lon_rad);
			y_rad = radius * Math.cos(greenw_lat_rad) * Math.sin(greenw_lon_rad);
			z_rad = radius * Math.sin(greenw_lat_rad);

			l_meridian.setVertex(i, x_rad, y_rad, z_rad);
		}

		return l_meridian;
	}

	/** Procedure which computes the poles.*/

	protected PgPolygon computePoles(double radius, Color color) {
		// Three vertices in a line give the polar axis: north pole, centre and south pole, drawn
		// in white.
		PgPolygon map_poles = new PgPolygon(3);
		map_poles.setName("Poles");
		// Only the pole ends get the given colour; the centre vertex keeps its default colour.
		map_poles.setNumVertices(3);
		map_poles.showVertices(true);
		map_poles.setVertexColor(0, color);
		map_poles.setVertexColor(2, color);
		map_poles.showVertexColors(true);
		// The north pole is at +z, which matches the sin(latitude) used for z everywhere in this
		// class.
		map_poles.setVertex(0, 0.0, 0.0, radius);
		map_poles.setVertex(1, 0.0, 0.0, 0.0);
		map_poles.setVertex(2, 0.0, 0.0, -radius);

		// The vertex names come from the language-indexed arrays and show as labels.
		map_poles.getVertex(0).setName(N_trans[language]);
		map_poles.getVertex(1).setName(C_trans[language]);
		map_poles.getVertex(2).setName(S_trans[language]);

		map_poles.showVertexLabels(true);
		map_poles.setLabelColor(0, color);
		map_poles.setLabelColor(2, color);

		map_poles.setGlobalEdgeColor(Color.white);

		return (map_poles);
	}

	// update the angle parametric surface for the parallel angle and
	// meridian angle
	protected void updateParallelAngle(double new_lat_rad, double new_lon_rad, double px, Color alpha_color) {
		// A new descriptor replaces the field; the existing surface object is kept and only given
		// the new domain and function.
		par_angle_dom = new PgDomainDescr(2);

		par_angle_dom.setName("Domain of the Parallel Angle Surface");
		// Same rule as in init: the minimum bound must come first, so a negative latitude becomes
		// the lower end of v.
		if (new_lat_rad > 0) {
			par_angle_dom.setMaxSize(0, 0, globe_radius, new_lat_rad);
			par_angle_dom.setSize(0, 0, globe_radius, new_lat_rad);
		}
		else {
			par_angle_dom.setMaxSize(0, new_lat_rad, globe_radius, 0);
			par_angle_dom.setSize(0, new_lat_rad, globe_radius, 0);
		}

		par_angle_dom.setDiscr(2, parallel_angle_n_of_p);
		par_angle_dom.init();

		// Setup the latitude angle
		double px_cos_lon = Math.cos(new_lon_rad);
		double px_sin_lon = Math.sin(new_lon_rad);

		// A new function is needed because the longitude's cosine and sine appear as literal
		// numbers in the expression.
		par_angle_fun = new PuFunction(2, 3);

		par_angle_fun.setExpression(0, Double.toString(px) + "*u*cos(v)" + "*" + Double.toString(px_cos_lon));
		par_angle_fun.setExpression(1, Double.toString(px) + "*u*cos(v)" + "*" + Double.toString(px_sin_lon));

		par_angle_fun.setExpression(2, Double.toString(px) + "*u*sin(v)");

		// The new domain and function must both be set before compute, which evaluates the surface
		// on them.
		par_angle_sur.setDomainDescr(par_angle_dom);
		par_angle_sur.setFunctionExpr(par_angle_fun);
		par_angle_sur.compute();

		par_angle_sur.update(par_angle_sur);
	}

	/**
	 * Rebuilds only the longitude wedge's domain, because its expression does not depend on the
	 * point; py is not used.
	 */
	protected void updateMeridianAngle(double new_lon_rad, double py, Color beta_color) {
		mer_angle_dom = new PgDomainDescr(2);

		mer_angle_dom.setName("Domain of the Meridian Angle Surface");
		// Positive longitudes span [0, lon] and negative ones [lon, 0] on u.
		if (new_lon_rad > 0) {
			mer_angle_dom.setMaxSize(0, 0, new_lon_rad, globe_radius);
			mer_angle_dom.setSize(0, 0, new_lon_rad, globe_radius);
		}
		else {
			mer_angle_dom.setMaxSize(new_lon_rad, 0, 0, globe_radius);
			mer_angle_dom.setSize(new_lon_rad, 0, 0, globe_radius);
		}

		mer_angle_dom.setDiscr(meridian_angle_n_of_p, 2);
		mer_angle_dom.init();
		// The surface keeps the function from init and is recomputed over the new domain.
		mer_angle_sur.setDomainDescr(mer_angle_dom);

		mer_angle_sur.compute();

		mer_angle_sur.update(mer_angle_sur);
	}

	/**
	 * Moves the vertices of the existing ring circle and radii to match the current point,
	 * ring_size and ring_n_of_r; it does not add or remove geometries, so the radius count must
	 * already match the ring_radii entries.
	 */
	public void updateRing() {
		//updating ring_cir
		double angle_ring = 0;
		int i = 0;
		double px, py, vx, vy, vz;
		// Steps of 2° from 0 through 360 give 181 samples, which equals ring_n_of_p + 1 only while
		// ring_n_of_p is 180.
		while (angle_ring <= 360) {
			double[] ring_pos = mp.ComputeGeodesicalPosition(picked_point_lon_in_deg, picked_point_lat_in_deg, angle_ring, ring_size);

			px = Math.PI * ring_pos[0] / 180;
			py = Math.PI * ring_pos[1] / 180;

			// The angle advances before the vertex is written, exactly as in init.
			angle_ring = angle_ring + 2.0;

			vx = (Math.cos(py)) * (Math.cos(px));
			vy = (Math.cos(py)) * (Math.sin(px));
			vz = Math.sin(py);

			ring_cir.setVertex(i, vx, vy, vz);
			i++;
		}

		// Updates the circle once after all of its vertices are set.
		ring_cir.update(ring_cir);

		//updating ring rays 
		for (int k = 0; k < ring_n_of_r; k++) {
			// Same azimuths and distances as in init and update, so the radii line up with their
			// previous layout.
			double angle_ring2 = (360.0 / ring_n_of_r) * k;
			for (int m = 0; m < ring_radii_n_of_p; m++) {
				// From 0 at m = 0 to ring_size at the last sample.
				double distance = (ring_size / (ring_radii_n_of_p - 1)) * m;

				double[] ring_r_pos = mp.ComputeGeodesicalPosition(picked_point_lon_in_deg, picked_point_lat_in_deg, angle_ring2, distance);

				px = Math.PI * ring_r_pos[0] / 180;
				py = Math.PI * ring_r_pos[1] / 180;

				vx = (Math.cos(py)) * (Math.cos(px));
				vy = (Math.cos(py)) * (Math.sin(px));
				vz = Math.sin(py);

				ring_radii[k].setVertex(m, vx, vy, vz);
			}

			ring_radii[k].update(ring_radii[k]);
		}
	}

	/** Convert latitude from degrees to a string.*/
	public String lat2str(double lat) {
		// lat2str, lon2str and inc2str share the same rounding code; they differ only in the
		// letter appended at the end.
		int int_approx;
		int approx_degrees;
		int approx_minutes;
		String aux0_str;
		String aux1_str;
		String rad2str;

		// Truncates |lat| to hundredths of a degree as an integer; for example −23.5 becomes 2350.
		int_approx = (int) Math.floor(Math.abs(lat * 100));

		// Below 0.01° the result is the zero string with no hemisphere letter.
		if (int_approx == 0) {
			return "0° 00'";
		}
		else {
			// Values of at most 99 (below 1°) have no integer degree part; the hundredths are
			// turned into minutes, for example 50 → floor(50·60/100) = 30.
			if (int_approx <= 99) {
				approx_degrees = 0;
				approx_minutes = (int) Math.floor(int_approx * 60 / 100.0);
			}
			else {
				// The decimal text is split: all but the last two digits are the degrees and the
				// last two are hundredths, so 2350 gives 23 degrees and "50", which becomes 30
				// minutes.
				aux0_str = Integer.toString(int_approx);
				approx_degrees = Integer.parseInt((aux0_str.substring(0, aux0_str.length() - 2)));
				aux1_str = aux0_str.substring(aux0_str.length() - 2, aux0_str.length());
				// Minutes are truncated rather than rounded; 0.99° gives floor(59.4) = 59.
				approx_minutes = (int) Math.floor(Integer.parseInt(aux1_str) * 60 / 100.0);
			}

			// degrees
			rad2str = (Integer.toString(approx_degrees)) + "° ";

			//minutes
			if (approx_minutes <= 9) {
				// Minutes below 10 get a leading zero, so 5 becomes "05'".
				rad2str = rad2str + "0" + (Integer.toString(approx_minutes)) + "'";
			}
			else {
				rad2str = rad2str + (Integer.toString(approx_minutes)) + "'";
			}

			//add North or South
			if (lat < 0) {
				// The letter comes from the sign of the original value: negative latitudes get S,
				// and 0 or positive get N. −23.5 gives "23° 30' S".
				rad2str = rad2str + " " + S_trans[language];
			}
			else {
				rad2str = rad2str + " " + N_trans[language];
			}

			return rad2str;
		} //else
	}

	/** Convert longitude from degrees to a string.*/
	public String lon2str(double lon) {
		int int_approx;
		int approx_degrees;
		int approx_minutes;
		String aux0_str;
		String aux1_str;
		String rad2str;

		// Same rounding as lat2str; negative longitudes get W_trans (O in Portuguese) and others
		// E_trans (L in Portuguese).
		int_approx = (int) Math.floor(Math.abs(lon * 100));

		if (int_approx == 0) {
			return "0° 00'";
		}
		else {
			if (int_approx <= 99) {
				approx_degrees = 0;
				approx_minutes = (int) Math.floor(int_approx * 60 / 100.0);
			}
			else {
				aux0_str = Integer.toString(int_approx);
				approx_degrees = Integer.parseInt((aux0_str.substring(0, aux0_str.length() - 2)));
				aux1_str = aux0_str.substring(aux0_str.length() - 2, aux0_str.length());
				approx_minutes = (int) Math.floor(Integer.parseInt(aux1_str) * 60 / 100.0);
			}

			// degrees
			rad2str = (Integer.toString(approx_degrees)) + "° ";

			//minutes
			if (approx_minutes <= 9) {
				rad2str = rad2str + "0" + (Integer.toString(approx_minutes)) + "'";
			}
			else {
				rad2str = rad2str + (Integer.toString(approx_minutes)) + "'";
			}

			// output direction
			if (lon < 0) {
				rad2str = rad2str + " " + W_trans[language];
			}
			else {
				rad2str = rad2str + " " + E_trans[language];
			}

			return rad2str;
		}
	}

	/** Convert an angle in degrees to a string.
	it receives a degree and returns a string with this degree in degree and minutes*/

	public String inc2str(double inc) {
		int int_approx;
		int approx_degrees;
		int approx_minutes;
		String aux0_str;
		String aux1_str;
		String rad2str;

		// Same rounding as lat2str, applied to the absolute value; the sign is dropped and no
		// letter is added.
		int_approx = (int) Math.floor(Math.abs(inc * 100));

		if (int_approx == 0) {
			return "0° 00'";
		}
		else {
			if (int_approx <= 99) {
				approx_degrees = 0;
				approx_minutes = (int) Math.floor(int_approx * 60 / 100.0);
			}
			else {
				aux0_str = Integer.toString(int_approx);
				approx_degrees = Integer.parseInt((aux0_str.substring(0, aux0_str.length() - 2)));
				aux1_str = aux0_str.substring(aux0_str.length() - 2, aux0_str.length());
				approx_minutes = (int) Math.floor(Integer.parseInt(aux1_str) * 60 / 100.0);
			}

			// degrees
			rad2str = (Integer.toString(approx_degrees)) + "° ";

			//minutes
			if (approx_minutes <= 9) {
				rad2str = rad2str + "0" + (Integer.toString(approx_minutes)) + "'";
			}
			else {
				rad2str = rad2str + (Integer.toString(approx_minutes)) + "'";
			}

			// For example a bearing of −45.5 gives "45° 30'".
			return rad2str;
		}
	}

	/** Convert the absolute value of a double to a string truncated to the number of digits specified.
	@param decimal_places number of decimal places*/
	public String double2str(double value, int decimal_places) {
		// Scales by 10^places, truncates the absolute value and scales back; 12.3456 with 2 places
		// gives 12.34, and a negative value comes out positive.
		return Double.toString(((int) (Math.floor(Math.abs(value * Math.pow(10, decimal_places))))) / Math.pow(10, decimal_places));

	}

	// compute position in spherical coordinates

	protected PdVector computePosition(double lat, double lon) {
		// Returns the point on the globe's surface for latitude and longitude in degrees; nothing
		// in this class calls it.
		double lat_rad, lon_rad;
		double vx, vy, vz;

		lat_rad = (lat * Math.PI) / 180.0;
		lon_rad = (lon * Math.PI) / 180.0;

		double p_radius = globe_radius;

		// Same formula as every other surface placement here, scaled by globe_radius.
		vx = p_radius * Math.cos(lat_rad) * Math.cos(lon_rad);
		vy = p_radius * Math.cos(lat_rad) * Math.sin(lon_rad);
		vz = p_radius * Math.sin(lat_rad);

		PdVector point_pos = new PdVector(vx, vy, vz);

		return point_pos;

	}

	// setPosition
	protected void setPosition(double new_lat, double new_lon, boolean view_geo) {
		// Moves every geometry that depends on the chosen point. The stored degree fields are set
		// before updateRing because updateRing reads them. When view_geo is true the camera is
		// also moved to look at the point.
		double new_lat_rad, new_lon_rad;

		//Procedure to update the parallel and the meridian by a giving point
		double vx, vy, vz;
		double angle_t;

		new_lat_rad = (new_lat * Math.PI) / 180.0;
		new_lon_rad = (new_lon * Math.PI) / 180.0;

		double pxyz = globe_radius;

		// Rewrites the parallel through the point in place; it must keep the parallel_n_of_p + 1
		// vertices that computeParallel created.
		for (int i = 0; i <= parallel_n_of_p; i++) {
			angle_t = -Math.PI + (1.0 * i / parallel_n_of_p) * 2 * Math.PI;
			vx = pxyz * Math.cos(new_lat_rad) * Math.cos(angle_t);
			vy = pxyz * Math.cos(new_lat_rad) * Math.sin(angle_t);
			vz = pxyz * Math.sin(new_lat_rad);
			par_by_point.setVertex(i, vx, vy, vz);
		} //for

		// Rewrites the meridian through the point in place, from the south pole to the north pole.
		for (int i = 0; i <= meridian_n_of_p; i++) {
			angle_t = -Math.PI / 2 + (1.0 * i / meridian_n_of_p) * Math.PI;

			vx = pxyz * Math.cos(angle_t) * Math.cos(new_lon_rad);
			vy = pxyz * Math.cos(angle_t) * Math.sin(new_lon_rad);
			vz = pxyz * Math.sin(angle_t);
			mer_by_point.setVertex(i, vx, vy, vz);
		} //for

		// The vertex changes show on screen only after these update calls.
		par_by_point.update(par_by_point);
		mer_by_point.update(mer_by_point);

		// The text labels show the new position in degrees and minutes with its hemisphere letter.
		lat_l.setText(lat2str(new_lat));
		lon_l.setText(lon2str(new_lon));

		//Updating picked_point
		vx = pxyz * Math.cos(new_lat_rad) * Math.cos(new_lon_rad);
		vy = pxyz * Math.cos(new_lat_rad) * Math.sin(new_lon_rad);
		vz = pxyz * Math.sin(new_lat_rad);

		// Only the surface end of the point segment moves; vertex 0 stays at the origin.
		picked_point.setVertex(1, vx, vy, vz);
		picked_point.update(picked_point);

		// Must come before updateRing below, which reads these fields.
		picked_point_lat_in_deg = new_lat;
		picked_point_lon_in_deg = new_lon;

		// Updating the latitude and longitude angles
		updateParallelAngle(new_lat_rad, new_lon_rad, pxyz, Color.red);
		updateMeridianAngle(new_lon_rad, pxyz, Color.red);

		// update ring
		updateRing();

		//updatating ray2
		double vx1, vy1, vz1;
		// Recomputes the point on the surface to derive ray2 and the camera position.
		vx1 = pxyz * Math.cos(new_lat_rad) * Math.cos(new_lon_rad);
		vy1 = pxyz * Math.cos(new_lat_rad) * Math.sin(new_lon_rad);
		vz1 = pxyz * Math.sin(new_lat_rad);
		// Drops z and rescales (x, y) to length pxyz, which puts ray2's end on the equator at the
		// point's longitude.
		ray2.setVertex(1, pxyz * vx1 / Math.sqrt(vx1 * vx1 + vy1 * vy1), pxyz * vy1 / Math.sqrt(vx1 * vx1 + vy1 * vy1), 0);
		ray2.update(ray2);

		// Pick and drag handlers pass false, so the view does not jump while the user is dragging.
		if (view_geo) {
			PvDisplayIf display = this.getDisplay();
			if (display != null) {
				// The camera is put at 2.5 times the radius along the point's direction.
				double th = 2.5;

				//Move the camera to the point clicked
				PdVector cam_pos = new PdVector(th * vx1, th * vy1, th * vz1);
				PdVector cam_view = new PdVector(3);
				// The view direction is the position negated, so the camera looks straight at the
				// origin.
				cam_view.copy(cam_pos);
				cam_view.multScalar(-1);

				PvCameraIf cam = display.getCamera();

				// Roll 0 keeps the camera upright; the camera's update applies the three settings.
				cam.setPosition(cam_pos);
				cam.setViewDir(cam_view);
				cam.setRoll(0);
				cam.update(cam);
			}
		}
		mp.repaint();

	}

	//Support method computing the textured sphere for the map projection surface
	public PgElementSet getSphere(String name, double gRadius, boolean near) {
		// Builds a sphere of radius gRadius from the library's grid sphere, gives it texture
		// coordinates in a u-major order, and textures it with the bundled surface image when the
		// image loads. near chooses the blending mode.
		PgElementSet pgElementSet = new PgElementSet();

		int n;
		int index;
		PdVector textVertex[];
		double theta;
		double phy;

		// Grid sphere with m_numULines × m_numVLines vertices at radius gRadius.
		pgElementSet.computeSphere(m_numULines, m_numVLines, gRadius);

		// set vertices position coordinates 
		n = pgElementSet.getNumVertices();
		// Negating x and y turns the sphere half a turn about the z axis, which moves where the
		// texture's seam falls without changing the shape.
		for (int i = 0; i < n; i++) {
			pgElementSet.setVertex(
				i,
				-pgElementSet.getVertex(i).m_data[0],
				-pgElementSet.getVertex(i).m_data[1],
				pgElementSet.getVertex(i).m_data[2]);
		}
		// Triangulates the element set before the normals are made.
		PgElementSet.triangulate(pgElementSet);

		// create vertices normals
		pgElementSet.makeVertexNormals();
		pgElementSet.makeElementNormals();
		pgElementSet.showBackface(false);
		pgElementSet.showEdges(false);
		pgElementSet.showElements(true);
		// Two-dimensional texture coordinates must be set up before getVertexTextures is read
		// below.
		pgElementSet.setDimOfTextures(2);
		pgElementSet.assureVertexTextures();
		pgElementSet.showVertexTexture(true);

		pgElementSet.showVertices(false);
		pgElementSet.showElementColors(false);
		pgElementSet.showEdgeColors(false);

		// assure cylindric projection and set texture
		textVertex = pgElementSet.getVertexTextures();
		double vStep, uStep;
		// Steps of 1/(n − 1) make the coordinates run from 0 to 1 inclusive; with 30 lines each
		// step is 1/29.
		uStep = 1.0 / (-1.0 + m_numULines);
		vStep = 1.0 / (-1.0 + m_numVLines);

		index = 0;
		// Fills the texture entries in the order i·m_numVLines + j, with the first coordinate from
		// i and the second from j.
		for (int i = 0; i < m_numULines; i++) {
			theta = uStep * i;
			for (int j = 0; j < m_numVLines; j++) {
				phy = vStep * j;
				textVertex[index].m_data[0] = theta;
				textVertex[index].m_data[1] = phy;
				index++;
			}
		}

		// try to load texture for color appearance
		// non cylindric projections provide deformation of texture
		URL tex_url = PjMapProjection.class.getResource("/mp/flags/surface.jpg");
		// The image is found on the class path; the object is created whatever the lookup returns.
		PsImage im = new PsImage(tex_url);
		// loads image
		// For RGB model
		if (im != null) {
			// The texture is attached only when an image comes back; otherwise the sphere has no
			// texture.
			im.loadImage();

			Image image = im.getImage();

			if (image != null) {
				PgTexture texture = new PgTexture();
				texture.setImage(image);
				// With near the sphere is given a white element colour and blending mode 2;
				// otherwise mode 0 is used.
				if (near) {
					texture.setBlendingMode(2);
					pgElementSet.setGlobalElementColor(new Color(255, 255, 255));
				}
				else {
					texture.setBlendingMode(0);
				}
				pgElementSet.setTexture(texture);
				pgElementSet.update(pgElementSet);
			}
		}

		// Transparency is set from defaultTrans (0.0) whether or not a texture was attached.
		pgElementSet.showTransparency(true);
		pgElementSet.setTransparency(this.defaultTrans);
		pgElementSet.showSmoothLighting(true);
		pgElementSet.setName(name);

		return pgElementSet;
	}

	// draw a sphere geodesic
	public double drawSphereGeodesic(PdVector city1_position, PdVector city2_position, String place1_name, String place2_name) {
		// Puts both city markers at the given positions, labels them with the place names, and
		// then builds the great-circle arc between them. The return value is the angle between the
		// positions, taken as degrees, converted to km using earth_radius.
		city1_seg.setVertex(1, city1_position);
		city2_seg.setVertex(1, city2_position);

		city1_seg.getVertex(1).setName(place1_name);
		city2_seg.getVertex(1).setName(place2_name);

		// The city markers are refreshed before the arc is computed.
		city1_seg.update(city1_seg);
		city2_seg.update(city2_seg);

		// compute the geodesic
		double gd = PdVector.angle(city1_position, city2_position);

		// if the distance is approximately 0 do...
		if (Math.abs(gd) < 0.2) {
			// Below 0.2° (about 22 km on a 6378 km radius) all 50 vertices collapse onto the first
			// city, which avoids building the arc's plane from two nearly parallel vectors.
			for (int i = 0; i < geodesic_n_of_p; i++) {
				geodesic.setVertex(i, city1_position);
			}
		}
		else {
			// get initial point
			PdVector u = new PdVector(city1_position.m_data[0], city1_position.m_data[1], city1_position.m_data[2]);
			// u is the unit direction of the first city, where the arc starts.
			u.normalize();

			// get final point and compute u v plane
			PdVector v = PdVector.crossNew(u, city2_position);
			// v is normal to the plane through the origin and both cities.
			v.normalize();
			// w lies in that plane at right angles to u and on the side of the second city, so
			// u·cos(c) + w·sin(c) sweeps from city 1 toward city 2.
			PdVector w = PdVector.crossNew(v, u);
			w.normalize();

			// compute geodesic points
			double c, x, y, z;
			// The arc is drawn 1% above the globe's surface so the sphere does not hide it.
			double a = (globe_radius * 1.01);
			for (int i = 0; i < geodesic_n_of_p; i++) {
				// c goes from 0 to gd converted to radians; at the last vertex it equals the full
				// angle and the point reaches the second city's direction.
				c = i * gd / (geodesic_n_of_p - 1) * Math.PI / 180;

				// Points along the great circle, scaled to radius a.
				x = a * u.m_data[0] * Math.cos(c) + a * w.m_data[0] * Math.sin(c);
				y = a * u.m_data[1] * Math.cos(c) + a * w.m_data[1] * Math.sin(c);
				z = a * u.m_data[2] * Math.cos(c) + a * w.m_data[2] * Math.sin(c);

				geodesic.setVertex(i, x, y, z);
			}
		}

		// Updates the arc whether or not it was collapsed to a point.
		geodesic.update(geodesic);

		// The three geometries are added only on the first call after a reset; later calls move
		// them in place.
		if (show_geodesic == false) {
			addGeometry(city1_seg);
			addGeometry(city2_seg);
			addGeometry(geodesic);

			// pickInitial sets this flag back to false when it removes the three geometries.
			show_geodesic = true;
		}

		// the distance on earth in km
		return (2 * Math.PI * earth_radius * gd) / 360;
	}

	// draw a sphere loxodrome
	public void drawSphereLoxodrome(PdVector city1_position, PdVector city2_position) {
		// compute the geodesic distance
		double gd = PdVector.angle(city1_position, city2_position);

		// if the distance is approximately 0 do...
		if (Math.abs(gd) < 0.2) {
			// The same 0.2° threshold as the geodesic; the line collapses to the first city and
			// both labels are set to "not defined".
			for (int i = 0; i < loxodrome_n_of_p; i++) {
				loxodrome.setVertex(i, city1_position);
			}

			// These strings are shown by update only after this method returns.
			this.loxodrome_inc_value = value_not_defined_male[this.language];
			this.loxodrome_inc_distance = value_not_defined_female[this.language];

		}
		else {
			// get initial point
			PdVector u = new PdVector(city1_position.m_data[0], city1_position.m_data[1], city1_position.m_data[2]);
			// Both endpoints are normalised so pos2geo receives points on the unit sphere.
			u.normalize();

			// get final point
			PdVector v = new PdVector(city2_position.m_data[0], city2_position.m_data[1], city2_position.m_data[2]);
			v.normalize();

			// compute the coordinates
			PdVector u_geo = pos2geo(u.m_data[0], u.m_data[1], u.m_data[2]);
			PdVector v_geo = pos2geo(v.m_data[0], v.m_data[1], v.m_data[2]);

			// convert to radians
			double lon_1_rad = (u_geo.m_data[0] * Math.PI) / 180.0;
			double lat_1_rad = (u_geo.m_data[1] * Math.PI) / 180.0;

			// Each unit of the slider adds 2π to the end longitude, so the rhumb line winds one
			// more time round the globe; with value 0 it takes the direct east–west difference.
			double lon_2_rad = (v_geo.m_data[0] * Math.PI) / 180.0 + loxodrome_inc_sld.getValue() * Math.PI * 2;
			double lat_2_rad = (v_geo.m_data[1] * Math.PI) / 180.0;

			// setup bearing
			double bearing = Math.atan2(lon_2_rad - lon_1_rad, Math.log(Math.abs(Math.tan((lat_2_rad / 2) + (Math.PI / 4)))) - Math.log(Math.abs(Math.tan((lat_1_rad / 2) + (Math.PI / 4)))));

			// Bearing from atan2 of the longitude difference and the difference of ln|tan(lat/2 +
			// π/4)| (the Mercator ordinate), converted to degrees for display.
			double bearing_deg = bearing * 180 / Math.PI;

			//setup k
			double k = (lon_2_rad - lon_1_rad) / (Math.log(Math.abs(Math.tan((lat_2_rad / 2) + (Math.PI / 4)))) - Math.log(Math.abs(Math.tan((lat_1_rad / 2) + (Math.PI / 4)))));

			// The label shows the bearing's size only; inc2str drops its sign.
			this.loxodrome_inc_value = inc2str(bearing_deg);
			// Rhumb-line length is earth_radius·Δlat / cos(bearing); double2str drops the sign and
			// keeps two decimals. For example, due north from 0° to 0.1 rad at bearing 0 gives
			// 637.8 km.
			this.loxodrome_inc_distance = double2str(earth_radius * (lat_2_rad - lat_1_rad) / Math.cos(bearing), 2) + " km";

			// compute the intermediate points
			double px, py, pz, lat_c, lon_c;
			// Drawn 1% above the globe, like the geodesic.
			double a = (globe_radius * 1.01);
			for (int i = 0; i < loxodrome_n_of_p; i++) {
				// Latitude goes in equal steps from the start to the end latitude over 250 points.
				lat_c = lat_1_rad + i * (lat_2_rad - lat_1_rad) / (loxodrome_n_of_p - 1);
				// Longitude follows from the constant slope k = Δlon / Δψ times the ψ change since
				// the start, which keeps the bearing constant; at the last point it equals the
				// shifted end longitude.
				lon_c = lon_1_rad + k * (Math.log(Math.abs(Math.tan((lat_c / 2) + (Math.PI / 4)))) - Math.log(Math.abs(Math.tan((lat_1_rad / 2) + (Math.PI / 4)))));

				px = a * Math.cos(lon_c) * Math.cos(lat_c);
				py = a * Math.sin(lon_c) * Math.cos(lat_c);
				pz = a * Math.sin(lat_c);
				loxodrome.setVertex(i, px, py, pz);
			}
		}

		// The line is updated in place even when it is not shown.
		loxodrome.update(loxodrome);

		// add geometry if needed
		if (show_geodesic == true) {
			// The loxodrome enters the scene only when a geodesic is shown, and show_loxodrome is
			// set then.
			addGeometry(loxodrome);
			this.show_loxodrome = true;
		}
	}

	//
	// Methods implemented for the PvPickIf interface, for picking Vertexs in mp.
	//

	// Returns an identifier of the pick listener.
	public String getName() {
		// Identifier returned to the pick framework for this listener.
		return "MapProjectionPicker";
	}

	// Pick or release geometry of a pick event. This event is not used.
	public void pickDisplay(PvPickEvent event) {}

	// Drag geometry of a pick event. This event is not used.
	public void dragDisplay(PvPickEvent event) {}

	// Sets up the picked point position
	public void pickInitial(PvPickEvent event) {
		// Converts the picked location to (longitude, latitude) degrees, then moves every
		// dependent geometry without moving the camera.
		PdVector geo_initial = pos2geo(event.getVertex().m_data[0], event.getVertex().m_data[1], event.getVertex().m_data[2]);

		double lat_initial = geo_initial.m_data[1];
		double lon_initial = geo_initial.m_data[0];
		picked_point_lat_in_deg = lat_initial;
		picked_point_lon_in_deg = lon_initial;

		// setPosition also stores the two degree fields, so the assignments just above are
		// repeated.
		setPosition(lat_initial, lon_initial, false);

		//computing the position of first point
		picked_point.getVertex(0).setName("");
		// Clears the point's vertex names, so no label text is shown.
		picked_point.getVertex(1).setName("");

		// Refreshes the point segment after its names are cleared.
		picked_point.update(picked_point);

		// reset geodesic
		if (show_geodesic) {
			// reset the display
			removeGeometry(city1_seg);
			// A new pick drops the two cities and the great circle, since they no longer relate to
			// the chosen point.
			removeGeometry(city2_seg);
			removeGeometry(geodesic);

			// delete distance
			this.show_geodesic = false;
			// distLabel gets ndef_trans, and the panel's loxodrome check box is disabled because
			// no geodesic remains.
			distLabel.setText(this.ndef_trans);
			// m_p_IP is used here without a null check.
			m_p_IP.loxodrome_view_cb.setEnabled(false);
		}

		//reset loxodrone
		if (show_loxodrome) {
			// reset the loxodrome
			removeGeometry(loxodrome);

			// disable the loxodrome view and the slider
			this.show_loxodrome = false;
			// The check box is unchecked and the slider disabled, so update ignores slider moves
			// until a new loxodrome is drawn.
			m_p_IP.loxodrome_view_cb.setState(false);
			// The labels are emptied rather than reset to the "choose a place" text.
			loxodrome_inc_sld.setEnabled(false);

			// delete the loxodrome labels
			loxodrome_inc_value_label.setText("");
			loxodrome_inc_distance_label.setText("");

			mp.repaint();
		}

		// repaint
		mp.repaint();
	}

	// Sets up the picked point position while dragging
	public void dragInitial(PvPickEvent event) {
		// Same conversion and move as pickInitial, but a drag leaves any geodesic and loxodrome in
		// place.
		PdVector geo_initial = pos2geo(event.getVertex().m_data[0], event.getVertex().m_data[1], event.getVertex().m_data[2]);

		double lat_initial = geo_initial.m_data[1];
		double lon_initial = geo_initial.m_data[0];
		picked_point_lat_in_deg = lat_initial;
		picked_point_lon_in_deg = lon_initial;

		// view_geo is false, so the camera stays still while the point follows the drag.
		setPosition(lat_initial, lon_initial, false);

		//computing the position of first point
		picked_point.getVertex(0).setName("");
		picked_point.getVertex(1).setName("");

		picked_point.update(picked_point);

		// repaint
		mp.repaint();
	}

	// Pick a vertex within a geometry. This is not used in this pickListener
	public void pickVertex(PgGeometryIf geom, int vertex, PdVector v) {}

	// Drag a vertex in a geometry. This is not used in this pickListener.
	public void dragVertex(PgGeometryIf geom, int vertex, PdVector v) {}

	// Mark Vertexs of a geometry. This event is not used.
	public void markVertices(PvPickEvent event) {}

	// Unmark Vertexs of a geometry. This event is not used.
	public void unmarkVertices(PvPickEvent event) {}
}

/*
 * Drives the map projection program through Program: each test starts a fresh program with some
 * start parameters changed, fires its controls' listeners directly, and checks the display's
 * geometries, the labels and the map's pixels. Every program started is kept in programs, and
 * close disposes all their frames after each test, even when an assertion failed. The helpers
 * distance and place give a great-circle figure to check the distance label against. The mouse
 * helper sends presses and drags to the globe's listeners without a real pointer.
 */
package mp;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import jv.project.PgGeometryIf;
import jv.vecmath.PdVector;

/** Jobs 1 to 6, 9 and 10 of the program, and the rules they rest on. */
class PaMapProjectionTest {
	List<Program> programs = new ArrayList<>();

	/**
	 * Records the program for disposal only after it is built; if the constructor throws there is
	 * nothing to record, since Program disposes its own frame in that case.
	 */
	Program start(String... changes) {
		Program p = new Program(changes);
		programs.add(p);
		return p;
	}

	@AfterEach
	void close() { programs.forEach(Program::close); }

	@Test
	void startsInTheChosenLanguageWithPlaceProjectionAndTab() {
		// Language 0 gives the Portuguese labels asserted below; the asserts on the ancestors of
		// the projection choice and of the globe box check which tab page is the visible one.
		Program p = start("idiom=0", "initialLocation=Japan", "initialProjection=Robinson", "tabActive=4");
		assertTrue(SwingUtilities.isDescendingFrom((Component) p.display, p.frame));
		assertTrue(SwingUtilities.isDescendingFrom(p.mp, p.frame));
		assertTrue(p.display.containsGeometry(p.pj.globe));
		assertEquals("Capital: T\u00f3quio", p.ip.capLabel.getText());
		assertEquals("35\u00b0 39' N", p.pj.lat_l.getText());
		assertEquals("139\u00b0 45' L", p.pj.lon_l.getText());
		assertTrue(p.display.containsGeometry(p.pj.asia_bnd));
		assertEquals(4400, p.mp.pjid);
		assertTrue(p.ip.mpr_info.getText().startsWith("Proje\u00e7\u00e3o: Robinson\nClasse: pseudocil\u00edndrica"));
		assertTrue(p.ip.mprChoice.getParent().getParent().isVisible());
		assertFalse(p.ip.globe_cb.getParent().getParent().getParent().isVisible());
	}

	@Test
	void aMissingParameterStopsInit() {
		// A bare name removes the parameter altogether, and init without viewGlobe throws; Program
		// disposes the frame before the exception reaches here.
		assertThrows(NullPointerException.class, () -> start("viewGlobe"));
	}

	@Test
	void visualizationBoxesShowAndHideTheirLayers() {
		// the picked point's parallel and meridian would hide the equator and Greenwich on the map
		Program p = start("latIni=10", "lonIni=20");
		PjMapProjection pj = p.pj;
		PjMapProjection_IP ip = p.ip;
		// the latitude fan's ray lies under the initial point, at longitude 20
		PdVector ray = pj.ray2.getVertex(1);
		// atan2 of the ray's y over its x gives its longitude: 20 degrees for lonIni=20.
		assertEquals(20, Math.toDegrees(Math.atan2(ray.m_data[1], ray.m_data[0])), 1e-9);
		// box, geometry on the globe, whether the map shows it too
		Object[][] layers = {
			{ip.coastline_cb, pj.coastline, true}, {ip.earth_graticule_cb, pj.graticule_mer[3], true},
			{ip.equator_cb, pj.equator, true}, {ip.greenwich_cb, pj.greenwich, true},
			{ip.cancer_cb, pj.cancer, true}, {ip.capricorn_cb, pj.capricorn, true},
			{ip.arctic_circle_cb, pj.arctic_circle, true}, {ip.antarctic_circle_cb, pj.antarctic_circle, true},
			{ip.america_bnd_cb, pj.america_bnd, true}, {ip.africa_bnd_cb, pj.africa_bnd, true},
			{ip.asia_bnd_cb, pj.asia_bnd, true}, {ip.europe_bnd_cb, pj.europe_bnd, true},
			{ip.oceania_bnd_cb, pj.oceania_bnd, true}, {ip.mer_angle_sur_cb, pj.mer_angle_sur, false},
			{ip.par_angle_sur_cb, pj.par_angle_sur, false}};
		// Each box is flipped away from its start state and back, so every layer is tested against
		// the same map. After each tick the display must hold the geometry exactly when the box is
		// on, and the pixels must change exactly for the layers marked true.
		for (Object[] layer : layers) {
			Checkbox box = (Checkbox) layer[0];
			for (boolean state : new boolean[] {!box.getState(), box.getState()}) {
				int[] before = p.mapPixels();
				Program.tick(box, state);
				assertEquals(state, p.display.containsGeometry((PgGeometryIf) layer[1]), box.getLabel());
				assertEquals(layer[2], !Arrays.equals(before, p.mapPixels()), box.getLabel());
			}
		}
		int[] before = p.mapPixels();
		Program.tick(ip.globe_cb, false);
		assertFalse(pj.viewGlobe);
		int[] noGlobe = p.mapPixels();
		assertFalse(Arrays.equals(before, noGlobe));
		// the earth surface hides the globe, on the map too
		Program.tick(ip.globe_cb, true);
		// The globe box is ticked on again first, so the checks after the surface tick show that
		// the surface alone turned the box and viewGlobe off.
		Program.tick(ip.earth_sur_cb, true);
		assertTrue(p.display.containsGeometry(pj.earth_sur));
		assertFalse(ip.globe_cb.getState() || pj.viewGlobe);
		assertArrayEquals(noGlobe, p.mapPixels());
		Program.tick(ip.earth_sur_cb, false);
		assertFalse(p.display.containsGeometry(pj.earth_sur));
	}

	@Test
	void choosingAPlaceMovesThePointToItsCapital() {
		Program p = start();
		Program.choose(p.ip.locChoice, "Brazil");
		// Degrees and minutes as a signed decimal: 15° 8' S is -15 - 8/60, about -15.133.
		assertEquals(-15 - 8 / 60.0, p.pj.picked_point_lat_in_deg, 1e-9);
		assertEquals(-47 - 9 / 60.0, p.pj.picked_point_lon_in_deg, 1e-9);
		assertEquals("15\u00b0 07' S", p.pj.lat_l.getText());
		assertEquals("47\u00b0 09' W", p.pj.lon_l.getText());
		assertEquals("Capital: Bras\u00edlia (DF)", p.ip.capLabel.getText());
		assertEquals("Bras\u00edlia (DF)  (Brazil)", p.pj.picked_point.getVertex(1).getName());
		assertNotNull(p.ip.flagPanel.img);
		assertTrue(p.pj.america_bnd.getNumPolygons() > 10);
		assertTrue(p.ip.america_bnd_cb.getState() && p.display.containsGeometry(p.pj.america_bnd));
		// the globe turned to it: the point under the display's centre is the capital
		Component globe = (Component) p.display;
		// A drag at the display's centre picks the point the camera now faces, so its longitude
		// lies within half a degree of the capital's.
		mouse(globe, MouseEvent.MOUSE_DRAGGED, globe.getWidth() / 2, globe.getHeight() / 2);
		assertEquals(-47 - 9 / 60.0, p.pj.picked_point_lon_in_deg, 0.5);

		// Choosing another place turns the previous continent's box and layer off and the new
		// continent's on.
		Program.choose(p.ip.locChoice, "Japan");
		assertFalse(p.ip.america_bnd_cb.getState() || p.display.containsGeometry(p.pj.america_bnd));
		assertTrue(p.ip.asia_bnd_cb.getState() && p.display.containsGeometry(p.pj.asia_bnd));
	}

	@Test
	void wikipediaShowsTheListThenTheChosenPlace() {
		Program p = start();
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// The frame prints every showDocument call, so the output is captured here; the finally
		// restores System.out even when a press throws.
		System.setOut(new PrintStream(shown, true));
		try {
			// Before any place is chosen the button opens the country list; after Japan is chosen
			// it opens that country's page.
			Program.press(p.ip.encButton);
			Program.choose(p.ip.locChoice, "Japan");
			Program.press(p.ip.encButton);
		} finally {
			System.setOut(out);
		}
		assertEquals("showDocument http://en.wikipedia.org/wiki/List_of_countries\nshowDocument http://en.wikipedia.org/wiki/Japan\n", shown.toString());
	}

	@Test
	void cityListsHoldEveryCapitalInOrder() {
		for (String idiom : new String[] {"idiom=0", "idiom=1"}) {
			Program p = start(idiom);
			List<String> items = new ArrayList<>();
			// Item 0 is left out of the list of cities; choosing it clears the distance, as the
			// geodesic test shows.
			for (int i = 1; i < p.ip.city1Choice.getItemCount(); i++) items.add(p.ip.city1Choice.getItem(i));
			assertEquals(197, items.size());
			assertTrue(items.contains("Paramaribo (Suriname)"));
			List<String> sorted = new ArrayList<>(items);
			sorted.sort(String.CASE_INSENSITIVE_ORDER);
			// Both languages must hold 197 capitals, already sorted without regard to case.
			assertEquals(sorted, items);
		}
	}

	/** The great-circle distance in km between two places of the table. */
	static double distance(Location a, Location b) {
		double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
		double dl = Math.toRadians(b.getLongitude() - a.getLongitude());
		// Spherical law of cosines on a sphere of radius 6378 km: two equator points 90° apart
		// give acos(0) = π/2, about 10018.5 km.
		return 6378 * Math.acos(Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl));
	}

	static Location place(Program p, String country) {
		// getCountryName(1) is the name in the language of idiom 1, the one Program starts with
		// unless told otherwise; an unknown name fails the test with that name.
		for (Location l : p.ip.loc) if (l.getCountryName(1).equals(country)) return l;
		throw new AssertionError(country);
	}

	@Test
	void twoCapitalsGiveTheGeodesicAndItsDistance() {
		Program p = start();
		Program.choose(p.ip.city1Choice, "Bras\u00edlia (DF) (Brazil)");
		Program.choose(p.ip.city2Choice, "Tokyo (Japan)");
		String label = p.pj.distLabel.getText();
		assertTrue(label.startsWith("The distance is approximately ") && label.endsWith(" km."), label);
		// Keeps only digits and dots, then drops the dot of the closing full stop: a label ending
		// in "1,234.5 km." yields "1234.5." and then "1234.5". The figure must match distance to
		// within 1 km.
		double km = Double.parseDouble(label.replaceAll("[^0-9.]", "").replaceAll("\\.$", ""));
		assertEquals(distance(place(p, "Brazil"), place(p, "Japan")), km, 1);
		assertTrue(p.pj.show_geodesic && p.display.containsGeometry(p.pj.geodesic));

		// Choosing item 0 unsets the pair of cities, which also disables the loxodrome box.
		Program.choose(p.ip.city2Choice, 0);
		assertEquals("Distance: choose two cities!", p.pj.distLabel.getText());
		assertFalse(p.pj.show_geodesic || p.display.containsGeometry(p.pj.geodesic));
		assertFalse(p.ip.loxodrome_view_cb.isEnabled());
	}

	@Test
	void theLoxodromeFillsItsLabelsAndWindsWithTheSlider() {
		Program p = start();
		// The loxodrome box stays disabled until both cities are chosen.
		assertFalse(p.ip.loxodrome_view_cb.isEnabled());
		Program.choose(p.ip.city1Choice, "Bras\u00edlia (DF) (Brazil)");
		Program.choose(p.ip.city2Choice, "Tokyo (Japan)");
		assertTrue(p.ip.loxodrome_view_cb.isEnabled());
		Program.tick(p.ip.loxodrome_view_cb, true);
		String bearing = p.pj.loxodrome_inc_value_label.getText();
		assertTrue(bearing.matches("Value of the loxodrome's inclination: \\d+\u00b0 \\d\\d'"), bearing);
		assertTrue(p.pj.loxodrome_inc_distance_label.getText().matches("Distance over the loxodrome: [0-9.]+ km"));
		assertTrue(p.display.containsGeometry(p.pj.loxodrome));

		// Another slider step changes the bearing shown, yet the curve must still end at the
		// second city: its last vertex lies at zero angle from city2_seg's second vertex.
		Program.slide(p.ip.loxodrome_inc_panel, 2);
		assertNotEquals(bearing, p.pj.loxodrome_inc_value_label.getText());
		PdVector end = p.pj.loxodrome.getVertex(p.pj.loxodrome_n_of_p - 1), tokyo = p.pj.city2_seg.getVertex(1);
		assertEquals(0, PdVector.angle(end, tokyo), 1e-6);

		Program.tick(p.ip.loxodrome_view_cb, false);
		assertEquals("", p.pj.loxodrome_inc_value_label.getText());
		assertFalse(p.display.containsGeometry(p.pj.loxodrome));
	}

	@Test
	void theRingFollowsItsBoxAndSliders() {
		Program p = start();
		Program.tick(p.ip.ring_cb, false);
		assertFalse(p.pj.viewRing || p.display.containsGeometry(p.pj.ring_cir));
		Program.tick(p.ip.ring_cb, true);
		assertTrue(p.display.containsGeometry(p.pj.ring_cir));

		// Step 1000, the top of the radius slider, must give a ring size of π·6378/2, about
		// 10018.5 km, a quarter of the circumference. Hence every ring vertex lies 90° from the
		// picked point.
		Program.slide(p.ip.ring_radii_sld_panel, 1000);
		assertEquals(Math.PI * 6378 / 2, p.pj.ring_size, 1e-6);
		PdVector centre = p.pj.picked_point.getVertex(1);
		for (int i = 0; i < p.pj.ring_cir.getNumVertices(); i++) assertEquals(90, PdVector.angle(centre, p.pj.ring_cir.getVertex(i)), 1e-6);

		// Step 2 of the count slider gives 4 radii, so ring_radii[3] is shown and ring_radii[4]
		// stays null; the tips of the radii lie on the ring, 90° from the centre.
		Program.slide(p.ip.ring_n_of_r_sld_panel, 2);
		assertEquals(4, p.pj.ring_n_of_r);
		assertTrue(p.display.containsGeometry(p.pj.ring_radii[3]));
		assertNull(p.pj.ring_radii[4]);
		PdVector tip = p.pj.ring_radii[1].getVertex(p.pj.ring_radii_n_of_p - 1);
		assertEquals(90, PdVector.angle(centre, tip), 1e-6);
	}

	static void mouse(Component c, int id, int x, int y) {
		// The event goes straight to the component's listeners. A press reaches mousePressed, and
		// any other id is delivered as a drag.
		MouseEvent e = new MouseEvent(c, id, 0, 0, x, y, 1, false);
		if (id == MouseEvent.MOUSE_PRESSED) for (MouseListener l : c.getMouseListeners()) l.mousePressed(e);
		else for (MouseMotionListener l : c.getMouseMotionListeners()) l.mouseDragged(e);
	}

	@Test
	void aClickOnTheGlobeMovesThePointAndClearsTheCurves() {
		Program p = start();
		Program.choose(p.ip.city1Choice, "Bras\u00edlia (DF) (Brazil)");
		Program.choose(p.ip.city2Choice, "Tokyo (Japan)");
		Program.tick(p.ip.loxodrome_view_cb, true);
		Component globe = (Component) p.display;
		int cx = globe.getWidth() / 2, cy = globe.getHeight() / 2;

		// The camera looks at longitude 0 on the equator, east to the right.
		mouse(globe, MouseEvent.MOUSE_PRESSED, cx, cy);
		assertEquals(0, p.pj.picked_point_lat_in_deg, 0.5);
		assertEquals(0, p.pj.picked_point_lon_in_deg, 0.5);
		// The click must clear both curves, reset the distance label and untick the loxodrome box.
		assertFalse(p.pj.show_geodesic || p.pj.show_loxodrome);
		assertEquals("Distance: choose two cities!", p.pj.distLabel.getText());
		assertFalse(p.ip.loxodrome_view_cb.getState() || p.display.containsGeometry(p.pj.loxodrome));

		// 45E 30N is (0.61, 0.61, 0.5): 0.61 right and 0.5 up of the centre, the radius 157.5 pixels
		mouse(globe, MouseEvent.MOUSE_DRAGGED, cx + 96, cy - 79);
		assertEquals(45, p.pj.picked_point_lon_in_deg, 1);
		assertEquals(30, p.pj.picked_point_lat_in_deg, 1);
		// The latitude label must use the same format as lat2str.
		assertEquals(p.pj.lat2str(p.pj.picked_point_lat_in_deg), p.pj.lat_l.getText());

		// a click also disables the loxodrome box of a geodesic drawn without one
		Program.choose(p.ip.city2Choice, "Tokyo (Japan)");
		mouse(globe, MouseEvent.MOUSE_PRESSED, cx, cy);
		assertFalse(p.ip.loxodrome_view_cb.isEnabled());
	}

	@Test
	void aMissingBoundaryFileLeavesTheSetEmpty() {
		// A boundary set whose file cannot be read is built without throwing and holds no
		// polygons.
		assertEquals(0, new Borderline("none", "missing.txt").getNumPolygons());
	}
}

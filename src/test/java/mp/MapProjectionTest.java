/*
 * Drives the flat map through one shared Program, which is built once for the class and closed
 * after all tests. Each test starts with the reset button and Plate Carree (4250), because tests
 * change the scale, pixel centre, map centre and projection of the same canvas. Tests check
 * choosing projections by the choice control, comparing map pixels, known projected points, points
 * left out, lines cut at the map's edge, and great-circle positions.
 */
package mp;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 7 and 8, the flat map in its 73 projections and its controls, and the rules they rest on. */
class MapProjectionTest {
	static Program p;
	static MapProjection mp;

	@BeforeAll
	static void start() {
		p = new Program();
		mp = p.mp;
	}

	@AfterAll
	static void close() { p.close(); }

	@BeforeEach
	void reset() {
		Program.press(p.ip.resetButton);
		// Set after the reset so that each test starts in Plate Carree, whatever projection an
		// earlier test left.
		mp.setPJID(4250);
	}

	@Test
	void eachProjectionRedrawsTheMapAndShowsItsText() {
		// projections that PROJECTIONS.md draws with the same formula
		List<List<Integer>> same = List.of(List.of(2300, 4250), List.of(2350, 3400));
		Map<String, Integer> drawn = new HashMap<>();
		for (int i = 1; i <= 73; i++) {
			Projection projection = p.ip.mpr[i - 1];
			Program.choose(p.ip.mprChoice, i);
			assertEquals(projection.getID(), mp.pjid);
			// The chosen projection's scale is the initial scale of 3π/width times that
			// projection's correction.
			assertEquals(mp.getScaleInitial() * projection.getScaleCorrection(), mp.scale, 1e-12);
			String text = p.ip.mpr_info.getText();
			assertTrue(text.startsWith("Projection: ") && text.contains("\nClass: "), projection.getName(1));
			// The pixel array is the key, so put answers the id of an earlier projection that drew
			// the same picture; only the two listed pairs may match, and only in the listed order.
			Integer twin = drawn.put(Arrays.toString(p.mapPixels()), projection.getID());
			assertTrue(twin == null || same.contains(List.of(twin, projection.getID())), twin + " draws as " + projection.getID());
		}
	}

	@Test
	void outlineAndTissotBoxesToggleTheirDrawings() {
		int[] before = p.mapPixels();
		Program.tick(p.ip.mpr_out_cb, false);
		assertFalse(p.pj.viewOutlines);
		assertFalse(Arrays.equals(before, p.mapPixels()));
		Program.tick(p.ip.mpr_out_cb, true);

		before = p.mapPixels();
		Program.tick(p.ip.mpr_ind_cb, true);
		assertTrue(p.pj.viewTissotIndicatrices && p.display.containsGeometry(p.pj.mp_ind[64]));
		assertFalse(Arrays.equals(before, p.mapPixels()));
		Program.tick(p.ip.mpr_ind_cb, false);
		assertFalse(p.display.containsGeometry(p.pj.mp_ind[0]));
	}

	@Test
	void buttonsAndKeysMoveTheMap() {
		double initial = mp.getScaleInitial();
		int x = mp.getCenterX(), y = mp.getCenterY();
		Program.press(p.ip.zoomIncButton);
		// Zooming in multiplies the scale by 8/9, and zooming out by 9/8, so after two zoom-outs
		// the scale is 8/9 · 9/8 · 9/8 = 9/8 of the initial.
		assertEquals(initial * 8 / 9, mp.scale, 1e-12); // a smaller scale shows the map larger
		Program.press(p.ip.zoomDecButton);
		Program.press(p.ip.zoomDecButton);
		assertEquals(initial * 9 / 8, mp.scale, 1e-12);
		Program.press(p.ip.x_transIncButton);
		Program.press(p.ip.y_transIncButton);
		assertEquals(x + 10, mp.getCenterX());
		// Moving up lowers the pixel y, since py subtracts map y from centerY.
		assertEquals(y - 10, mp.getCenterY());

		Program.key(mp, KeyEvent.VK_RIGHT);
		Program.key(mp, KeyEvent.VK_UP);
		Program.key(mp, KeyEvent.VK_UP);
		// One right and two up presses move the map centre to 10E 20N, which therefore projects to
		// the origin.
		MapPoint centre = mp.toMap(10, 20);
		assertEquals(0, centre.x, 1e-9);
		assertEquals(0, centre.y, 1e-9);
		Program.key(mp, KeyEvent.VK_LEFT);
		Program.key(mp, KeyEvent.VK_DOWN);
		// Left and down move the centre back to 0E 10N, so any point on meridian 0 has x 0.
		assertEquals(0, mp.toMap(0, 10).x, 1e-9);

		Program.press(p.ip.resetButton);
		assertEquals(initial, mp.scale, 1e-12);
		assertEquals(x, mp.getCenterX());
		assertEquals(y, mp.getCenterY());
		assertEquals(0, mp.toMap(0, 0).y, 1e-9);
	}

	@Test
	void everyProjectionDrawsTheMapCentreAtThePixelCentre() {
		Program.key(mp, KeyEvent.VK_RIGHT);
		// The centre is now 10E 10S; Briesemeister adds its own 10E 45N turn, which gives 20E 35N.
		Program.key(mp, KeyEvent.VK_DOWN);
		for (Projection projection : p.ip.mpr) {
			mp.setPJID(projection.getID());
			// Briesemeister is centred 10E 45N of the map's centre
			MapPoint centre = projection.getID() == 2000 ? mp.toMap(20, 35) : mp.toMap(10, -10);
			assertEquals(0, Math.hypot(centre.x, centre.y), 1e-6, projection.getName(1));
		}
	}

	static void assertPoint(double x, double y, MapPoint point) {
		assertEquals(x, point.x, 1e-4);
		assertEquals(y, point.y, 1e-4);
	}

	@Test
	void knownPointsOfLibraryAndFormulaProjections() {
		mp.setPJID(3700); // Mercator
		// Mercator's y is ln tan(45° + lat/2), here ln tan 67.5°.
		assertPoint(0, Math.log(Math.tan(Math.toRadians(67.5))), mp.toMap(0, 45));
		mp.setPJID(1950); // Braun
		// Braun's x is the longitude in radians, and its y is 2 tan(lat/2).
		assertPoint(Math.PI / 2, 2 * Math.tan(Math.toRadians(22.5)), mp.toMap(90, 45));
		mp.setPJID(2850); // Fournier: the meridian of 90 degrees is the circle of radius pi/2
		MapPoint p = mp.toMap(90, 30);
		assertPoint(Math.PI / 2 * Math.cos(Math.PI / 6), Math.PI / 2 * Math.sin(Math.PI / 6), p);
		mp.setPJID(4150); // Peirce: east goes right and the north pole up, to the square's edge
		assertPoint(MapProjection.PEIRCE_K, 0, mp.toMap(90, 0));
		assertPoint(0, MapProjection.PEIRCE_K, mp.toMap(0, 90));
		mp.setPJID(1850); // Bonne: the library's map, moved to put the centre in the middle
		assertTrue(mp.toMap(0, 45).y > 0.7);
	}

	@Test
	void pointsAProjectionCannotShowAreLeftOut() {
		mp.setPJID(1600); // orthographic: the near side only
		// The orthographic domain stops 90 degrees from the centre's meridian.
		assertNull(mp.toMap(120, 0));
		assertNotNull(mp.toMap(80, 0));
		mp.setPJID(1500); // gnomonic: within 70 degrees of the centre
		assertNull(mp.toMap(0, 80));
		mp.setPJID(3700); // Mercator: not at the poles
		// Mercator's domain stops at 85 degrees.
		assertNull(mp.toMap(0, 89));
		mp.setPJID(1400); // Armadillo: its hidden side
		assertNull(mp.toMap(180, -45));
	}

	@Test
	void aLineAcrossTheMapsEdgeIsNotDrawn() {
		BufferedImage image = new BufferedImage(mp.width, mp.height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		// The points at 170 and −170 lie nearly 2π map units apart, more than JUMP, so no line
		// joins them; the short segment through the centre is drawn.
		mp.drawPath(g, List.of(mp.toMap(170, 0), mp.toMap(-170, 0)));
		mp.drawPath(g, List.of(mp.toMap(-10, 0), mp.toMap(10, 0)));
		assertEquals(Color.white.getRGB(), image.getRGB(mp.getCenterX(), mp.getCenterY()));
		assertEquals(Color.black.getRGB(), image.getRGB(mp.getCenterX() + 100, mp.getCenterY()));
	}

	@Test
	void geodesicalPositionFollowsTheGreatCircle() {
		double quarter = Math.PI * p.pj.earth_radius / 2;
		assertEquals(90, mp.ComputeGeodesicalPosition(0, 0, 0, quarter)[1], 1e-9);
		double[] east = mp.ComputeGeodesicalPosition(10, 0, 90, quarter);
		assertEquals(100, east[0], 1e-9);
		assertEquals(0, east[1], 1e-9);
		// quarter/4.5 is 20 degrees of arc, so 170 + 20 = 190 wraps to −170.
		double[] across = mp.ComputeGeodesicalPosition(170, 0, 90, quarter / 4.5);
		assertEquals(-170, across[0], 1e-9);
	}
}

// Stand-in for JavaView's PgGeometryIf (JavaView is not served by any registry).
package jv.project;

import java.awt.Graphics;
import java.awt.Point;
import java.util.function.Function;

import jv.vecmath.PdVector;

/** A geometry a display can hold and draw. */
public interface PgGeometryIf {
	/** Tells the geometry which display shows it, so that its updates repaint that display. */
	void setDisplay(PvDisplayIf display);

	/**
	 * Draws the geometry as a wireframe; where gives a vertex's pixel, or null where the display
	 * hides it.
	 */
	void paint(Graphics g, Function<PdVector, Point> where);
}

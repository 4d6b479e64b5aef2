// Stand-in for JavaView's PgPolygonSet (JavaView is not served by any registry): vertices and
// polygons given as lists of vertex indices, drawn in the global polygon colour.
package jv.geom;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.function.Function;

import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

public class PgPolygonSet extends PgPointSet {
	protected PiVector[] m_polygon = new PiVector[0];
	protected double m_polygonSize = 1;

	public PgPolygonSet() { super(3); }

	public int getNumPolygons() { return m_polygon.length; }

	/** Makes n polygons, each without vertices. */
	public void setNumPolygons(int n) {
		m_polygon = new PiVector[n];
		for (int i = 0; i < n; i++) m_polygon[i] = new PiVector();
	}

	public PiVector getPolygon(int i) { return m_polygon[i]; }
	public void setPolygon(int i, PiVector polygon) { m_polygon[i] = polygon; }
	public void showPolygons(boolean show) {}
	public Color getGlobalPolygonColor() { return m_color; }
	public void setGlobalPolygonColor(Color color) { m_color = color; }
	public double getGlobalPolygonSize() { return m_polygonSize; }
	public void setGlobalPolygonSize(double size) { m_polygonSize = size; }

	public void paint(Graphics g, Function<PdVector, Point> where) {
		g.setColor(m_color);
		for (PiVector p : m_polygon) {
			for (int i = 0; i + 1 < p.getSize(); i++) line(g, where, p.getEntry(i), p.getEntry(i + 1));
		}
	}
}

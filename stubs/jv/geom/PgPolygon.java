// Stand-in for JavaView's PgPolygon (JavaView is not served by any registry): a polyline through
// its vertices, drawn in its edge colour.
package jv.geom;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.function.Function;

import jv.vecmath.PdVector;

public class PgPolygon extends PgPointSet {
	public PgPolygon(int dim) { super(dim); }

	public Color getGlobalEdgeColor() { return m_color; }
	public void setGlobalEdgeColor(Color color) { m_color = color; }

	public void paint(Graphics g, Function<PdVector, Point> where) {
		g.setColor(m_color);
		for (int i = 0; i + 1 < m_vertex.length; i++) line(g, where, i, i + 1);
		super.paint(g, where);
	}
}

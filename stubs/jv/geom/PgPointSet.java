// Stand-in for JavaView's PgPointSet (JavaView is not served by any registry): the vertices,
// colours, labels and transparency of a geometry, drawn as dots and labels by the display.
package jv.geom;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.util.function.Function;

import jv.object.PsUpdateIf;
import jv.project.PgGeometryIf;
import jv.project.PvDisplayIf;
import jv.vecmath.PdVector;

public class PgPointSet implements PgGeometryIf, PsUpdateIf {
	protected String m_name = "";
	protected int m_dim;
	protected PdVector[] m_vertex = new PdVector[0];
	protected Color[] m_vertexColor = new Color[0];
	protected Color[] m_labelColor = new Color[0];
	protected int m_labelSize = 12;
	/** The colour lines, polygons or elements are drawn in. */
	protected Color m_color = Color.white;
	protected boolean m_showVertices, m_showVertexColors, m_showVertexLabels, m_showTransparency;
	protected double m_transparency;
	protected PvDisplayIf m_display;

	public PgPointSet(int dim) { m_dim = dim; }

	public void setName(String name) { m_name = name; }
	public void setDimOfVertices(int dim) { m_dim = dim; }
	public int getNumVertices() { return m_vertex.length; }

	/** Keeps the first vertices and adds new zero vertices up to n. */
	public void setNumVertices(int n) {
		int old = m_vertex.length;
		m_vertex = java.util.Arrays.copyOf(m_vertex, n);
		m_vertexColor = java.util.Arrays.copyOf(m_vertexColor, n);
		m_labelColor = java.util.Arrays.copyOf(m_labelColor, n);
		for (int i = old; i < n; i++) m_vertex[i] = new PdVector(m_dim);
	}

	public PdVector getVertex(int i) { return m_vertex[i]; }

	public void setVertex(int i, double x, double y, double z) { m_vertex[i].copy(new PdVector(x, y, z)); }

	/** Copies v's entries into vertex i. */
	public void setVertex(int i, PdVector v) { m_vertex[i].copy(v); }

	/** Appends a copy of v and answers its index. */
	public int addVertex(PdVector v) {
		setNumVertices(m_vertex.length + 1);
		setVertex(m_vertex.length - 1, v);
		return m_vertex.length - 1;
	}

	public void setVertexColor(int i, Color color) { m_vertexColor[i] = color; }
	public void setLabelColor(int i, Color color) { m_labelColor[i] = color; }
	public void setLabelSize(int i, int size) { m_labelSize = size; }
	public void showVertices(boolean show) { m_showVertices = show; }
	public void showVertexColors(boolean show) { m_showVertexColors = show; }
	public void showVertexLabels(boolean show) { m_showVertexLabels = show; }
	public void setTransparency(double transparency) { m_transparency = transparency; }
	public void showTransparency(boolean show) { m_showTransparency = show; }

	public void setDisplay(PvDisplayIf display) { m_display = display; }

	/** Repaints the display showing this geometry. */
	public boolean update(Object event) {
		if (m_display != null) m_display.update(this);
		return true;
	}

	/** The drawing colour, faded by the transparency when that is shown; null when invisible. */
	protected Color drawColor(Color color) {
		if (!m_showTransparency) return color;
		if (m_transparency >= 1) return null;
		return new Color(color.getRed(), color.getGreen(), color.getBlue(), (int) (255 * (1 - m_transparency)));
	}

	/** Draws the line from vertex i to vertex j where both are shown. */
	protected void line(Graphics g, Function<PdVector, Point> where, int i, int j) {
		Point a = where.apply(m_vertex[i]), b = where.apply(m_vertex[j]);
		if (a != null && b != null) g.drawLine(a.x, a.y, b.x, b.y);
	}

	/** Draws the shown vertices as dots and their names as labels. */
	public void paint(Graphics g, Function<PdVector, Point> where) {
		g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, m_labelSize));
		for (int i = 0; i < m_vertex.length; i++) {
			Point p = where.apply(m_vertex[i]);
			if (p == null) continue;
			if (m_showVertices && (!m_showVertexColors || m_vertexColor[i] != null)) {
				g.setColor(m_showVertexColors ? m_vertexColor[i] : m_color);
				g.fillOval(p.x - 3, p.y - 3, 7, 7);
			}
			String label = m_vertex[i].getName();
			if (m_showVertexLabels && label != null && !label.isEmpty()) {
				g.setColor(m_labelColor[i] != null ? m_labelColor[i] : Color.white);
				g.drawString(label, p.x + 5, p.y - 5);
			}
		}
	}
}

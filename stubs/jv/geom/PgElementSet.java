// Stand-in for JavaView's PgElementSet (JavaView is not served by any registry): a surface given
// as a grid of vertices, u lines by v lines, which the display draws as a wireframe in the global
// element colour. Shading, normals and textures are held but not rendered.
package jv.geom;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.function.Function;

import jv.vecmath.PdVector;

public class PgElementSet extends PgPointSet {
	/** The grid: vertex i * m_numV + j lies on u line i and v line j. */
	protected int m_numU, m_numV;
	protected int m_dimOfTextures = 2;
	protected PdVector[] m_vertexTexture = new PdVector[0];
	protected PgTexture m_texture;

	public PgElementSet() { super(3); }

	/** Makes the grid of the sphere of the given radius: u lines of longitude, v of latitude. */
	public void computeSphere(int numU, int numV, double radius) {
		setGrid(numU, numV);
		for (int i = 0; i < numU; i++) {
			double lon = 2 * Math.PI * i / (numU - 1);
			for (int j = 0; j < numV; j++) {
				double lat = -Math.PI / 2 + Math.PI * j / (numV - 1);
				setVertex(i * numV + j, radius * Math.cos(lat) * Math.cos(lon), radius * Math.cos(lat) * Math.sin(lon), radius * Math.sin(lat));
			}
		}
	}

	protected void setGrid(int numU, int numV) {
		m_numU = numU;
		m_numV = numV;
		setNumVertices(numU * numV);
	}

	/** The wireframe keeps its quadrilaterals, so there is nothing to split. */
	public static void triangulate(PgElementSet set) {}

	public void makeVertexNormals() {}
	public void makeElementNormals() {}
	public void showBackface(boolean show) {}
	public void showEdges(boolean show) {}
	public void showElements(boolean show) {}
	public void showElementColors(boolean show) {}
	public void showEdgeColors(boolean show) {}
	public void showVertexTexture(boolean show) {}
	public void showSmoothLighting(boolean show) {}
	public void setDimOfTextures(int dim) { m_dimOfTextures = dim; }

	/** Gives every vertex a texture coordinate vector. */
	public void assureVertexTextures() {
		m_vertexTexture = new PdVector[m_vertex.length];
		for (int i = 0; i < m_vertex.length; i++) m_vertexTexture[i] = new PdVector(m_dimOfTextures);
	}

	public PdVector[] getVertexTextures() { return m_vertexTexture; }
	public void setTexture(PgTexture texture) { m_texture = texture; }
	public Color getGlobalElementColor() { return m_color; }
	public void setGlobalElementColor(Color color) { m_color = color; }

	public void paint(Graphics g, Function<PdVector, Point> where) {
		Color color = drawColor(m_color);
		if (color == null) return;
		g.setColor(color);
		for (int i = 0; i < m_numU; i++) {
			for (int j = 0; j < m_numV; j++) {
				if (i + 1 < m_numU) line(g, where, i * m_numV + j, (i + 1) * m_numV + j);
				if (j + 1 < m_numV) line(g, where, i * m_numV + j, i * m_numV + j + 1);
			}
		}
	}
}

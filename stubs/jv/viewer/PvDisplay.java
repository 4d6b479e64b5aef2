// Stand-in for JavaView's 3D display (JavaView is not served by any registry): draws its
// geometries as an orthographic wireframe seen along the camera's view direction, each in its own
// colour, hiding what lies behind the unit sphere. A mouse press on the sphere picks the point
// under the cursor and a drag moves it.
package jv.viewer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import jv.project.PgGeometryIf;
import jv.project.PvCameraIf;
import jv.project.PvDisplayIf;
import jv.project.PvPickEvent;
import jv.project.PvPickListenerIf;
import jv.vecmath.PdVector;

public class PvDisplay extends Canvas implements PvDisplayIf, PvCameraIf {
	protected List<PgGeometryIf> m_geometries = new ArrayList<>();
	protected PgGeometryIf m_selected;
	protected List<PvPickListenerIf> m_pickListeners = new ArrayList<>();
	/** Pixels per unit of length. */
	protected double m_scale = 100;
	protected PdVector m_viewDir = new PdVector(-1, 0, 0);
	protected double m_roll;
	/** Screen right, screen up and the direction back towards the camera. */
	protected PdVector m_right, m_up, m_back;

	public PvDisplay() {
		update(this);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) { pick(e, false); }
			public void mouseDragged(MouseEvent e) { pick(e, true); }
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addGeometry(PgGeometryIf geometry) {
		if (!m_geometries.contains(geometry)) m_geometries.add(geometry);
		geometry.setDisplay(this);
		repaint();
	}

	public void removeGeometry(PgGeometryIf geometry) {
		m_geometries.remove(geometry);
		repaint();
	}

	public void selectGeometry(PgGeometryIf geometry) { m_selected = geometry; }
	public boolean containsGeometry(PgGeometryIf geometry) { return m_geometries.contains(geometry); }
	public void addPickListener(PvPickListenerIf listener) { m_pickListeners.add(listener); }
	public PvCameraIf getCamera() { return this; }
	public void setBackgroundColor(Color color) { setBackground(color); }

	public void setSizeWithinFrame(int width, int height) { setSize(width, height); }
	public Dimension getPreferredSize() { return getSize(); }

	public void fit() { m_scale = 0.45 * Math.min(getWidth(), getHeight()); }

	// The camera: only its view direction and roll matter to an orthographic view.
	public void setPosition(PdVector position) {}
	public void setViewDir(PdVector direction) { m_viewDir = direction; }
	public void setRoll(double roll) { m_roll = roll; }

	/** Turns the view to the camera's direction and repaints. */
	public boolean update(Object event) {
		m_back = new PdVector(-m_viewDir.m_data[0], -m_viewDir.m_data[1], -m_viewDir.m_data[2]);
		m_back.normalize();
		// Up is the z axis as seen by the camera, or the y axis when looking along z.
		PdVector up = PdVector.crossNew(PdVector.crossNew(m_back, new PdVector(0, 0, 1)), m_back);
		if (up.length() < 1e-9) up = new PdVector(0, 1, 0);
		up.normalize();
		PdVector right = PdVector.crossNew(up, m_back);
		double r = Math.toRadians(m_roll), c = Math.cos(r), s = Math.sin(r);
		m_right = new PdVector(c * right.m_data[0] + s * up.m_data[0], c * right.m_data[1] + s * up.m_data[1], c * right.m_data[2] + s * up.m_data[2]);
		m_up = PdVector.crossNew(m_back, m_right);
		repaint();
		return true;
	}

	/** The pixel of a point, or null for a point behind the unit sphere. */
	protected Point where(PdVector p) {
		double x = PdVector.dot(p, m_right), y = PdVector.dot(p, m_up);
		if (PdVector.dot(p, m_back) < -1e-9 && x * x + y * y < 1) return null;
		return new Point((int) Math.round(getWidth() / 2.0 + m_scale * x), (int) Math.round(getHeight() / 2.0 - m_scale * y));
	}

	/** Sends the point of the unit sphere under the mouse to the pick listeners. */
	protected void pick(MouseEvent e, boolean drag) {
		double x = (e.getX() - getWidth() / 2.0) / m_scale, y = (getHeight() / 2.0 - e.getY()) / m_scale;
		double z2 = 1 - x * x - y * y;
		if (z2 < 0) return;
		double z = Math.sqrt(z2);
		PdVector v = new PdVector(3);
		for (int i = 0; i < 3; i++) v.m_data[i] = x * m_right.m_data[i] + y * m_up.m_data[i] + z * m_back.m_data[i];
		for (PvPickListenerIf l : m_pickListeners) {
			if (drag) l.dragInitial(new PvPickEvent(v));
			else l.pickInitial(new PvPickEvent(v));
		}
	}

	public void paint(Graphics g) {
		for (PgGeometryIf geometry : new ArrayList<>(m_geometries)) geometry.paint(g, this::where);
	}
}

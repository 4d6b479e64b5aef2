// Stand-in for JavaView's PvDisplayIf (JavaView is not served by any registry).
package jv.project;

import java.awt.Color;

import jv.object.PsUpdateIf;

/** A 3D display holding geometries. */
public interface PvDisplayIf extends PsUpdateIf {
	void addGeometry(PgGeometryIf geometry);
	void removeGeometry(PgGeometryIf geometry);
	void selectGeometry(PgGeometryIf geometry);
	boolean containsGeometry(PgGeometryIf geometry);
	void addPickListener(PvPickListenerIf listener);
	PvCameraIf getCamera();
	void setBackgroundColor(Color color);
	void setSizeWithinFrame(int width, int height);
	/** Scales the view so that the unit sphere fills the display. */
	void fit();
}

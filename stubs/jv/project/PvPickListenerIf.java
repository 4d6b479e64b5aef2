// Stand-in for JavaView's PvPickListenerIf (JavaView is not served by any registry).
package jv.project;

import jv.vecmath.PdVector;

/** Receives the picks of a display. */
public interface PvPickListenerIf {
	String getName();
	void pickDisplay(PvPickEvent event);
	void dragDisplay(PvPickEvent event);
	void pickInitial(PvPickEvent event);
	void dragInitial(PvPickEvent event);
	void pickVertex(PgGeometryIf geom, int vertex, PdVector v);
	void dragVertex(PgGeometryIf geom, int vertex, PdVector v);
	void markVertices(PvPickEvent event);
	void unmarkVertices(PvPickEvent event);
}

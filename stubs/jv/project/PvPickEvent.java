// Stand-in for JavaView's PvPickEvent (JavaView is not served by any registry).
package jv.project;

import jv.vecmath.PdVector;

/** A pick in a display: the point of the scene under the mouse. */
public class PvPickEvent {
	protected PdVector m_vertex;

	public PvPickEvent(PdVector vertex) { m_vertex = vertex; }

	public PdVector getVertex() { return m_vertex; }
}

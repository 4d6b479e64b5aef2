// Stand-in for JavaView's PvCameraIf (JavaView is not served by any registry).
package jv.project;

import jv.object.PsUpdateIf;
import jv.vecmath.PdVector;

/** The camera of a display: where it stands, where it looks and how it is rolled. */
public interface PvCameraIf extends PsUpdateIf {
	void setPosition(PdVector position);
	void setViewDir(PdVector direction);
	/** Roll about the view direction, in degrees. */
	void setRoll(double roll);
}

package mp;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import jv.project.PjProject_IP;

public class PjMapProjection_IP extends PjProject_IP implements ItemListener,
		ActionListener {

	/**
	 * Reference to interacted project.
	 */
	protected PjMapProjection m_pjMapProjection;

	@Override
	public boolean update(Object event) {
		// Events from the own project (same reference) stop here and never reach the superclass.
		if (m_pjMapProjection == event) {
			return true;
		}
		return super.update(event);
	}

}

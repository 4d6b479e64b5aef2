// Stand-in for JavaView's PjProject_IP (JavaView is not served by any registry): the info panel
// of a project.
package jv.project;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

public class PjProject_IP extends PsPanel implements PsUpdateIf {
	protected PsUpdateIf m_parent;

	public void init() {}

	public void setParent(PsUpdateIf parent) { m_parent = parent; }

	public boolean update(Object event) { return true; }
}

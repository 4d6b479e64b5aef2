// Stand-in for JavaView's PjProject (JavaView is not served by any registry): a project works on
// the geometries of the display the viewer gives it, and has an info panel that the host makes
// from the class named after the project's class with "_IP" added.
package jv.project;

import jv.object.PsUpdateIf;

public class PjProject implements PsUpdateIf {
	protected String m_name;
	protected PvDisplayIf m_display;
	protected PjProject_IP m_infoPanel;

	public PjProject(String name) { m_name = name; }

	public void start() {}
	public void stop() {}

	public PvDisplayIf getDisplay() { return m_display; }
	public void setDisplay(PvDisplayIf display) { m_display = display; }

	public void addGeometry(PgGeometryIf geometry) { if (m_display != null) m_display.addGeometry(geometry); }
	public void removeGeometry(PgGeometryIf geometry) { if (m_display != null) m_display.removeGeometry(geometry); }
	public void selectGeometry(PgGeometryIf geometry) { if (m_display != null) m_display.selectGeometry(geometry); }

	/** Makes the info panel on first use, as the host does, and gives it this project. */
	public PjProject_IP getInfoPanel() {
		if (m_infoPanel == null) {
			try {
				m_infoPanel = (PjProject_IP) Class.forName(getClass().getName() + "_IP").getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			m_infoPanel.setParent(this);
		}
		return m_infoPanel;
	}

	/** Refreshes the info panel and repaints the display. */
	public boolean update(Object event) {
		if (m_infoPanel != null) m_infoPanel.update(event);
		if (m_display != null) m_display.update(event);
		return true;
	}
}

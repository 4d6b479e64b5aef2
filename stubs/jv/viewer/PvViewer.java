// Stand-in for JavaView's PvViewer (JavaView is not served by any registry): holds the projects
// of an applet, the one display, and the selected project's info panel.
package jv.viewer;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import jv.project.PjProject;
import jv.project.PvDisplayIf;
import jv.project.PvPickListenerIf;

public class PvViewer {
	protected Applet m_applet;
	protected Frame m_frame;
	protected PvDisplay m_display = new PvDisplay();
	protected List<PjProject> m_projects = new ArrayList<>();
	protected PjProject m_project;

	public PvViewer(Applet applet, Frame frame) {
		m_applet = applet;
		m_frame = frame;
	}

	public String getParameter(String name) { return m_applet.getParameter(name); }

	public void addProject(PjProject project) { m_projects.add(project); }

	/** The selected project works on the display and, when it listens for picks, gets them. */
	public void selectProject(PjProject project) {
		m_project = project;
		project.setDisplay(m_display);
		if (project instanceof PvPickListenerIf) m_display.addPickListener((PvPickListenerIf) project);
	}

	public PvDisplayIf getDisplay() { return m_display; }

	/** The selected project's info panel, whichever panel is asked for. */
	public Component getPanel(int which) { return m_project.getInfoPanel(); }

	/** The info panel already stands in the applet; the stand-in opens no other panel window. */
	public void showPanel(int which) {}

	public void start() { m_project.start(); }
	public void stop() { m_project.stop(); }
	public void destroy() { m_projects.clear(); }
}

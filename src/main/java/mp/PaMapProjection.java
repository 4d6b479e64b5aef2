/*
 * Runs as an applet, or as an application through main. It reads start-up options from the
 * viewer's parameters and builds a MapProjection canvas and a PjMapProjection project that hold
 * references to each other. It then registers the project with the viewer and lays out the 3D
 * display beside the map, with the viewer's control panel below. The start, stop and destroy calls
 * are all passed to the viewer.
 */
package mp;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.Rectangle;

import jv.object.PsMainFrame;
import jv.project.PvDisplayIf;
import jv.viewer.PvViewer;

public class PaMapProjection extends Applet {
	public Frame m_frame = null; // Frame when running as application.
	protected PvViewer m_viewer; // Viewer storing all projects.
	protected MapProjection mp;

	/**
	 * Each row gives a parameter name, its type, its default and a description.
	 */
	protected String[][] m_parm = {
			{"Console", "String", "Hide", "Show/Hide VGP-console for debugging"},
			{"Control", "String", "Hide", "Show/Hide control panel"},
			{"Frame", "String", "Hide", "Show/Hide frame around applet"},
			{"Panel", "String", "Project", "Name of initial panel if control panel is showing"}};

	public String[][] getParameterInfo() { return m_parm; }

	public String getAppletInfo() { return "Authors: J. Doe e M. Roe\n" + "Version: 1.00 (12/23/2005)\n"; }

	public void init() {
		m_viewer = new PvViewer(this, m_frame);

		boolean initialViewGlobe = false;
		// A flag is set only when its parameter equals "true" exactly, so "True" or "yes" leave it
		// false.
		if (m_viewer.getParameter("viewGlobe").equals("true")) {
			initialViewGlobe = true;
		}
		boolean initialViewEarthSurface = false;
		if (m_viewer.getParameter("viewEarthSurface").equals("true")) {
			initialViewEarthSurface = true;
		}
		boolean initialViewCoastline = false;
		if (m_viewer.getParameter("viewCoastline").equals("true")) {
			initialViewCoastline = true;
		}
		boolean initialViewAmericaBnd = false;
		if (m_viewer.getParameter("viewAmericaBnd").equals("true")) {
			initialViewAmericaBnd = true;
		}
		boolean initialViewAfricaBnd = false;
		if (m_viewer.getParameter("viewAfricaBnd").equals("true")) {
			initialViewAfricaBnd = true;
		}
		boolean initialViewAsiaBnd = false;
		if (m_viewer.getParameter("viewAsiaBnd").equals("true")) {
			initialViewAsiaBnd = true;
		}
		boolean initialViewEuropeBnd = false;
		if (m_viewer.getParameter("viewEuropeBnd").equals("true")) {
			initialViewEuropeBnd = true;
		}
		boolean initialViewOceaniaBnd = false;
		if (m_viewer.getParameter("viewOceaniaBnd").equals("true")) {
			initialViewOceaniaBnd = true;
		}
		boolean initialViewGreenwich = false;
		if (m_viewer.getParameter("viewGreenwich").equals("true")) {
			initialViewGreenwich = true;
		}
		boolean initialViewEquator = false;
		if (m_viewer.getParameter("viewEquator").equals("true")) {
			initialViewEquator = true;
		}
		boolean initialViewParalellAngle = false;
		if (m_viewer.getParameter("viewParalellAngle").equals("true")) {
			initialViewParalellAngle = true;
		}
		boolean initialViewMeridianAngle = false;
		if (m_viewer.getParameter("viewMeridianAngle").equals("true")) {
			initialViewMeridianAngle = true;
		}
		boolean initialViewCancer = false;
		if (m_viewer.getParameter("viewCancer").equals("true")) {
			initialViewCancer = true;
		}
		boolean initialViewCapricorn = false;
		if (m_viewer.getParameter("viewCapricorn").equals("true")) {
			initialViewCapricorn = true;
		}
		boolean initialViewArctic = false;
		if (m_viewer.getParameter("viewArctic").equals("true")) {
			initialViewArctic = true;
		}
		boolean initialViewAntarctic = false;
		if (m_viewer.getParameter("viewAntarctic").equals("true")) {
			initialViewAntarctic = true;
		}

		// These values must be numeric strings; if they are not, valueOf throws
		// NumberFormatException and init stops.
		double initialLat = Double.valueOf(m_viewer.getParameter("latIni"));
		double initialLon = Double.valueOf(m_viewer.getParameter("lonIni"));
		double initialGlobeTransparency = Double.valueOf(m_viewer.getParameter("globeTransparency"));
		int    initialTabActive = Integer.valueOf(m_viewer.getParameter("tabActive"));
		int    idiom = Integer.valueOf(m_viewer.getParameter("idiom"));
		String initialLocation = m_viewer.getParameter("initialLocation");
		String initialProjection = m_viewer.getParameter("initialProjection");

		// 370 by 350 matches the size given to the display and to both wrapper panels below.
		mp = new MapProjection(370,350);

		PjMapProjection mpj = new PjMapProjection(getAppletContext(), getCodeBase().toString(),
				initialViewGlobe, 
				initialViewEarthSurface,
				initialViewCoastline,
				initialViewAmericaBnd,
				initialViewAfricaBnd,
				initialViewAsiaBnd,
				initialViewEuropeBnd,
				initialViewOceaniaBnd,
				initialViewGreenwich,
				initialViewEquator,
				initialViewParalellAngle,
				initialViewMeridianAngle,
				initialViewCancer,
				initialViewCapricorn,
				initialViewArctic,
				initialViewAntarctic,
				initialLat,
				initialLon,
				initialGlobeTransparency,
				initialTabActive,
				idiom,
				initialLocation,
				initialProjection,
				mp);

		// The map canvas needs the project it draws for, so it is linked before the project is
		// registered with the viewer.
		mp.setProject(mpj);


		m_viewer.addProject(mpj);
		// The project is selected only after it has been added, so the viewer's display and panels
		// refer to it.
		m_viewer.selectProject(mpj);

		PvDisplayIf disp = m_viewer.getDisplay();
		disp.setSizeWithinFrame(370, 350);

		Panel gl = new Panel();
		gl.add((Component) disp);
		gl.setSize(370, 350);

		Panel pamapproj = new Panel();
		pamapproj.add(mp);
		pamapproj.setSize(370, 350);

		disp.setBackgroundColor(Color.black);

		// Fits the view to the loaded geometry after the display size and background are set.
		disp.fit();
		
		//layout
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(gridBagLayout);

		
		
		// Row 0 places the 3D display in column 0 and the 2D map in column 1.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		add(gl, c);
		c.gridx = 1;
		c.gridy = 0;
		add(pamapproj, c);
			
		// Row 1 spans both columns. The ipady of 300 adds height and the weighty of 5.0 gives this
		// row the spare vertical space.
		c.ipady = 300;
		c.weightx = 0.0;
		c.weighty = 5.0;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 1;
		add(m_viewer.getPanel(10), c);

		// Lays out the components added above before the viewer shows its panel.
		validate();
		m_viewer.showPanel(13);	
	}

	public static void main(String[] argv) {
		PaMapProjection panel = new PaMapProjection();
		Frame frame = new PsMainFrame(panel, argv);

		frame.pack();

		// Must be set before init, because init passes m_frame to the PvViewer constructor.
		panel.m_frame = frame;
		panel.init();
		panel.start();
		// Set after pack, so these bounds replace the packed size.
		frame.setBounds(new Rectangle(220, 5, 800, 550));
		frame.setVisible(true);
	}

	/**
	 * Shows a loading message, drawn in blue.
	 */
	public void paint(Graphics g) {
		g.setColor(Color.blue);
		g.drawString("PaMapProjection Applet", 20, 40);
		g.drawString("Loading Projects ...", 20, 60);
	}

	public void destroy() { m_viewer.destroy(); }
	public void start()   { m_viewer.start(); }
	public void stop()    { m_viewer.stop(); }

	private void jbInit() throws Exception {
	}
}

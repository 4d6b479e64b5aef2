// Stand-in for JavaView's PsMainFrame (JavaView is not served by any registry): the frame that
// runs an applet as a desktop program. It is the applet's stub and context: the parameters are
// the name=value command-line arguments, the code base is the working directory, and documents
// are printed and handed to the desktop's browser where there is one.
package jv.object;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PsMainFrame extends Frame implements AppletStub, AppletContext {
	protected Applet m_applet;
	protected Map<String, String> m_parameters = new HashMap<>();

	public PsMainFrame(Applet applet, String[] args) {
		super(applet.getClass().getSimpleName());
		m_applet = applet;
		for (String arg : args) {
			int eq = arg.indexOf('=');
			if (eq > 0) m_parameters.put(arg.substring(0, eq), arg.substring(eq + 1));
		}
		applet.setStub(this);
		setLayout(new BorderLayout());
		add(applet, BorderLayout.CENTER);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
	}

	// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return getCodeBase(); }
	public String getParameter(String name) { return m_parameters.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { m_applet.setSize(width, height); }

	public URL getCodeBase() {
		try {
			return new File(".").getAbsoluteFile().toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	// AppletContext
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(m_applet)); }
	public void showDocument(URL url) { showDocument(url, "_self"); }
	public void showStatus(String status) { System.out.println(status); }
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }

	public void showDocument(URL url, String target) {
		System.out.println("showDocument " + url);
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			try {
				Desktop.getDesktop().browse(url.toURI());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}

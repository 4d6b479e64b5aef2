/*
 * Starts the program the way its main does: the default parameter string, overridden by the test's
 * changes, becomes the name=value arguments of a main frame, and the applet then runs init and
 * start. The panel, its projection, the map and the display are read out for the tests. The static
 * helpers set a control's state and then call every listener registered on it with a matching
 * event, so the program reacts as it would to a user, without an event queue. mapPixels renders
 * the map off screen so that tests can compare what it shows.
 */
package mp;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;

import jv.object.PsMainFrame;
import jv.project.PvDisplayIf;

/**
 * The program started as its main starts it, with the README's start parameters (some of them
 * replaced), and the controls of its panel driven through their own listeners.
 */
class Program {
	/**
	 * Space-separated name=value pairs; a value can hold no space, since the constructor splits on
	 * single spaces.
	 */
	static final String PARAMETERS = "viewGlobe=true viewEarthSurface=false viewCoastline=true viewAmericaBnd=false "
			+ "viewAfricaBnd=false viewAsiaBnd=false viewEuropeBnd=false viewOceaniaBnd=false viewGreenwich=true "
			+ "viewEquator=true viewParalellAngle=false viewMeridianAngle=false viewCancer=false viewCapricorn=false "
			+ "viewArctic=false viewAntarctic=false latIni=0 lonIni=0 globeTransparency=0.3 tabActive=0 idiom=1 "
			+ "initialLocation=none initialProjection=none";

	final PaMapProjection applet = new PaMapProjection();
	final Frame frame;
	final PjMapProjection_IP ip;
	final PjMapProjection pj;
	final MapProjection mp;
	final PvDisplayIf display;

	/** Each change is name=value, or a bare name to leave that parameter out. */
	Program(String... changes) {
		// A LinkedHashMap keeps the default order, and a later pair with the same name replaces
		// the value in place: "latIni=10" replaces latIni=0 without moving it.
		Map<String, String> parameters = new LinkedHashMap<>();
		// With no changes the join is empty, and trim drops the space left after the defaults.
		for (String p : (PARAMETERS + " " + String.join(" ", changes)).trim().split(" ")) {
			String[] nv = p.split("=", 2);
			// The limit of 2 keeps any further '=' inside the value; a token without '=' removes
			// that name.
			if (nv.length == 2) parameters.put(nv[0], nv[1]);
			else parameters.remove(nv[0]);
		}
		String[] args = parameters.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toArray(String[]::new);
		// The frame becomes the applet's stub, so getParameter answers from args; pack lays the
		// frame out before init runs.
		frame = new PsMainFrame(applet, args);
		frame.pack();
		applet.m_frame = frame;
		// The caller gets no Program when init fails, so the frame is disposed here before the
		// exception is rethrown.
		try {
			applet.init();
		} catch (RuntimeException e) {
			frame.dispose();
			throw e;
		}
		applet.start();
		ip = (PjMapProjection_IP) applet.m_viewer.getPanel(10);
		pj = ip.m_pjMapProjection;
		mp = applet.mp;
		display = applet.m_viewer.getDisplay();
	}

	void close() { frame.dispose(); }

	static void choose(Choice choice, String item) {
		// Setting a Choice from code fires no item event, so every listener is called by hand with
		// a SELECTED event.
		choice.select(item);
		ItemEvent e = new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
		for (ItemListener l : choice.getItemListeners()) l.itemStateChanged(e);
	}

	static void choose(Choice choice, int index) { choose(choice, choice.getItem(index)); }

	static void tick(Checkbox box, boolean state) {
		// setState fires no event either, so the event carries SELECTED or DESELECTED to match the
		// new state.
		box.setState(state);
		ItemEvent e = new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), state ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
		for (ItemListener l : box.getItemListeners()) l.itemStateChanged(e);
	}

	static void press(Button button) {
		ActionEvent e = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel());
		for (ActionListener l : button.getActionListeners()) l.actionPerformed(e);
	}

	/** Moves the slider of the inspector panel to the given scrollbar step. */
	static void slide(Container inspector, int step) {
		// Takes the first scrollbar found depth-first; the inspector must hold one, because find
		// answers null otherwise.
		Scrollbar bar = find(inspector, Scrollbar.class);
		bar.setValue(step);
		// The event carries the step itself, which the number's listener turns into a value
		// between its bounds.
		AdjustmentEvent e = new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, step);
		for (AdjustmentListener l : bar.getAdjustmentListeners()) l.adjustmentValueChanged(e);
	}

	/**
	 * Searches depth-first in component order and answers the first match, or null when the tree
	 * holds none.
	 */
	static <T> T find(Container container, Class<T> type) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	static void key(Component component, int code) {
		// A key press with the given code and no typed character, sent only to keyPressed.
		KeyEvent e = new KeyEvent(component, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : component.getKeyListeners()) l.keyPressed(e);
	}

	/** What the map shows now. */
	int[] mapPixels() {
		// Draws at the map's own width and height; getRGB answers the pixels row by row, so two
		// results are equal only when the whole map is unchanged.
		BufferedImage image = new BufferedImage(mp.width, mp.height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		mp.draw(g);
		g.dispose();
		return image.getRGB(0, 0, mp.width, mp.height, null, 0, mp.width);
	}
}

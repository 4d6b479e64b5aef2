// Stand-in for JavaView's PsPanel (JavaView is not served by any registry): a panel that stacks
// its components from top to bottom, each as wide as the panel.
package jv.object;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;

public class PsPanel extends Panel {
	public PsPanel() { setLayout(new Stack()); }

	/** Adds a separator line of the given thickness. */
	public void addLine(int thickness) {
		add(new Canvas() {
			public Dimension getPreferredSize() { return new Dimension(10, thickness + 4); }
			public void paint(Graphics g) { g.fillRect(0, 2, getWidth(), thickness); }
		});
	}

	/** Stacks the components at their preferred heights; the last one takes the height left. */
	protected static class Stack implements LayoutManager {
		public void addLayoutComponent(String name, Component comp) {}
		public void removeLayoutComponent(Component comp) {}
		public Dimension preferredLayoutSize(Container parent) { return size(parent, false); }
		public Dimension minimumLayoutSize(Container parent) { return size(parent, true); }

		protected Dimension size(Container parent, boolean minimum) {
			Insets in = parent.getInsets();
			Dimension size = new Dimension(in.left + in.right, in.top + in.bottom);
			for (Component c : parent.getComponents()) {
				Dimension d = minimum ? c.getMinimumSize() : c.getPreferredSize();
				size.width = Math.max(size.width, d.width + in.left + in.right);
				size.height += d.height;
			}
			return size;
		}

		public void layoutContainer(Container parent) {
			Insets in = parent.getInsets();
			Component[] cs = parent.getComponents();
			int y = in.top;
			for (int k = 0; k < cs.length; k++) {
				int h = cs[k].getPreferredSize().height;
				if (k == cs.length - 1) h = Math.max(h, parent.getHeight() - in.bottom - y);
				cs[k].setBounds(in.left, y, parent.getWidth() - in.left - in.right, h);
				y += h;
			}
		}
	}
}

// Stand-in for JavaView's PsTabPanel (JavaView is not served by any registry): a row of tab
// buttons over the panel of the chosen tab, which scrolls where it is taller than the room left.
package jv.objectGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.ScrollPane;

public class PsTabPanel extends Panel {
	protected Panel m_tabs = new Panel(new FlowLayout(FlowLayout.LEFT));
	protected CardLayout m_cardLayout = new CardLayout();
	protected Panel m_cards = new Panel(m_cardLayout);

	public PsTabPanel() {
		super(new BorderLayout());
		add(m_tabs, BorderLayout.NORTH);
		add(m_cards, BorderLayout.CENTER);
	}

	public void addPanel(String title, Panel panel) {
		Button tab = new Button(title);
		tab.addActionListener(e -> setVisible(title));
		m_tabs.add(tab);
		ScrollPane pane = new ScrollPane();
		pane.add(panel);
		m_cards.add(pane, title);
	}

	/** Shows the tab with the given title. */
	public void setVisible(String title) { m_cardLayout.show(m_cards, title); }
}

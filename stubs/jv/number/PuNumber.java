// Stand-in for the slider behaviour that JavaView's PuInteger and PuDouble share (JavaView is not
// served by any registry): a bounded number whose inspector is a label and a scrollbar; moving
// the scrollbar sets the value and tells the parent.
package jv.number;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;

import jv.object.PsUpdateIf;

abstract class PuNumber {
	protected String m_name;
	protected PsUpdateIf m_parent;
	protected double m_min, m_max, m_lineIncr, m_blockIncr, m_defValue, m_value;
	protected boolean m_enabled = true;
	protected Scrollbar m_scrollbar;
	protected Label m_label;

	PuNumber(String name, PsUpdateIf parent) {
		m_name = name;
		m_parent = parent;
	}

	/** How many scrollbar steps span the bounds. */
	abstract int steps();

	public void setDefBounds(double min, double max, double lineIncr, double blockIncr) {
		m_min = min;
		m_max = max;
		m_lineIncr = lineIncr;
		m_blockIncr = blockIncr;
	}

	public void setDefValue(double value) { m_defValue = value; }

	/** Takes the default value. */
	public void init() { m_value = m_defValue; }

	public void setEnabled(boolean enabled) {
		m_enabled = enabled;
		if (m_scrollbar != null) m_scrollbar.setEnabled(enabled);
	}

	int toStep(double value) { return (int) Math.round((value - m_min) / (m_max - m_min) * steps()); }

	public Panel newInspector(String type) {
		Panel panel = new Panel(new GridLayout(1, 2));
		m_label = new Label();
		double unit = steps() / (m_max - m_min);
		m_scrollbar = new Scrollbar(Scrollbar.HORIZONTAL, toStep(m_value), 1, 0, steps() + 1);
		m_scrollbar.setUnitIncrement(Math.max(1, (int) Math.round(m_lineIncr * unit)));
		m_scrollbar.setBlockIncrement(Math.max(1, (int) Math.round(m_blockIncr * unit)));
		m_scrollbar.setEnabled(m_enabled);
		m_scrollbar.addAdjustmentListener(e -> {
			m_value = m_min + (m_max - m_min) * e.getValue() / steps();
			showValue();
			m_parent.update(this);
		});
		showValue();
		panel.add(m_label);
		panel.add(m_scrollbar);
		return panel;
	}

	abstract void showValue();
}

// Stand-in for JavaView's PuInteger (JavaView is not served by any registry): a whole number
// with bounds and a slider inspector.
package jv.number;

import jv.object.PsUpdateIf;

public class PuInteger extends PuNumber {
	public PuInteger(String name, PsUpdateIf parent) { super(name, parent); }

	int steps() { return (int) Math.round(m_max - m_min); }

	public int getValue() { return (int) Math.round(m_value); }

	void showValue() { m_label.setText(m_name + " " + getValue()); }
}

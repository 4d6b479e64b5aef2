// Stand-in for JavaView's PuDouble (JavaView is not served by any registry): a real number with
// bounds and a slider inspector of a thousand steps.
package jv.number;

import jv.object.PsUpdateIf;

public class PuDouble extends PuNumber {
	public PuDouble(String name, PsUpdateIf parent) { super(name, parent); }

	int steps() { return 1000; }

	public double getValue() { return m_value; }

	void showValue() { m_label.setText(m_name + " " + Math.round(m_value)); }
}

// Stand-in for JavaView's PiVector (JavaView is not served by any registry): a growable vector of
// ints, used as a polygon's list of vertex indices.
package jv.vecmath;

public class PiVector {
	public int[] m_data = new int[0];

	public int getSize() { return m_data.length; }
	public int getEntry(int i) { return m_data[i]; }

	/** Keeps the first entries and fills any new ones with 0. */
	public void setSize(int size) { m_data = java.util.Arrays.copyOf(m_data, size); }

	public void addEntry(int value) {
		setSize(m_data.length + 1);
		m_data[m_data.length - 1] = value;
	}
}

// Stand-in for JavaView's PdVector (JavaView is not served by any registry): a named vector of
// doubles with the vector maths the project calls.
package jv.vecmath;

public class PdVector {
	public double[] m_data;
	protected String m_name;

	public PdVector(int size) { m_data = new double[size]; }
	public PdVector(double x, double y) { m_data = new double[] {x, y}; }
	public PdVector(double x, double y, double z) { m_data = new double[] {x, y, z}; }

	public void setEntry(int i, double value) { m_data[i] = value; }
	public String getName() { return m_name; }
	public void setName(String name) { m_name = name; }

	/** Copies the entries of v that fit into this vector. */
	public void copy(PdVector v) {
		System.arraycopy(v.m_data, 0, m_data, 0, Math.min(m_data.length, v.m_data.length));
	}

	public void multScalar(double s) {
		for (int i = 0; i < m_data.length; i++) m_data[i] *= s;
	}

	public double length() { return Math.sqrt(dot(this, this)); }

	/** Scales to unit length; the zero vector stays as it is. */
	public void normalize() {
		double len = length();
		if (len > 0) multScalar(1 / len);
	}

	public static double dot(PdVector a, PdVector b) {
		double s = 0;
		for (int i = 0; i < Math.min(a.m_data.length, b.m_data.length); i++) s += a.m_data[i] * b.m_data[i];
		return s;
	}

	/** The cross product of the first three entries of a and b. */
	public static PdVector crossNew(PdVector a, PdVector b) {
		double[] p = a.m_data, q = b.m_data;
		return new PdVector(p[1] * q[2] - p[2] * q[1], p[2] * q[0] - p[0] * q[2], p[0] * q[1] - p[1] * q[0]);
	}

	/** The angle between a and b, in degrees. */
	public static double angle(PdVector a, PdVector b) {
		return Math.toDegrees(Math.atan2(crossNew(a, b).length(), dot(a, b)));
	}

	public String toString() { return java.util.Arrays.toString(m_data); }
}

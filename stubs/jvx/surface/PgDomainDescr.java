// Stand-in for JavaView's PgDomainDescr (JavaView is not served by any registry): the rectangle
// of parameters (u, v) of a surface and how many samples it takes in each direction.
package jvx.surface;

public class PgDomainDescr {
	protected String m_name;
	double m_minU, m_minV, m_maxU, m_maxV;
	int m_discrU, m_discrV;

	public PgDomainDescr(int dim) {}

	public void setName(String name) { m_name = name; }

	/** The largest rectangle the domain may take; the stand-in samples the one setSize gives. */
	public void setMaxSize(double minU, double minV, double maxU, double maxV) {}

	public void setSize(double minU, double minV, double maxU, double maxV) {
		m_minU = minU;
		m_minV = minV;
		m_maxU = maxU;
		m_maxV = maxV;
	}

	public void setDiscr(int discrU, int discrV) {
		m_discrU = discrU;
		m_discrV = discrV;
	}

	public void init() {}
}

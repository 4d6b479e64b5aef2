// Stand-in for JavaView's PgParmSurface (JavaView is not served by any registry): a surface
// given by a function of (u, v), sampled on the grid of its domain.
package jvx.surface;

import jv.function.PuFunction;
import jv.geom.PgElementSet;

public class PgParmSurface extends PgElementSet {
	protected PgDomainDescr m_domain;
	protected PuFunction m_function;

	public PgParmSurface(int dim) {}

	public void setDomainDescr(PgDomainDescr domain) { m_domain = domain; }
	public void setFunctionExpr(PuFunction function) { m_function = function; }

	/** Evaluates the function at every grid point of the domain, u outer and v inner. */
	public void compute() {
		PgDomainDescr d = m_domain;
		setGrid(d.m_discrU, d.m_discrV);
		for (int i = 0; i < d.m_discrU; i++) {
			double u = d.m_minU + (d.m_maxU - d.m_minU) * i / (d.m_discrU - 1);
			for (int j = 0; j < d.m_discrV; j++) {
				double v = d.m_minV + (d.m_maxV - d.m_minV) * j / (d.m_discrV - 1);
				setVertex(i * d.m_discrV + j, m_function.evaluate(0, u, v), m_function.evaluate(1, u, v), m_function.evaluate(2, u, v));
			}
		}
	}
}

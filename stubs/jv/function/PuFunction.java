// Stand-in for JavaView's PuFunction (JavaView is not served by any registry): a vector of
// expressions in the arguments u and v, parsed and evaluated by exp4j.
package jv.function;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class PuFunction {
	protected String m_name;
	protected Expression[] m_expression;

	/** numArgs is 2 here: the arguments u and v. */
	public PuFunction(int numArgs, int numFunctions) { m_expression = new Expression[numFunctions]; }

	public void setName(String name) { m_name = name; }

	public void setExpression(int i, String expression) {
		m_expression[i] = new ExpressionBuilder(expression).variables("u", "v").build();
	}

	public double evaluate(int i, double u, double v) {
		return m_expression[i].setVariable("u", u).setVariable("v", v).evaluate();
	}
}

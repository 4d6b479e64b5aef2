// Stand-in for JavaView's PsUpdateIf (JavaView is not served by any registry).
package jv.object;

/** An object that is told when another one changes. */
public interface PsUpdateIf {
	boolean update(Object event);
}

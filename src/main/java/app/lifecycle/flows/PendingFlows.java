/*
 * Four process-wide static x0_2 values, each made by m.c(null), that ActivityDestroyObserver also
 * uses.
 */
package app.lifecycle.flows;

import Rs.m;
import Rs.x0_2;

public abstract class PendingFlows {
    public static final x0_2 sessionFlow = m.c(null);
    public static final x0_2 tokenFlow = m.c(null);
    public static final x0_2 stateFlow = m.c(null);
    public static final x0_2 eventFlow = m.c(null);
}

/*
 * Each invoke returns a new Object array of flows.length nulls; the flow elements themselves are
 * never read.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;

public final class ObjectArrayFactory implements Function0 {
    public final Rs.h_2[] flows;

    public ObjectArrayFactory(Rs.h_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object[] invoke() {
        return new Object[this.flows.length];
    }
}

/*
 * Behaves the same as ObjectArrayFactory: each invoke returns a fresh, all-null Object array sized
 * to flows.length.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;

public final class StateArrayFactory implements Function0 {
    public final Rs.h_2[] flows;

    public StateArrayFactory(Rs.h_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object[] invoke() {
        return new Object[this.flows.length];
    }
}

/*
 * Holds the state of DeferredFlow.collect across suspension: the label, the resumed result and a
 * spilled m0_2 value. invokeSuspend stores the result and calls collect again with null and
 * itself.
 */
package app.flow2;

import Os.m0_2;

public final class SuspendedCallContinuation extends kr.c_2 {
    public m0_2 spilledValue;
    public Object result;
    public int label;
    public final DeferredFlow owner;

    public SuspendedCallContinuation(DeferredFlow owner, ir.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

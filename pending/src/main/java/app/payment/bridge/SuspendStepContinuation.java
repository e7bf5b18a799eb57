/*
 * Holds the resume state for EventRouter.emitPaymentOption. invokeSuspend calls emitPaymentOption
 * on owner, passing null as the first argument and this object as the second.
 */
package app.payment.bridge;

import app.presence.EventRouter;

public final class SuspendStepContinuation extends kr.c_2 {
    public final EventRouter owner;
    public Object result;
    public int label;

    public SuspendStepContinuation(EventRouter eventRouter, ir.c_2 continuation) {
        super(continuation);
        this.owner = eventRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and marks the call as resumed before re-entering.
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits intact, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitPaymentOption(null, this);
    }
}

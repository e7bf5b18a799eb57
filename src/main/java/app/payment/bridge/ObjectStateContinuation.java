/*
 * Holds the resume state for StateOwner.process, including a ProcessingState slot. invokeSuspend
 * calls process on owner with null and this object.
 */
package app.payment.bridge;

import app.camera.bridge.StateOwner;

public final class ObjectStateContinuation extends kr.c_2 {
    public final StateOwner owner;
    public ProcessingState state;
    public Object result;
    public int label;

    public ObjectStateContinuation(StateOwner stateOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and marks the call as resumed before re-entering.
        this.result = obj;
        // Setting the sign bit keeps the step in the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}

/*
 * Keeps only result and label for stepC, with no spilled locals. Any value stepC returns other
 * than COROUTINE_SUSPENDED reaches the caller wrapped in a new p_2.
 */
package app.coroutine.state;

import dr.p_2;

/**
 * Continuation for StepMachine.stepC; re-enters stepC with the resumed result.
 */
public final class StepCContinuation extends kr.c_2 {
    public Object result;
    public final StepMachine owner;
    public int label;

    public StepCContinuation(StepMachine owner, final kr.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object object = this.owner.stepC(this);
        return (object == jr.a_2.COROUTINE_SUSPENDED) ? object : new p_2(object);
    }
}

/*
 * Keeps stepB's cursor, one spilled int and label across suspensions. invokeSuspend sets label's
 * sign bit, so label 1 becomes 0x80000001 with the low bits intact, then returns the suspended
 * marker as is or wraps other results in p_2.
 */
package app.coroutine.state;

import dr.p_2;

/**
 * Continuation for StepMachine.stepB; re-enters stepB with the resumed result.
 */
public final class StepBContinuation extends kr.c_2 {
    public Object result;
    public StepMachine cursor;
    public int spilledInt0;
    public int label;
    public final StepMachine owner;

    public StepBContinuation(StepMachine owner, final kr.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object object = this.owner.stepB(this);
        return (object == jr.a_2.COROUTINE_SUSPENDED) ? object : new p_2(object);
    }
}

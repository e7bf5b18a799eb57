/*
 * Holds StepMachine.stepA's saved locals between suspensions: cursor, lock, two spilled ints and
 * label, with owner fixed at construction. A result other than the COROUTINE_SUSPENDED marker is
 * wrapped in a new p_2.
 */
package app.coroutine.state;

import dr.p_2;

/**
 * Continuation for StepMachine.stepA; re-enters stepA with the resumed result.
 */
public final class StepAContinuation extends kr.c_2 {
    public StepMachine cursor;
    public Xs.a_2 lock;
    public int spilledInt0;
    public int spilledInt1;
    public Object result;
    public int label;
    public final StepMachine owner;

    public StepAContinuation(StepMachine owner, final kr.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.stepA(this);
        return (object == jr.a_2.COROUTINE_SUSPENDED) ? object : new p_2(object);
    }
}

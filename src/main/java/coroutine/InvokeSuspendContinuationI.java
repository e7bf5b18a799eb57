/*
 * Continuation that stores the result on each resume, sets the label's high bit and calls the
 * owner's i method with null and itself.
 */
package coroutine;

import kr.c_2;

public final class InvokeSuspendContinuationI extends c_2 {
    public Object result;
    public int label;
    public final Hj.a_2 owner;

    public InvokeSuspendContinuationI(Hj.a_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}

/*
 * Keeps state for a suspending v_2.a call across suspension, in the flow, position, text and
 * result fields. On resume it stores the resumed value, sets the sign bit of stateBits and calls
 * v_2.a again with itself.
 */
package app.compose.ui;

import app.compose.ui.v_2;

public final class StateContinuation extends kr.c_2 {
    public int stateBits;
    public Xs.c_2 flow;
    public long position;
    public CharSequence text;
    public Object invokeResult;
    public Object result;
    public final v_2 owner;

    public StateContinuation(v_2 owner, kr.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.invokeResult = invoke;
        this.stateBits |= Integer.MIN_VALUE;
        return v_2.a(owner, null, 0L, null, this);
    }
}

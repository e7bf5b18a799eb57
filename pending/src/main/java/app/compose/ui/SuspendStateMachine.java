/*
 * Acts as the resume frame for the suspending j0_2.s call. It stores the resumed value in result,
 * sets the sign bit of label while leaving its lower bits unchanged, and calls s on the owner
 * again with itself.
 */
package app.compose.ui;

import app.compose.ui.j0_2;

public final class SuspendStateMachine extends kr.c_2 {
    public j0_2 controller;
    public int label;
    public Object result;
    public final j0_2 owner;

    public SuspendStateMachine(j0_2 owner, kr.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        result = invoke;
        label |= Integer.MIN_VALUE;
        return owner.s(this);
    }
}

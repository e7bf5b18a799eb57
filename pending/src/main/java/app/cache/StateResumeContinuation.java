/*
 * Resumes a suspended ActivityTaskUtils.awaitWithTimeout call: invokeSuspend stores the resume
 * value in input, flags label, and re-enters the call with null arguments, 0L and this object as
 * the continuation; state is not touched here.
 */
package app.cache;

import M0.g0_2;
import app.account.ui.ActivityTaskUtils;
import dr.p_2;

public final class StateResumeContinuation extends kr.c_2 {

    public g0_2 state;
    public Object input;
    public int label;

    public StateResumeContinuation(ir.c_2 expandTarget) {
        super(expandTarget);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Marks this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        Object result =
                ActivityTaskUtils.awaitWithTimeout(null, 0L, null, this);
        // The suspension marker is returned as is; anything else is wrapped in a p_2.
        if (result == jr.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new p_2(result);
    }
}

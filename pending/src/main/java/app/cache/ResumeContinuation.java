/*
 * Resumes a suspended AccountUtils.run call: invokeSuspend stores the resume value in result,
 * flags label, and re-enters run with null arguments and this object as the continuation.
 */
package app.cache;

import app.account.ui.AccountUtils;
import dr.p_2;

public final class ResumeContinuation extends kr.c_2 {

    public Object result;
    public int label;

    public ResumeContinuation(ir.c_2 expandTarget) {
        super(expandTarget);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Marks this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        Object retInput =
                AccountUtils.run(null, null, null, this);
        // The suspension marker is passed back untouched; any other value is wrapped in a p_2
        // before returning.
        if (retInput == jr.a_2.COROUTINE_SUSPENDED) {
            return retInput;
        }
        return new p_2(retInput);
    }
}

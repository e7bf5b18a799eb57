/*
 * Continuation frame for a suspending call to l_2.b. Its fields persist while the call is
 * suspended, and on resume it calls l_2.b again with itself as the continuation.
 */
package payment.processing;

import payment.processing.l_2;

public final class ProcessingContinuation extends kr.c_2 {
    public l_2 owner;
    public Integer integerArg;
    public int intArg;
    public Object result;
    public int resultFlags;

    public ProcessingContinuation(ir.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored before re-entry, so l_2.b can read it from result.
        this.result = $result;
        // Sign bit marks re-entry into the suspended call.
        this.resultFlags |= 0x80000000;
        return l_2.b(null, 0, null, null, this);
    }
}

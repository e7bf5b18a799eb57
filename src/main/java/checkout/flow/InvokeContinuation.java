/*
 * Coroutine frame used to resume a ResultCallback. On resumption it stores the result and sets the
 * sign bit of label, which the callee can test to tell a resumed call from a first one. It then
 * invokes the callback again with itself.
 */
package checkout.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public final ResultCallback function;
    public int label;

    public InvokeContinuation(ResultCallback suspendFlow, Continuation continuation) {
        super(continuation);
        this.function = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(this);
    }
}

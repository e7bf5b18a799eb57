/*
 * Carries the step label and resume value of a suspended ResultHandler.invoke call between
 * resumptions.
 */
package payments.sheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeFlowContinuation extends ContinuationImpl {
    public final ResultHandler owner;
    public int label;
    public Object result;

    public InvokeFlowContinuation(ResultHandler resultHandler, Continuation continuation) {
        super(continuation);
        this.owner = resultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so invoke continues from the saved step
        // rather than using the nulls below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, this);
    }
}

/*
 * Carries the step label and resume value of a suspended RegistrationMode.resolve call between
 * resumptions.
 */
package payments.sheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveFlowContinuation extends ContinuationImpl {
    public final RegistrationMode owner;
    public int label;
    public Object result;

    public ResolveFlowContinuation(RegistrationMode registrationMode, Continuation continuation) {
        super(continuation);
        this.owner = registrationMode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so resolve continues from the saved
        // step rather than starting over with the nulls below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}

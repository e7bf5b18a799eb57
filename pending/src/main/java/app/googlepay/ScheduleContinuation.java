/*
 * Resumes GooglePayLauncherLogic.resolveRequest: it saves the resumed value in result and calls
 * resolveRequest again with 0, null and this continuation.
 */
package app.googlepay;

import kr.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final GooglePayLauncherLogic owner;

    public ScheduleContinuation(GooglePayLauncherLogic googlePayLauncherLogic, ContinuationImpl continuation) {
        super(continuation);
        this.owner = googlePayLauncherLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; for example, a label of 3 reads as 0x80000003 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveRequest(0, null, this);
    }
}

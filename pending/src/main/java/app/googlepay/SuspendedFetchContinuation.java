/*
 * Resumes the static GooglePayLauncherLogic.finalizeResult with its owner and itself. A finished
 * value is wrapped in a Result, while the suspension marker is passed through as is.
 */
package app.googlepay;

import dr.Result;

import jr.CoroutineSingletons;

import kr.ContinuationImpl;

public final class SuspendedFetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final GooglePayLauncherLogic owner;

    public SuspendedFetchContinuation(GooglePayLauncherLogic googlePayLauncherLogic, ContinuationImpl continuation) {
        super(continuation);
        this.owner = googlePayLauncherLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry goes through the static form of the call, with the owner passed explicitly as
        // the first argument.
        Object finalizeResult = GooglePayLauncherLogic.finalizeResult(this.owner, this);
        return finalizeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? finalizeResult : new Result(finalizeResult);
    }
}

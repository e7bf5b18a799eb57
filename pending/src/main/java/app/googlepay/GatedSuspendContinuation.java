/*
 * Resumes GooglePayLauncherLogic.processPayment with itself and, unless processPayment suspends
 * again, wraps whatever it returns in a Result for the caller.
 */
package app.googlepay;

import dr.Result;

import jr.CoroutineSingletons;

import kr.ContinuationImpl;

public final class GatedSuspendContinuation extends ContinuationImpl {

    public LauncherOptionsBase state;
    public Object result;
    public int label;
    public final GooglePayLauncherLogic owner;

    public GatedSuspendContinuation(GooglePayLauncherLogic googlePayLauncherLogic, ContinuationImpl continuation) {
        super(continuation);
        this.owner = googlePayLauncherLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processPayment = this.owner.processPayment(null, this);
        // The suspension marker is passed through unwrapped, so the caller sees that the coroutine
        // is still pending; any other value, null included, becomes new Result(value).
        return processPayment == CoroutineSingletons.COROUTINE_SUSPENDED ? processPayment : new Result(processPayment);
    }
}

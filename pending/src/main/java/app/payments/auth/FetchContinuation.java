/*
 * Holds resume state for AuthenticationRunner.fetch. When resumed, it keeps the incoming value in
 * result, sets the top bit of label, and calls fetch again with nulls, 0 and itself.
 */
package app.payments.auth;

import app.coroutine.CoroutineSingletons;
import app.coroutine.internal.ContinuationImpl;

import kotlin.Result;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AuthenticationRunner runner;

    public FetchContinuation(AuthenticationRunner runner, ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchSuspend = this.runner.fetch(null, null, null, 0, this);
        // A COROUTINE_SUSPENDED return passes through unchanged. Any other value is wrapped in a
        // Result.
        return fetchSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSuspend : new Result(fetchSuspend);
    }
}

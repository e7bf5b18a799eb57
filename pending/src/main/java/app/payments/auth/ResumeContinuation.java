/*
 * Holds resume state for AuthenticationRunner.resume. Each invokeSuspend stores the incoming
 * result, sets label's top bit, and calls resume with itself as the only argument.
 */
package app.payments.auth;

import app.coroutine.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AuthenticationRunner runner;

    public ResumeContinuation(AuthenticationRunner runner, ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.resume(this);
    }
}

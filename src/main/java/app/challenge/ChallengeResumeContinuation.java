/*
 * Continuation that resumes ChallengeRunner.run. It stores the resumed value, sets the sign bit of
 * label, and calls run with a null first argument and itself, returning whatever run returns.
 */
package app.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChallengeRunner this$0;

    public ChallengeResumeContinuation(ChallengeRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}

/*
 * Carries the label and result for owner's suspending method a. invokeSuspend stores the resumed
 * result and calls a again with a null first argument and this continuation.
 */
package app.flow2;

import H.G_2;

public final class ResumeContinuation extends kr.c_2 {
    public Object result;
    public int label;
    public final G_2 owner;

    public ResumeContinuation(G_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

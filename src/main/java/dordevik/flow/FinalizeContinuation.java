/*
 * Keeps finalRequest, the latest result and label while MediaSessionImpl.finalizeSession is
 * suspended. When resumed, it calls that method again.
 */
package dordevik.flow;

import Gi.m1_2;

public final class FinalizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaSessionImpl owner;

    public m1_2 finalRequest;
    public Object result;
    public int label;

    public FinalizeContinuation(MediaSessionImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the call, which passes null for the method's other
        // argument.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionImpl.finalizeSession(this.owner, null, this);
    }
}

package dordevik.flow;

import Gi.m1_2;

/**
 * Saved state for finalizeSession across a suspension.
 */
public final class FinalizeContinuation extends kr.c_2 {
    public final MediaSessionImpl owner;

    public m1_2 finalRequest;
    public Object result;
    public int label;

    public FinalizeContinuation(MediaSessionImpl owner, kr.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags this re-entry as a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionImpl.finalizeSession(this.owner, null, this);
    }
}

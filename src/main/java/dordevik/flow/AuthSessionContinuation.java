/*
 * Holds the saved sessionId, sessionRequest, stage, result and label for a suspended call to
 * MediaSessionImpl.completeAuthSession. When resumed, it re-enters that method.
 */
package dordevik.flow;

import Gi.F0_2;

public final class AuthSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaSessionImpl owner;

    public Object result;
    public String sessionId;
    public F0_2 sessionRequest;
    public int stage;
    public int label;

    public AuthSessionContinuation(MediaSessionImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering. The call passes null for the method's
        // other argument and this object as the last one.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionImpl.completeAuthSession(this.owner, null, this);
    }
}

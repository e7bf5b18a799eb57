/*
 * Holds statusRequest, status, result and label across suspensions of
 * MediaSessionImpl.checkStatus. When resumed, it calls that method again.
 */
package dordevik.flow;

import Gi.I0_2;
import Gi.Q2_2;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaSessionImpl owner;

    public Object result;
    public Q2_2 statusRequest;
    public I0_2 status;
    public int label;

    public StatusContinuation(MediaSessionImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters with null in place of the method's other
        // argument.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionImpl.checkStatus(this.owner, null, this);
    }
}

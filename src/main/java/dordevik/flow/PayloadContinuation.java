/*
 * Saves payloadRequest, the resumed result and label for a suspended owner.fetchPayload call. It
 * resumes by calling that instance method again, unlike the static calls the sibling continuations
 * make.
 */
package dordevik.flow;

import Gi.F0_2;

public final class PayloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaSessionImpl owner;
    public F0_2 payloadRequest;
    public Object payloadResult;
    public int label;

    public PayloadContinuation(MediaSessionImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.payloadResult = result;
        // Sets label's sign bit, then calls fetchPayload with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPayload(null, this);
    }
}

/*
 * Stores partner, partnerRequest, stage, result and label across suspensions of
 * MediaSessionImpl.completePartnerAuth. On resume, it re-enters that method.
 */
package dordevik.flow;

public final class PartnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaSessionImpl owner;

    public Object result;
    public String partner;
    public di.j_2 partnerRequest;
    public int stage;
    public int label;

    public PartnerContinuation(MediaSessionImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-entry sets label's sign bit first, then passes null for all three arguments between
        // the owner and this object.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionImpl.completePartnerAuth(this.owner, null, null, null, this);
    }
}

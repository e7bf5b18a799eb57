/*
 * Keeps pane, url, stage, result and label while MediaSessionImpl.openUrl is suspended. On resume,
 * it re-enters that method.
 */
package dordevik.flow;

import Gi.F0_2;

public final class UrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaSessionImpl owner;

    public Object result;
    public F0_2 pane;
    public String url;
    public int stage;
    public int label;

    public UrlContinuation(MediaSessionImpl owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label's sign bit, then calls openUrl with a null middle argument and this object
        // last.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionImpl.openUrl(this.owner, null, this);
    }
}

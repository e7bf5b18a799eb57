/*
 * Holds the resume value, step label and an EventRecordBuilder for a suspended
 * MediaHelper.filterSupportedItems call, letting that call continue after it suspends.
 */
package payments.sheet;

import app.media4.MediaHelper;
import kr.ContinuationImpl;
import V6.EventRecordBuilder;

public final class ConfigureFlowContinuation extends ContinuationImpl {
    public final MediaHelper owner;
    public EventRecordBuilder sessionState;
    public Object result;
    public int label;

    public ConfigureFlowContinuation(MediaHelper mediaHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // filterSupportedItems is re-entered with null arguments; the flagged label tells it to
        // take its state from this frame instead.
        return this.owner.filterSupportedItems(null, null, this);
    }
}

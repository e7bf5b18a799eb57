/*
 * Keeps a list, the resume value and the step label for a suspended
 * ContentWrapper.prioritizeMatching call. It has no owner field because that target is called
 * statically.
 */
package payments.sheet;

import app.account.ui.ContentWrapper;
import ir.Continuation;
import java.util.List;
import kr.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;

    public ItemsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label makes prioritizeMatching treat this as a resumption of this frame
        // rather than a fresh call with null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return ContentWrapper.prioritizeMatching(null, null, false, null, this);
    }
}

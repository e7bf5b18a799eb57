/*
 * Holds the session config, link account info, mode, an index and the step label for a suspended
 * CheckoutHandler.invoke call.
 */
package payments.sheet;

import Yi.LinkAccountInfo;
import wh.PaymentSheetConfig;
import zj.SheetMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final CheckoutHandler owner;
    public int label;
    public Object result;
    public PaymentSheetConfig session;
    public LinkAccountInfo linkAccountInfo;
    public SheetMode mode;
    public int index;

    public RequestContinuation(CheckoutHandler checkoutHandler, Continuation continuation) {
        super(continuation);
        this.owner = checkoutHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // invoke is re-entered with nulls; the flagged label signals that its state lives in this
        // frame's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, null, null, this);
    }
}

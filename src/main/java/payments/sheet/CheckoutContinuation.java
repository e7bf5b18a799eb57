package payments.sheet;

import wh.PaymentSheetConfig;
import zj.SheetMode;
import zj.SheetParams;
import app.data.CustomerConfig;
import app.address.BillingDetails;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved locals of a suspended CheckoutHandler.process call, plus the resume value and
 * step label. The saved locals are the config, mode, launcher, params, customer config, billing
 * details and a string.
 */
public final class CheckoutContinuation extends ContinuationImpl {
    public PaymentSheetConfig checkout;
    public SheetMode mode;
    public PaymentResultHolder launcher;
    public SheetParams params;
    public final CheckoutHandler owner;
    public CustomerConfig callback;
    public BillingDetails billingDetails;
    public String text;
    public Object result;
    public int label;

    public CheckoutContinuation(CheckoutHandler checkoutHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = checkoutHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks re-entry, so process restores from these fields
        // rather than from the five null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, this);
    }
}

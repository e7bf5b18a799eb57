/*
 * Saves the locals of a suspended SheetHandler.invoke call, together with the resume value and
 * step label. The saved locals are the event, customer session, payment options, a selected
 * handler and the error state.
 */
package payments.sheet;

import Os.CustomerSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import payment.sheet.PaymentOptions;

public final class ConfirmSheetContinuation extends ContinuationImpl {
    public PaymentMethodMetadata paymentSource;
    public CustomerSession customerSession;
    public PaymentOptions paymentOptions;
    public SheetHandler selectedMethod;
    public SheetState errorState;
    public Object result;
    public final SheetHandler owner;
    public int label;

    public ConfirmSheetContinuation(SheetHandler sheetHandler, Continuation continuation) {
        super(continuation);
        this.owner = sheetHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, so invoke restores from these fields instead of
        // using the four null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, null, this);
    }
}

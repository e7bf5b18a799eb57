/*
 * Declares a suspending call that takes a PaymentSheetConfig and a PaymentOptionsState and returns
 * its result untyped through the continuation.
 */
package payments.sheet;

import wh.PaymentSheetConfig;
import payment.sheet.PaymentOptionsState;
import kotlin.coroutines.Continuation;

public interface SheetStateHandler {
    Object invoke(PaymentSheetConfig paymentSheetConfig, PaymentOptionsState paymentOptionsState, Continuation continuation);
}

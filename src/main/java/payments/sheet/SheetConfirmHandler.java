/*
 * Declares a suspending call that takes the sheet mode, config, a PaymentResultHolder, the options
 * state and SheetParams, and returns an untyped result through the continuation.
 */
package payments.sheet;

import zj.SheetMode;
import zj.SheetParams;
import wh.PaymentSheetConfig;
import payment.sheet.PaymentOptionsState;
import kotlin.coroutines.Continuation;

public interface SheetConfirmHandler {
    Object invoke(SheetMode sheetMode, PaymentSheetConfig paymentSheetConfig, PaymentResultHolder paymentResultHolder, PaymentOptionsState paymentOptionsState, SheetParams sheetParams, Continuation continuation);
}

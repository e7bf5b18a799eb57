/*
 * Supplies a PaymentSheetConfig through getCheckout to whoever holds this interface.
 */
package payments.sheet;

import wh.PaymentSheetConfig;

public interface SessionProvider {
    PaymentSheetConfig getCheckout();
}

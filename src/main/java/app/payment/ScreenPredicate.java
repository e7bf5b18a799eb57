/*
 * Single-method yes-or-no check on one PaymentSheetScreen.
 */
package app.payment;

public interface ScreenPredicate {
    boolean invoke(PaymentSheetScreen screen);
}

/*
 * Boolean test applied to a single PaymentSheetScreen.
 */
package app.payment;

public interface ScreenFilter {
    boolean invoke(PaymentSheetScreen screen);
}

/*
 * Stand-in for the view action type of the vertical payment method layout of a Stripe paymentsheet
 * later than the served 20.47.3 (whose ViewAction is sealed and lacks a manage-one-saved-method
 * action holding the method, and a visibility update): app.payment.sheet.OnManageOneSavedPaymentMethod
 * and UpdatePaymentMethodVisibility (which names it PaymentSheetAction) implement it; no member is
 * read.
 */
package app.payment.sheet;

public interface Callback2 {
}

/*
 * Stand-in for the saved payment method that a Stripe paymentsheet later than the served 20.47.3
 * hands to its manage-one-saved-method action (app.payment.sheet.OnManageOneSavedPaymentMethod);
 * no member is read.
 */
package app.payment.model;

public interface PaymentMethodSelection {
}

package app.payment;

/**
 * The result of a payment that `app.launchers.PaymentAction` pairs with its next action and
 * `PaymentCallback` hands on; the first commit reads none of its members.
 */
public abstract class PaymentResult {
}

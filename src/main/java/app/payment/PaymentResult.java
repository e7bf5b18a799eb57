package app.payment;

/**
 * The result of a payment that `app.launchers.PaymentAction` pairs with its next action and
 * `PaymentCallback` hands on; nothing reads its members.
 */
public abstract class PaymentResult {
}

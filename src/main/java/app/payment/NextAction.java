package app.payment;

/**
 * The next action of a payment that `app.launchers.PaymentAction` pairs with its result and
 * `PaymentCallback` hands on; nothing reads its members.
 */
public abstract class NextAction {
}

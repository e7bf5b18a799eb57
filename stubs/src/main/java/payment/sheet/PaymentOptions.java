/*
 * Stand-in for the payment options that ConfirmSheetContinuation keeps across a suspension
 * of a later Stripe paymentsheet's sheet step (in no served jar under this name). No member of it is
 * read.
 */
package payment.sheet;

public abstract class PaymentOptions {
}

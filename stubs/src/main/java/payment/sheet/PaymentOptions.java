/*
 * Stand-in for the payment options that part 15's ConfirmSheetContinuation keeps across a suspension
 * of a later Stripe paymentsheet's sheet step (in no served jar under this name). No member of it is
 * read.
 */
package payment.sheet;

public abstract class PaymentOptions {
}

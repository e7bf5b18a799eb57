/*
 * Stand-in for the billing details that CheckoutContinuation keeps across a suspension of
 * a later Stripe paymentsheet's checkout step: a Stripe parcelable (pending
 * LambdaDispatcher.2 reads its name and address), which no file tells apart among Stripe's billing
 * details classes. No file in the build reads a member of it.
 */
package app.address;

public abstract class BillingDetails {
}

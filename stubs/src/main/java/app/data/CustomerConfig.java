/*
 * Stand-in for the customer configuration that CheckoutContinuation keeps across a
 * suspension of a later Stripe paymentsheet's checkout step (in no served jar under this name). No
 * member of it is read, and no file tells which Stripe class it is.
 */
package app.data;

public abstract class CustomerConfig {
}

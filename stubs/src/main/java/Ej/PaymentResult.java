/*
 * Stand-in for R8's Ej.PaymentResult, a type of Stripe's paymentsheet: the payment result that
 * payments.sheet.PaymentResultHolder turns into a result. No member of it is read, and no file
 * tells whether it is a served class under R8's name or a later Stripe's.
 */
package Ej;

public abstract class PaymentResult {
}

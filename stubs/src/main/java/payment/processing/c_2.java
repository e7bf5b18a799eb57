/*
 * Stand-in for the processing type by which payment.sheet.PaymentOptionResolver picks a
 * flow of a later Stripe paymentsheet (in no served jar under this name). No member of it is read.
 */
package payment.processing;

public abstract class c_2 {
}

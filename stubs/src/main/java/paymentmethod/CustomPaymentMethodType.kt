/*
 * Stand-in for a custom payment method's type, of a Stripe paymentsheet newer than the served
 * 20.47.3 (in no served Stripe jar), which paymentsheet.custom.CustomPaymentMethodInput holds.
 * No member of it is read.
 */
package paymentmethod

/** The type of a merchant-defined payment method that a custom payment flow runs for. */
interface CustomPaymentMethodType

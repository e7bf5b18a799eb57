/*
 * Marker interface with no methods; BasePaymentOptionResolver implements it and
 * PaymentOptionResolver extends it.
 */
package payment.sheet;

public interface PaymentOption {
}

/*
 * Callback2 value holding one selected payment method code, compared by value.
 */
package app.payment.sheet

internal data class PaymentMethodSelected(val selectedPaymentMethodCode: String) : Callback2

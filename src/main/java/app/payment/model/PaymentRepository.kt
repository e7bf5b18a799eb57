package app.payment.model

/**
 * Where the payment sheet looks a payment method code up (`app.payment.sheet.PaymentMethodCodeMapper`
 * asks it); nothing in the first commit implements it.
 */
interface PaymentRepository {
  fun resolve(code: String): CodeResolution
}

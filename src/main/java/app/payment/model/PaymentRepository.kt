package app.payment.model

/**
 * Where the payment sheet looks a payment method code up (`app.payment.sheet.PaymentMethodCodeMapper`
 * asks it).
 */
interface PaymentRepository {
  fun resolve(code: String): CodeResolution
}

package app.payment.model

/**
 * What a payment method code resolves to in a [PaymentRepository]; [NONE] when it resolves to
 * nothing, which is all that its one caller tells apart.
 */
open class CodeResolution {
  companion object {
    @JvmField val NONE = CodeResolution()
  }
}

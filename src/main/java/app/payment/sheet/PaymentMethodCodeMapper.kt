package app.payment.sheet

import app.payment.model.CodeResolution
import app.payment.model.PaymentRepository

/**
 * Selector 1 reports whether a code is absent or resolves to something other than
 * [CodeResolution.NONE]; every other selector returns the resolved value.
 */
internal class PaymentMethodCodeMapper(
    private val repository: PaymentRepository,
    private val t: Int
) : Function1<String?, Any?> {
    override fun invoke(paymentMethodCode: String?): Any? {
        return when (t) {
            // Selector 0 and any unknown selector require a non-null code, or a
            // NullPointerException is thrown.
            0 -> repository.resolve(paymentMethodCode!!)
            // A null code yields true here instead of throwing.
            1 -> paymentMethodCode == null || repository.resolve(paymentMethodCode) != CodeResolution.NONE
            else -> repository.resolve(paymentMethodCode!!)
        }
    }
}

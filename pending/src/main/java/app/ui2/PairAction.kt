package app.ui2

/**
 * A null method reference is passed to attach as is, alongside the string.
 */
internal class PairAction(private val receiver: app.payments.PaymentRepository) : (uk.PaymentMethodRef?, String) -> kotlin.Unit {
    override fun invoke(p1: uk.PaymentMethodRef?, p2: String) {
        receiver.attach(p1, p2)
    }
}

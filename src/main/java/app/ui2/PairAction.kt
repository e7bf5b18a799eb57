/*
 * Forwards form field values, which may be null, and a string to the repository's attach,
 * returning nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import com.stripe.android.paymentsheet.forms.FormFieldValues

internal class PairAction(private val receiver: app.payments.PaymentRepository) : (FormFieldValues?, String) -> kotlin.Unit {
    override fun invoke(p1: FormFieldValues?, p2: String) {
        receiver.attach(p1, p2)
    }
}

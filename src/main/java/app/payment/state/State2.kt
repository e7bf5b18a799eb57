/*
 * Bundles a card brand, an optional last4 string, a title, an optional PrimaryButton2 and form
 * elements into one immutable value. It is compared, hashed and printed field by field in
 * declaration order.
 */
package app.payment.state

import com.stripe.android.model.CardBrand
import app.session.label.LabelProvider

class State2(
    val cardBrand: CardBrand,
    val last4: String?,
    val title: LabelProvider,
    val primaryButton: PrimaryButton2?,
    val form: FormElements,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State2) return false

        if (cardBrand != other.cardBrand) return false
        if (last4 != other.last4) return false
        if (title != other.title) return false
        if (primaryButton != other.primaryButton) return false
        if (form != other.form) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardBrand.hashCode()
        // Each nullable field adds 0 when null, and every step computes 31 * previous + next, so
        // reordering fields changes the hash.
        result = 31 * result + (last4?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + form.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form is labelled State, not State2.
        return "State(" +
                "cardBrand=$cardBrand, " +
                "last4=$last4, " +
                "title=$title, " +
                "primaryButton=$primaryButton, " +
                "form=$form" +
                ")"
    }
}

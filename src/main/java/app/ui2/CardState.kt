package app.ui2

import com.stripe.android.model.CardBrand

/** The card part of the edit form: the chosen brand and the expiry as typed. */
internal class CardState(val brandSelection: BrandSelection, val expiry: Expiry) {

    data class BrandSelection(val brand: CardBrand)

    /** The expiry as typed, "MM/YY" or "MMYY"; month and year are null until they are valid. */
    class Expiry(text: String) {
        private val digits = text.filter { it.isDigit() }
        val hasInput: Boolean get() = digits.isNotEmpty()

        fun month(): Int? = if (digits.length == 4) digits.substring(0, 2).toInt().takeIf { it in 1..12 } else null

        fun year(): Int? = if (digits.length == 4) 2000 + digits.substring(2).toInt() else null
    }
}

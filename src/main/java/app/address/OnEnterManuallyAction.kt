/*
 * Parcelable autocomplete result for choosing manual entry, carrying an optional address.
 */
package app.address

import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnEnterManuallyAction(
    override val address: PaymentSheet.Address?,
) : AutocompleteResult {
    override fun toString(): String = "OnEnterManually(address=$address)"
}

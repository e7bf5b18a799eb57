/*
 * Parcelable autocomplete result for a back action, carrying an optional address.
 */
package app.address

import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBackAction(
    override val address: PaymentSheet.Address?,
) : AutocompleteResult {
    override fun toString(): String = "OnBack(address=$address)"
}

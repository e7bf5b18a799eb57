/*
 * Emits an enter-manually event to the view model's events, putting the current query text in the
 * address's third constructor field when the query isn't blank.
 */
package app.address

import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope

internal class ValidateAddressCollector(
    private val holder: AddressViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val queryText = holder.queryText
        val channel = holder.events
        channel.emit(
            EnterManuallyEvent(
                if (!queryText.value.isBlank()) {
                    PaymentSheet.Address(null, null, queryText.value, null, null, null)
                } else {
                    null
                }
            )
        )
    }
}

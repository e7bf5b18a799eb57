/*
 * Emits a back event carrying no address to the view model's events when invoked.
 */
package app.address

import kotlinx.coroutines.CoroutineScope

internal class FormStateCollector(
    private val holder: AddressViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        holder.events.emit(BackEvent(null))
    }
}

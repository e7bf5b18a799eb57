/*
 * Asks the store's backend to remove the item described by the request, under a PaymentFlow built
 * from the given name and a null third argument.
 */
package app.data

import app.account.ui.DeleteRequest
import app.content.PaymentFlow

internal class ItemDeleteAction(
    private val store: RecordStore,
    private val request: DeleteRequest,
    private val name: String,
) {
    suspend operator fun invoke(): Result<Unit> =
        store.backend.remove(request, PaymentFlow(store.context, name, null))
}

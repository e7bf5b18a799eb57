/*
 * Performs the same backend update as ListUpdateAction, but first constructs a ListUpdateKey from
 * the key and unwraps the Result, throwing whatever ErrorMapper.map returns for a failure.
 */
package app.data

import app.account.ui.ListUpdateKey
import app.content.PaymentFlow
import app.errors.ErrorMapper

internal class ListUpdateChecked<T>(
    private val store: RecordStore,
    private val key: String,
    private val value: String,
    private val entries: List<T>,
)  {
    suspend operator fun invoke(): T? {
        ListUpdateKey(key)
        return store.backend.update(key, PaymentFlow(store.context, value), entries)
            .getOrElse { throw ErrorMapper.map(it) }
    }
}

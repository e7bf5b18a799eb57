/*
 * Performs the same backend insert as ListInsertAction, but first constructs a ListInsertKey from
 * the key and unwraps the Result, throwing whatever ErrorMapper.map returns for a failure.
 */
package app.data

import app.account.ui.ListInsertKey
import app.content.PaymentFlow
import app.errors.ErrorMapper

internal class ListInsertChecked<T>(
    private val store: RecordStore,
    private val key: String,
    private val value: String,
    private val entries: List<T>,
)  {
    suspend operator fun invoke(): T? {
        ListInsertKey(key)
        return store.backend.insert(key, PaymentFlow(store.context, value), entries)
            .getOrElse { throw ErrorMapper.map(it) }
    }
}

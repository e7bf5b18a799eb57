/*
 * Reads the entries of a key between start and end from the backend as a list, under the store's
 * own flow name.
 */
package app.data

import app.content.PaymentFlow

internal class RangeQueryAction<T>(
    private val store: RecordStore,
    private val key: String,
    private val start: Int,
    private val end: Int,
) {
    suspend operator fun invoke(): Result<List<T>> =
        store.backend.range(key, start, end, PaymentFlow(store.context, store.name))
}

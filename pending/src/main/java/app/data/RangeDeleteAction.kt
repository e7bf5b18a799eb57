/*
 * Deletes the entries of a key between start and end through the backend, under a PaymentFlow
 * named after the store.
 */
package app.data

import app.content.PaymentFlow

internal class RangeDeleteAction(
    private val store: RecordStore,
    private val key: String,
    private val start: Int,
    private val end: Int,
) {
    suspend operator fun invoke(): Result<Unit> =
        store.backend.deleteRange(key, start, end, PaymentFlow(store.context, store.name))
}

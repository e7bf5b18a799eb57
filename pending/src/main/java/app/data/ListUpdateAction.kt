/*
 * Updates the entries under a key through the backend, naming the PaymentFlow by value; any
 * failure stays inside the returned Result.
 */
package app.data

import app.content.PaymentFlow

internal class ListUpdateAction<T>(
    private val store: RecordStore,
    private val key: String,
    private val value: String,
    private val entries: List<T>,
) {
    suspend operator fun invoke(): Result<T> =
        store.backend.update(key, PaymentFlow(store.context, value), entries)
}

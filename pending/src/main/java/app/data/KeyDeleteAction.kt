/*
 * Deletes keyed entries through the store's backend, passing key and prefix with a PaymentFlow
 * named after the store itself.
 */
package app.data

import app.content.PaymentFlow

internal class KeyDeleteAction(
    private val store: RecordStore,
    private val key: String,
    private val prefix: String,
) {
    suspend operator fun invoke(): Result<Unit> =
        store.backend.deleteKeys(PaymentFlow(store.context, store.name), key, prefix)
}

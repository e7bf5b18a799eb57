/*
 * Fetches the record for the named flow and reduces it to a NavReference holding the record's id.
 * When the record has a non-empty body and a data source is present, the body is fetched again
 * through CoreFetcher and saved back under the same id first.
 */
package app.data

import app.account.ui.NavReference
import app.content.PaymentFlow
import app.core4.CoreFetcher
import app.source.DataSource

internal class PageFetchAction(
    private val store: RecordStore,
    private val name: String,
    private val dataSource: DataSource?,
) {
    suspend operator fun invoke(): Result<NavReference> =
        store.backend.fetch(PaymentFlow(store.context, name)).mapCatching { raw ->
            val body = raw.body
            // Nothing to refresh without a body or a source to refresh it from
            if (body.isNullOrEmpty() || dataSource == null) raw
            else {
                val refreshed = CoreFetcher.fetch(dataSource, body, raw.extra)
                // A failed save throws here, and mapCatching turns that throw into a failed Result
                // instead of letting it reach the caller.
                store.backend.save(PaymentFlow(store.context, name), raw.id, refreshed).getOrThrow()
            }
        }.map { NavReference(it.id) }
}

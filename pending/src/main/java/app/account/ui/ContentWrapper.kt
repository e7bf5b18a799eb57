/*
 * Shows composable content inside a toggled container, and reorders billing details so that the
 * entry matching a resolved id comes first.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import content.ContentContainer
import source.ResultSource
import results.ParcelableSuccess
import billing.BillingDetails

@Composable
fun wrapContent(enabled: Boolean, function: @Composable () -> Unit) {
    ContentContainer.show(enabled, function)
}

suspend fun prioritizeMatching(
    list: List<BillingDetails>,
    source: ResultSource?,
    skipFetch: Boolean,
    id: String?
): List<BillingDetails> {
    var resolvedId = id
    // Unless skipFetch is set, the fetched value replaces id, and a null source or a
    // non-ParcelableSuccess result leaves nothing to match.
    if (!skipFetch) {
        val result = source?.fetch()
        resolvedId =
            (result as? ParcelableSuccess)?.value
    }
    val matchingItem = list.find { it.id == resolvedId }

    return if (matchingItem != null) {
        // Example: [a, b, c] with b matching gives [b, a, c].
        listOf(matchingItem) + (list - matchingItem)
    } else {
        list
    }
}

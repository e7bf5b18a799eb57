/*
 * Runs the load action and then hands the stored account to onLoaded; a throwing load means
 * onLoaded never runs.
 */
package app.pane.ui

import app.model.AccountSummary

internal class PaneRefreshCoroutine(
    private val loadAction: suspend () -> Unit,
    private val onLoaded: (AccountSummary) -> Unit,
    private val account: AccountSummary
) {
    suspend operator fun invoke() {
        loadAction()
        onLoaded(account)
    }
}

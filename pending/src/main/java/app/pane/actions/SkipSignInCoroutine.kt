/*
 * Handles the skip sign-in click: it logs the click, calls skipSignIn with the current account id,
 * and navigates to the pane named in the response.
 */
package app.pane.actions

import app.analytics.ClickEvent
import app.destinations.destination
import app.navigation3.InclusiveRoute
import app.screen.OpenGate

class SkipSignInCoroutine(
    private val viewModel: CollectionStateValue
) {
    suspend operator fun invoke() = with(viewModel) {
        analytics.track(ClickEvent("click.skip_sign_in", CollectionStateValue.PANE))
        val response =
            skipSignIn(payloadState.value.accountId)
        // When the payload names a current pane, its route becomes an InclusiveRoute back
        // strategy; with no pane, OpenGate is used.
        navigator.navigate(
            route = response.nextPane
                .destination(CollectionStateValue.PANE, emptyMap()),
            backStrategy = payloadState.value.pane
                ?.let { InclusiveRoute(it.destination.route()) }
                ?: OpenGate()
        )
        // The skipSignIn response is the result of invoke.
        response
    }
}

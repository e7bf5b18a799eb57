/*
 * Maps pane events to actions: a reload event reloads the receiver, and a confirm event navigates
 * to the done route.
 */
package app.pane.ui

import app.routes.NavigationTargets

internal class EventHandler(
    private val receiver: BusRouteSearcher
) : (PaneEvent) -> Unit {
    override fun invoke(event: PaneEvent) {
        when (event) {
            is ReloadEvent ->
                receiver.reload()

            ConfirmEvent ->
                receiver.navigator.navigate(
                    route = NavigationTargets.DONE.route()
                )
        }
    }
}

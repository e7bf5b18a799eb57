/*
 * Exposes a reference to the payload's disableNetworkingAsync property for internal use.
 */
package app.pane.actions

object DisableNetworkingAsyncProperty {
    internal val disableNetworkingAsyncProperty = MutablePaneStatePayload::disableNetworkingAsync
}

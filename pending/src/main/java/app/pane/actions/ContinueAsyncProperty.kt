/*
 * Exposes a reference to the payload's continueAsync property for internal use.
 */
package app.pane.actions

object ContinueAsyncProperty {
    internal val continueAsyncProperty = MutablePaneStatePayload::continueAsync
}

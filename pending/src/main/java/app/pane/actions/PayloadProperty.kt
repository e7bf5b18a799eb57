/*
 * Exposes a reference to the payload's payload property for internal use.
 */
package app.pane.actions

object PayloadProperty {
    internal val payloadProperty = MutablePaneStatePayload::payload
}

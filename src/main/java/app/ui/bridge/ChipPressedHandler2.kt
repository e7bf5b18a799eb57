package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.ChipPressedEvent

/**
 * Both fields are fixed at construction, so every event goes to the same state.
 */
class ChipPressedHandler2(val s: ContentScope, val handler: ContentState) : (ChipPressedEvent) -> Unit {
    // Dispatches the chip press through the content scope
    override fun invoke(it: ChipPressedEvent) {
        s.invoke(handler, it)
    }
}

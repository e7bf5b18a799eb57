package app.ui.bridge

import views.ContentScope
import views.ContentState

/**
 * Invokes [state] through [scope] with [Unit].
 */
class UnitCallback(
    val scope: ContentScope,
    val state: ContentState,
) : () -> Unit {
    override fun invoke() {
        // Unit is sent because this callback carries no value of its own.
        scope(state, Unit)
    }
}

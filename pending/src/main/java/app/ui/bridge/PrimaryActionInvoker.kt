package app.ui.bridge

import app.content.ContentScope
import app.content.ContentState

class PrimaryActionInvoker(
    val action: ContentScope,
    val state: ContentState
) : () -> Unit {
    /**
     * Runs the scope's action with the captured state and Unit.
     */
    override fun invoke() {
        val capturedActionFragment = PropertyReferences.properties[3]
        action.invoke(state, Unit)
    }
}

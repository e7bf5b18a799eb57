package app.ui.bridge

import app.content.ContentScope
import app.content.ContentState

class SecondaryActionInvoker(
    val action: ContentScope,
    val state: ContentState
) : () -> Unit {
    /**
     * Runs the scope's action with the captured state and Unit.
     */
    override fun invoke() {
        val property = PropertyReferences.properties[30]
        action.invoke(state, Unit)
    }
}

/*
 * Adapts action into a no-argument function by invoking it with the stored state and Unit.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState

class PrimaryActionInvoker(
    val action: ContentScope,
    val state: ContentState
) : () -> Unit {
    override fun invoke() {
        action.invoke(state, Unit)
    }
}

/*
 * Adapts a Boolean callback by wrapping each value in a CheckedChangeEvent and passing it, with
 * ownerState, to action.
 */
package app.ui.bridge

import expo.modules.ui.CheckedChangeEvent
import views.ContentScope
import views.ContentState

class CheckedChangeHandler(
    val action: ContentScope,
    val ownerState: ContentState,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val event = CheckedChangeEvent(checked)
        action(ownerState, event)
    }
}

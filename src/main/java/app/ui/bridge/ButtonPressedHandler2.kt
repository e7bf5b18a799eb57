/*
 * Adapts a scope and state pair into a button-press callback. Each event is forwarded to the scope
 * together with the stored state.
 */
package app.ui.bridge

import expo.modules.ui.button.ButtonPressedEvent
import views.ContentScope
import views.ContentState

class ButtonPressedHandler2(
    private val scopeObj: ContentScope,
    private val owner: ContentState
) : Function1<ButtonPressedEvent, Unit> {
    override fun invoke(it: ButtonPressedEvent) {
        scopeObj.invoke(owner, it)
    }
}

package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.button.ButtonPressedEvent

/** Forwards a button press event to the given state through the content scope. */
class ButtonPressedHandler3(private val scope: ContentScope, private val state: ContentState) : (ButtonPressedEvent) -> Unit {
	/**
	 * The scope and state are fixed at construction, so every press goes through the same pair.
	 */
	override fun invoke(event: ButtonPressedEvent) {
		scope.invoke(state, event)
	}
}

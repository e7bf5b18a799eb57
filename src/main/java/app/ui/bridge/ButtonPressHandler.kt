/*
 * Event callback object: each ButtonPressedEvent is passed to the wrapped ContentScope's invoke,
 * together with the onPress state fixed at construction.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.button.ButtonPressedEvent

class ButtonPressHandler(private val content: ContentScope, private val onPress: ContentState) : (ButtonPressedEvent) -> Unit {
    override operator fun invoke(it: ButtonPressedEvent) {
        content.invoke(onPress, it)
    }
}

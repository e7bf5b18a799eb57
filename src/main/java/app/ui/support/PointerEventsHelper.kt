/*
 * Reads text from a ContentElement when it is a TextElement. Also maps a React Native
 * PointerEvents value to a numeric token stored as a tag on a HostView.
 */
package app.ui.support

import com.facebook.react.uimanager.PointerEvents
import model.ContentElement
import model.TextElement
import views.HostView

abstract class PointerEventsHelper {

    companion object {
        @JvmStatic
        val ContentElement.textValue: String?
            get() = (this as? TextElement)?.text

        @JvmStatic
        fun setPointerEvents(view: HostView, pointerEvents: PointerEvents) {
            // This when is an expression over all four enum constants, so it must stay exhaustive
            // to compile.
            val token = when (pointerEvents) {
                PointerEvents.AUTO -> 8
                PointerEvents.NONE -> 6
                PointerEvents.BOX_ONLY -> 12
                PointerEvents.BOX_NONE -> 2
            }
            // Anything reading this token must use the same tag key.
            view.setTag(2131362248, token)
        }
    }
}

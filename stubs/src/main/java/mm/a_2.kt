/*
 * Stand-in for react-native-screens' tabs navigation state event (npm, not on Maven; minified
 * name): the selected screen's key, the state's provenance, its origin and whether the change was
 * animated or interactive, for the tabs host of one surface.
 */
package mm

import app.tabs.Priority
import com.facebook.react.uimanager.events.Event

class a_2(
    surfaceId: Int,
    viewTag: Int,
    val selectedScreenKey: String,
    val provenance: Int,
    val animated: Boolean,
    val interactive: Boolean,
    val actionOrigin: Priority,
) : Event<a_2>(surfaceId, viewTag) {
    override fun getEventName(): String = "topNavigationStateChange"
}

/*
 * Converts a navigation state into one event per observer. It reads the observer's emitter, builds
 * an a_2 from the emitter's context passed through Y_2.e and its a, the key, provenance, animated,
 * interactive and listener, then submits it to the emitter's EventDispatcher.
 */
package app.tabs

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.Y_2
import com.facebook.react.uimanager.events.EventDispatcher
import kotlin.jvm.functions.Function1
import lm.b_2
import mm.a_2

class TabsNavigationStateDispatcher(val navState: TabsNavigationState, val animated: Boolean, val interactive: Boolean, val listener: Priority) : Function1<TabsNavigationStateObserver, Unit> {

    override fun invoke(p1: TabsNavigationStateObserver) {
        // Observers that are not b_2 fail here with ClassCastException.
        val it = p1 as b_2
        val navState = navState
        val boundary = it.eventEmitter
        val selectedScreenKey = navState.selectedScreenKey
        val provenance = navState.provenance
        val eventDispatcher = boundary.c as EventDispatcher
        val event = a_2(Y_2.e(boundary.b as ReactContext), boundary.a, selectedScreenKey, provenance, animated, interactive, listener)
        eventDispatcher.c(event)
    }
}

/*
 * Builds a TabsNavigationStateObserverRegistry, adds b_2 observers made from a themed React
 * context and an EventDispatcher lambda, and emits a TabsNavigationStateDispatcher. The lambdas
 * either record the dispatched event's fields or emit again. This lets the tests see which
 * observer received what, and how the registry treats an emission started during another.
 */
package app.tabs

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import lm.b_2
import mm.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tabs navigation state reaches each tabs host's JavaScript listeners once per emission. */
@RunWith(RobolectricTestRunner::class)
class TabsNavigationStateObserverRegistryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The third argument, 3, comes back as the surfaceId of both expected events.
     */
    private val context = ThemedReactContext(ReactContext(app), app, 3)

    @Test
    fun emitSendsEachHostOneEventThroughItsOwnDispatcher() {
        val sent = ArrayList<String>()
        val registry = TabsNavigationStateObserverRegistry(0)
        for (tag in listOf(11, 12)) {
            val host = b_2(context, EventDispatcher { event ->
                val e = event as a_2
                sent.add("${e.eventName} ${e.surfaceId} ${e.viewTag} ${e.selectedScreenKey} ${e.provenance} ${e.actionOrigin} ${e.animated} ${e.interactive}")
            })
            // The id set here, 11 or 12, becomes the viewTag of that observer's event.
            host.id = tag
            registry.observers.add(host)
        }
        // Traced into the expected strings: the key "settings", then 4, USER, true and false
        // follow the surface id and view tag in that order.
        registry.emit(TabsNavigationStateDispatcher(TabsNavigationState("settings", 4), true, false, Priority.USER))
        assertEquals(listOf(
            "topNavigationStateChange 3 11 settings 4 USER true false",
            "topNavigationStateChange 3 12 settings 4 USER true false"), sent)
    }

    @Test
    fun emittingFromInsideAnObserverThrowsAndTheNextEmissionRuns() {
        val registry = TabsNavigationStateObserverRegistry(0)
        val state = TabsNavigationStateDispatcher(TabsNavigationState("home", 1), false, true, Priority.PROGRAMMATIC)
        var calls = 0
        // calls is 0 only on the first dispatch, which emits again. That nested emit throws before
        // reaching the observer. The third emit runs normally and brings calls to 2, which shows
        // the guard was released after the throw.
        registry.observers.add(b_2(context, EventDispatcher { if (calls++ == 0) registry.emit(state) }))
        val error = assertThrows(IllegalStateException::class.java) { registry.emit(state) }
        assertEquals("[RNScreens] Recursive emission on TabsNavigationStateObserverRegistry", error.message)
        registry.emit(state)
        assertEquals(2, calls)
    }
}

/*
 * Stand-in for react-native-screens' tabs host view (npm, not on Maven; minified name): it observes
 * the tabs navigation state and sends its changes to JavaScript through its event emitter.
 */
package lm

import android.widget.FrameLayout
import app.tabs.TabsNavigationStateObserver
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher

class b_2(context: ThemedReactContext, eventDispatcher: EventDispatcher) : FrameLayout(context), TabsNavigationStateObserver {
    val eventEmitter = TabsHostEventEmitter(context, id, eventDispatcher)

    override fun setId(id: Int) {
        super.setId(id)
        eventEmitter?.a = id
    }
}

/*
 * Stand-in for react-native-screens' tabs host event emitter (npm, not on Maven): the host view's
 * tag (a), its React context (b) and the dispatcher its events go through (c).
 */
package lm

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher

class TabsHostEventEmitter(@JvmField val b: ReactContext, @JvmField var a: Int, @JvmField val c: EventDispatcher)

/*
 * Stand-in for stripe-react-native's event emitter (React Native library, host; not on Maven), as
 * its native module's `eventEmitter` gives it to `ResultEmitter`: emit hands each event map, in
 * order, to the listeners that the JavaScript side added.
 */
package app.payment.bridge

import com.facebook.react.bridge.WritableMap
import java.util.concurrent.CopyOnWriteArrayList

class EventEmitter {
  private val listeners = CopyOnWriteArrayList<(WritableMap) -> Unit>()

  fun addListener(listener: (WritableMap) -> Unit) {
    listeners.add(listener)
  }

  fun emit(event: WritableMap) {
    listeners.forEach { it(event) }
  }
}

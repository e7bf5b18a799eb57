package expo.modules.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A value shared between JavaScript and the Compose views: [c] is the Compose state that the views
 * read, [r] writes it, [value] reads and writes it, and [d] is the worklet callback that JavaScript
 * stored on it.
 */
class ObservableState(initialValue: Any?) {
  @JvmField val c: MutableState<Any?> = mutableStateOf(initialValue)

  @JvmField var d: WorkletCallback? = null

  fun r(value: Any?) {
    c.value = value
  }

  var value: Any?
    get() = c.value
    set(value) = r(value)
}

package expo.modules.ui.state

import expo.modules.kotlin.jni.worklets.Worklet

/** A JavaScript worklet that the views call with a value (a switch's new state, a text field's text). */
class WorkletCallback(private val worklet: Worklet) {
  operator fun invoke(value: Any?) {
    worklet.run(value)
  }
}

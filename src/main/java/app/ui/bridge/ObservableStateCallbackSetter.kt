package app.ui.bridge

import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback

/**
 * Takes an `[ObservableState, WorkletCallback]` pair and stores the
 * callback on the state.
 */
class ObservableStateCallbackSetter : (Array<Any?>) -> Unit {
  /**
   * `inputs` needs at least two elements in this order. Otherwise indexing or the casts throw.
   */
  override fun invoke(inputs: Array<Any?>) {
    val state = inputs[0] as ObservableState
    val callback = inputs[1] as WorkletCallback
    state.d = callback
  }
}

package app.ui.bridge

import android.os.Looper
import expo.modules.ui.state.ObservableState
import kotlinx.coroutines.launch

/**
 * Sets the `value` entry of the given map on the state, directly on the main thread or
 * otherwise through a coroutine launched in the app context.
 */
class ObservableStateSetter(private val module: ComposableProperties) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? {
    val state = args[0] as ObservableState
    // A map without a "value" key yields null, which is passed on as the new value.
    val newValue = (args[1] as Map<*, *>)["value"]
    // On the main thread the state is updated before returning Unit. Otherwise the launched Job is
    // returned without waiting, so the update may land later.
    if (Looper.getMainLooper().isCurrentThread) {
      state.r(newValue)
      return Unit
    }
    return module.appContext.h.launch {
      state.r(newValue)
    }
  }
}

package app.ui.bridge

object InvokeWithArgsContinuation {
 /**
  * Arguments after the first are ignored. state.value must be a one-argument suspend function.
  */
 suspend fun invoke(state: androidx.compose.runtime.MutableState<*>, args: Array<Any?>): Any? {
  // Passes the first argument on, or Unit when none was given.
  val arg = if (args.isEmpty()) Unit else args[0]
  @Suppress("UNCHECKED_CAST")
  return (state.value as (suspend (Any?) -> Any?))(arg)
 }
}

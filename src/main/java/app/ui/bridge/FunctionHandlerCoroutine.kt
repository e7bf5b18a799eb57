package app.ui.bridge

import androidx.compose.runtime.State

/**
 * Wraps the current handler of [state] as a function handler: the first argument (or [Unit]
 * when none is given) is passed to the handler.
 */
fun functionHandlerCoroutine(
  state: State<suspend (Any?) -> Any?>,
): suspend (Array<Any?>) -> Any? = { args ->
  val arg = if (args.size == 0) Unit else args[0]
  val fn = state.value
  fn(arg)
}

package app.ui.bridge

import androidx.compose.runtime.MutableState

/**
 * Suspending lambda that calls the suspend function currently held by
 * [valueState] with the first argument, or with [Unit] when no argument
 * was passed, and returns its result.
 */
class SuspendingValueLambda(
  val valueState: MutableState<Any?>,
) : suspend (Array<Any?>) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(args: Array<Any?>): Any? {
    // An empty array becomes `Unit`, so the held function always gets one argument. Extra elements
    // are ignored.
    val arg: Any? = if (args.isEmpty()) Unit else args[0]
    // Reads the current value on each call. A non-function value fails the cast.
    return (valueState.value as suspend (Any?) -> Any?).invoke(arg)
  }
}

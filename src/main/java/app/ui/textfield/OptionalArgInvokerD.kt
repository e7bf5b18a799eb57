/*
 * Forwards the first argument, or Unit if there are none, to the suspend function currently stored
 * in the state.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState

class OptionalArgInvokerD(val handler: MutableState<Any?>) : suspend (Array<out Any?>) -> Any? {
  override suspend fun invoke(arguments: Array<out Any?>): Any? {
    val value = arguments.getOrElse(0, { Unit })
    return (handler.value as suspend (Any?) -> Any?).invoke(value)
  }
}

/*
 * Calls the state's current one-argument suspend handler with the first array element, or Unit
 * when the array is empty.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState

class OptionalArgInvoker(val handler: MutableState<Any?>) : suspend (Array<out Any?>) -> Any? {
  override suspend fun invoke(arguments: Array<out Any?>): Any? {
    val value = arguments.getOrElse(0, { Unit })
    return (handler.value as suspend (Any?) -> Any?).invoke(value)
  }
}

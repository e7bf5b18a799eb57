/*
 * Passes the first array element, or Unit for an empty array, to the one-argument suspend handler
 * the state currently holds.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState

class OptionalArgInvokerB(val handler: MutableState<Any?>) : suspend (Array<out Any?>) -> Any? {
  override suspend fun invoke(arguments: Array<out Any?>): Any? {
    val value = arguments.getOrElse(0, { Unit })
    return (handler.value as suspend (Any?) -> Any?).invoke(value)
  }
}

/*
 * Invokes the state's present one-argument suspend handler with element 0, substituting Unit when
 * no arguments are given.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState

class OptionalArgInvokerC(val handler: MutableState<Any?>) : suspend (Array<out Any?>) -> Any? {
  override suspend fun invoke(arguments: Array<out Any?>): Any? {
    val value = arguments.getOrElse(0, { Unit })
    return (handler.value as suspend (Any?) -> Any?).invoke(value)
  }
}

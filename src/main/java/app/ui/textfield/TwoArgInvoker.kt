/*
 * Calls the state's current two-argument suspend handler with elements 0 and 1; an array shorter
 * than two throws ArrayIndexOutOfBoundsException, and extra elements are ignored.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState

class TwoArgInvoker(val handler: MutableState<Any?>) : suspend (Array<out Any?>) -> Any? {
  override suspend fun invoke(arguments: Array<out Any?>): Any? {
    val first = arguments[0]
    val second = arguments[1]
    return (handler.value as suspend (Any?, Any?) -> Any?).invoke(first, second)
  }
}

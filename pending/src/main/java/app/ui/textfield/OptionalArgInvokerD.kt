package app.ui.textfield

import app.compose.MutableStateBox

/**
 * Reads handler.value per call, so a new handler in the box is used without re-registering.
 */
class OptionalArgInvokerD(val handler: MutableStateBox<Any?>) : suspend (Array<out Any?>) -> Any? {
  override suspend fun invoke(arguments: Array<out Any?>): Any? {
    val value = arguments.getOrElse(0, { Unit })
    return (handler.value as suspend (Any?) -> Any?).invoke(value)
  }
}

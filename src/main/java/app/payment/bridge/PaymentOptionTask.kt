/*
 * Turns the chosen token's label into the map {paymentOption: {label}} and settles the
 * PaymentHost's waiting promise with it when invoked as a coroutine block.
 */
package app.payment.bridge

import app.outcome.PaymentOutcome
import app.token.ProcessingToken
import com.facebook.react.bridge.Arguments
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands the chosen payment option to the waiting presentation: {paymentOption: {label}}. */
class PaymentOptionTask(
    val token: ProcessingToken,
    val host: PaymentHost,
    outcome: PaymentOutcome,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    val option = Arguments.createMap()
    option.putString("label", token.label)
    val result = Arguments.createMap()
    result.putMap("paymentOption", option)
    // Resolves the presentation's promise; invoke then returns Unit, so the block completes
    // without suspending.
    host.emit(result)
    return Unit
  }
}

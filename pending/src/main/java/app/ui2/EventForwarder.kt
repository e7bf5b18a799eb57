/*
 * Wraps each value in an event and emits it: kind 0 sends PaymentSheetEvent, any other kind sends
 * PaymentSheetAction.
 */
package app.ui2

import payment.processing.ParcelableState

internal class EventForwarder(private val target: app.ui2.EventDispatcher, val eventDispatcherKind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        if (eventDispatcherKind == 0) {
            target.emit(app.ui2.PaymentSheetEvent(p1 as ParcelableState))
        } else {
            target.emit(app.ui2.PaymentSheetAction(p1 as app.payments.PaymentMethodSelection))
        }
    }
}

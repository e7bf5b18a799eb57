/*
 * Adapts a String callback to its bound receiver: invoke casts the stored receiver to
 * EventDispatcher2 and forwards the string to selectPaymentMethodType.
 */
package app.ui2

import app.events.EventDispatcher2

class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extraFlags: Int,
) : kotlin.jvm.internal.h_2(arity, receiver, owner, name, signature, flags, extraFlags), Function1<String, Unit> {

    override fun invoke(p0: String) {
        (receiver as EventDispatcher2).selectPaymentMethodType(p0)
    }
}

/*
 * Wraps a bound one-argument reference to GooglePayHandler.onGooglePayReady, which takes a
 * Boolean. equals and hashCode both go through that delegate, keeping them consistent.
 */
package app.payment.bridge

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class GooglePayReadyReference(val handler: GooglePayHandler) : FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        if (other !is GooglePayReadyReference) false else getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, handler, GooglePayHandler::class.java, "onGooglePayReady", "onGooglePayReady(Z)V", 0)

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

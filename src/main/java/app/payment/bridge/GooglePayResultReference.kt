/*
 * Wraps a bound one-argument reference to GooglePayHandler.onGooglePayResult, which takes a
 * GooglePayLauncher.Result. equals and hashCode both go through the delegate, so two wrappers
 * match exactly when their delegates compare equal.
 */
package app.payment.bridge

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class GooglePayResultReference(val handler: GooglePayHandler) : FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        if (other !is GooglePayResultReference) false else getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    /**
     * A new FunctionReferenceImpl is built on each call, so equality rests on its name, signature
     * and bound handler, not on object identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            handler,
            GooglePayHandler::class.java,
            "onGooglePayResult",
            "onGooglePayResult(Lcom/stripe/android/googlepaylauncher/GooglePayLauncher\$Result;)V",
            0,
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Stand-in for the Shop Pay controller of a Stripe paymentsheet later than the served 20.47.3 (no
 * served Stripe jar has a shoppay package): the suspending initialize and present that
 * ShopPayInitContinuation and ShopPayPresentContinuation re-enter (present through the
 * controller's static accessor, which hands on to it). Their bodies are in no file, so they stay
 * abstract.
 */
package shoppay.ui

abstract class ControllerCallbackWrapper {
    abstract suspend fun initialize(first: Any?): Any?

    abstract suspend fun present(first: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun present(owner: ControllerCallbackWrapper, first: Any?): Any? = owner.present(first)
    }
}

/*
 * Calls refresh on the held payment controller each time it is invoked.
 */
package app.ui2

internal class RefreshAction(private val receiver: app.controller.PaymentController) : () -> kotlin.Unit {
    override fun invoke() {
        receiver.refresh()
    }
}

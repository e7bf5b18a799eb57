/*
 * Stand-in for the interactor of a Stripe paymentsheet later than the served 20.47.3 (in no served
 * jar) whose dismiss part 08's ProcessingCoroutine calls through its static accessor, which hands
 * on to it. What dismissing does is in no file, so it stays abstract.
 */
package dialogs

abstract class Dismisser {
    abstract fun dismiss()

    companion object {
        @JvmStatic
        fun dismiss(owner: Dismisser) = owner.dismiss()
    }
}

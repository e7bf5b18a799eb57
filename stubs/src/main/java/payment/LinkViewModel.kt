/*
 * Stand-in for the manual entry pane's view model of a Stripe Financial Connections later than the
 * served 20.32.0 (in no served jar): the suspending linkAccount that LinkContinuation
 * re-enters through the view model's static accessor, which hands on to it. Its body (linking the
 * account through Stripe's servers) is in no file, so it stays abstract.
 */
package payment

abstract class LinkViewModel {
    abstract suspend fun linkAccount(): Any?

    companion object {
        @JvmStatic
        suspend fun linkAccount(owner: LinkViewModel): Any? = owner.linkAccount()
    }
}

/*
 * Stand-in for the networking Link sign-up pane's view model of a Stripe Financial Connections
 * later than the served 20.32.0 (there a Mavericks view model that logs "Error looking up account"
 * through its Logger, javap): what app.accountlookup's error lambda reads, its state flow, its
 * error reporter and its pane. No file holds its body, so the pane is abstract.
 */
package app.accountlookup

import kotlinx.coroutines.flow.StateFlow

abstract class ShareLinkViewModel(
    @JvmField val stateFlow: StateFlow<ShareLinkState>,
    @JvmField val errorReporter: Any?
) {
    abstract fun getPane(): Any?
}

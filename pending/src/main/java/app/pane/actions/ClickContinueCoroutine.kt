/*
 * Runs the continue action for the pane: it logs a click, may call consent, and then navigates to
 * the next step with an empty argument map. Analytics, consent and navigator all come from the
 * view model through with(viewModel).
 */
package app.pane.actions

import app.analytics.ClickEvent
import app.destinations.Destination
import app.model.AccountKind
import app.session.FinancialSession

class ClickContinueCoroutine(
    private val viewModel: CollectionStateValue,
    private val session: FinancialSession?,
    private val params: PaneParams
) {
    suspend operator fun invoke() {
        with(viewModel) {
            analytics.track(ClickEvent("click.continue", CollectionStateValue.PANE))
            // Without a session the consent step runs before moving on.
            if (session == null) {
                // Consent is sent with no scopes and no prior-consent flag; the account id, live
                // flag and token come from params.
                consent(
                    accountId = params.accountId,
                    consentAcquired = null,
                    scopes = null,
                    accessRequirement = AccountKind.CUSTOMER_OBJECT,
                    isLive = params.isLive,
                    sessionSecret = params.token,
                    pane = CollectionStateValue.PANE
                )
            }
            navigator.navigate(route = Destination.NextStep(CollectionStateValue.PANE, emptyMap()))
        }
    }
}

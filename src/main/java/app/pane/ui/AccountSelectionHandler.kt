/*
 * Handles a user picking an account: it stores the new item id in the state flow and leaves edit
 * mode.
 */
package app.pane.ui

import app.model.AccountSummary
import kotlinx.coroutines.flow.update

internal class AccountSelectionHandler(
    private val receiver: BusRouteSearcher
) : (AccountSummary) -> Unit {
    override fun invoke(account: AccountSummary) {
        // Picking a different item clears both text inputs.
        if (account != receiver.state.value.selectedItem) {
            receiver.analytics.set("")
            receiver.messages.set("")
        }
        // update applies the copy atomically, and isEditing is reset to false even when the same
        // item is picked again.
        receiver.stateFlow.update {
            it.copy(
                selectedItemId = account.id,
                isEditing = false
            )
        }
    }
}

/*
 * Stand-in for the wallet screen's view model of a Stripe Link later than any served (link 20.47.3
 * has no wallet screen): the state the screen's handlers update, the two card inputs they clear and
 * its navigator; its reload (the wallet from Stripe's servers) and the suspending member that
 * WalletMenuContinuation re-enters are the library's, whose bodies no file holds.
 */
package app.pane.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BusRouteSearcher(val navigator: PaneNavigator) {
    val stateFlow = MutableStateFlow(PaneState())
    val state: StateFlow<PaneState> = stateFlow.asStateFlow()
    val analytics = WalletTextInput()
    val messages = WalletTextInput()

    abstract fun reload()

    abstract suspend fun search(request: Any?): Any?
}

/** The wallet screen's state: its items, the selected one, and whether it edits or shows its sheet. */
data class PaneState(
    val items: List<app.model.AccountSummary> = emptyList(),
    val selectedItemId: String? = null,
    val isEditing: Boolean = false,
    val isSheetVisible: Boolean = false,
) {
    val selectedItem: app.model.AccountSummary? get() = items.firstOrNull { it.id == selectedItemId }
}

/** One of the wallet's card inputs: holds the text last set. */
class WalletTextInput {
    var value: String = ""
        private set

    fun set(value: String) {
        this.value = value
    }
}

/** Moves the wallet's flow to a route. */
fun interface PaneNavigator {
    fun navigate(route: String)
}

/** What the wallet screen sends its view model. */
sealed interface PaneEvent

class ReloadEvent : PaneEvent

object ConfirmEvent : PaneEvent

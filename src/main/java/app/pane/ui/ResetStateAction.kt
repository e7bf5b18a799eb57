/*
 * Hides the sheet by setting isSheetVisible to false and leaves every other state field unchanged.
 */
package app.pane.ui

import kotlinx.coroutines.flow.update

internal class ResetStateAction(
    private val receiver: BusRouteSearcher
) : () -> Unit {
    override fun invoke() {
        receiver.stateFlow.update { it.copy(isSheetVisible = false) }
    }
}

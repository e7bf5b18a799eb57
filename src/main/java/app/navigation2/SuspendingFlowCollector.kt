/*
 * Calls showSheet on the controller only when the state's value, cast to a three-argument
 * function, is non-null; otherwise it returns at once.
 */
package app.navigation2

import app.modalsheet.ModalSheetController

/**
 * Shows the sheet through [currentBackStackEntryFlow] when [navController] currently holds content.
 */
suspend fun SuspendingFlowCollector(
    currentBackStackEntryFlow: ModalSheetController,
    navController: androidx.compose.runtime.MutableState<*>
) {
    if ((navController.value as Function3<*, *, *, *>?) != null) {
        currentBackStackEntryFlow.showSheet()
    }
}

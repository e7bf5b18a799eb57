package app.checkout.util

import app.checkout.controller.DismissController

/** Waits for [flow] to finish dismissing, then runs [action]. */
suspend fun DelayedActionSuspend(
    flow: DismissController,
    action: () -> Unit
) {
    flow.dismiss()
    // Runs only after dismiss returns, never alongside it.
    action()
}

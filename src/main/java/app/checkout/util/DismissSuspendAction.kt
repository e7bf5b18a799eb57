package app.checkout.util

import androidx.activity.OnBackPressedDispatcher
import app.checkout.controller.DismissController

/** Waits for [flow] to finish dismissing, then performs a back press on [owner] if there is one. */
suspend fun DismissSuspendAction(
    flow: DismissController,
    owner: OnBackPressedDispatcher?
) {
    flow.dismiss()
    // Runs only after dismiss returns; a null owner skips it.
    owner?.onBackPressed()
}

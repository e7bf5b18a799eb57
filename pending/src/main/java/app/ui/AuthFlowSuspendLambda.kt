/*
 * Passes each value of the shared flow to an EventRouter of kind 4 for the activity; a SharedFlow
 * never completes, so this suspends until cancelled.
 */
package app.ui

import app.presence.EventRouter
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun runAuthFlow(flow: SharedFlow<*>, activity: PaymentAuthWebViewActivity) {
    flow.collect(EventRouter(4, activity))
}

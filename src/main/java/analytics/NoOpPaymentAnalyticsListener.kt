/*
 * Receives payment analytics events and discards every one, for callers that need a listener but
 * want no reporting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package analytics

import com.stripe.android.networking.PaymentAnalyticsEvent

/**
 * A no-op implementation of [AnalyticsListener]
 */
object NoOpPaymentAnalyticsListener : AnalyticsListener {
    override fun onEvent(event: PaymentAnalyticsEvent) {
    }
}

package paymentsheet.flow

import com.stripe.android.uicore.image.StripeImageLoader as n

/**
 * Passes pageKey straight to self.load and adds no logic of its own.
 */
internal suspend fun fetchCoroutine(self: n, pageKey: String) {
    self.load(pageKey)
}

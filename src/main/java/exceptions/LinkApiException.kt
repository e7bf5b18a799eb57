package exceptions

import com.stripe.android.core.StripeError

/** A Link API request that failed with [error]. */
class LinkApiException(val error: StripeError?) : Exception(error?.message)

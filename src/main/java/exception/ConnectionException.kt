package exception

/** Stripe's API connection error, served by stripe-core, under the name the app's code uses. */
typealias ConnectionException = com.stripe.android.core.exception.APIConnectionException

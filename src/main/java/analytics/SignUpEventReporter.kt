package analytics

import android.util.Log

/** Link's analytics reporter (Stripe's analytics service is not rebuilt): logs the sign-up screen's events, with their parameters. */
class SignUpEventReporter {
    fun report(event: SignUpEvent, params: Map<String, Any?>?) {
        Log.i("SignUpEventReporter", "$event ${params.orEmpty()}")
    }
}

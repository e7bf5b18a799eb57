package app.analytics

import android.util.Log

/** The sheet's analytics (Stripe's analytics service is not rebuilt): logs each event. */
class EventSender {
    fun send(event: Any) {
        Log.i("EventSender", event.toString())
    }
}

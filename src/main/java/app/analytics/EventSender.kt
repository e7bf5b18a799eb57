package app.analytics

import java.util.concurrent.CopyOnWriteArrayList

/** Hands the sheet's analytics events to whoever listens. */
class EventSender {
    private val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    fun listen(listener: (Any) -> Unit) {
        listeners.add(listener)
    }

    fun send(event: Any) {
        listeners.forEach { it(event) }
    }
}

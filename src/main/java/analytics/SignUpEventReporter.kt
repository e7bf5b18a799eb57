package analytics

import java.util.concurrent.CopyOnWriteArrayList

/** Hands the sign-up screen's events, with their parameters, to whoever listens. */
class SignUpEventReporter {
    private val listeners = CopyOnWriteArrayList<(SignUpEvent, Map<String, Any?>?) -> Unit>()

    fun listen(listener: (SignUpEvent, Map<String, Any?>?) -> Unit) {
        listeners.add(listener)
    }

    fun report(event: SignUpEvent, params: Map<String, Any?>?) {
        listeners.forEach { it(event, params) }
    }
}

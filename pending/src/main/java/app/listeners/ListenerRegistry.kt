/*
 * Tracks weakly held listeners per string key in an insertion-ordered map and lets callers assert
 * that a key has none alive. Every check goes through getLiveListeners, which gathers the
 * referents still reachable and, as a side effect, removes the key or rebuilds its list, so checks
 * also mutate the shared map. A failure is built by IteratorFailures from the iterator over the
 * live listeners.
 */
package app.listeners

import payment.sheet.Event
import payment.sheet.KeyedPayload
import util.IteratorFailures
import java.lang.ref.WeakReference

object ListenerRegistry {
    @JvmField
    val listeners: LinkedHashMap<String, MutableList<WeakReference<Any>>> = LinkedHashMap()

    fun ensureNoListeners(key: String) {
        val iterator = getLiveListeners(key).iterator()
        if (iterator.hasNext()) {
            throw IteratorFailures.failureFor(iterator)
        }
    }

    fun ensureNoListenersForTarget(key: Event?) {
        // A null event, or a payload that is not a KeyedPayload, returns without checking
        // anything.
        ensureNoListenersForKey((key?.payload as? KeyedPayload)?.key ?: return)
    }

    fun ensureNoListenersForKey(key: String) {
        val iterator = getLiveListeners(key).iterator()
        if (iterator.hasNext()) {
            throw IteratorFailures.failureFor(iterator)
        }
    }

    fun getLiveListeners(key: String): List<Any?> {
        val listeners = listeners[key] ?: return emptyList()

        val liveListeners = ArrayList<Any?>()
        for (reference in listeners) {
            // A live referent is kept.
            val listener = reference.get()
            if (listener != null) {
                liveListeners.add(listener)
            }
        }
        // With no live reference the key is dropped; otherwise cleared references are pruned.
        if (liveListeners.isEmpty()) {
            this.listeners.remove(key)
        } else if (liveListeners.size != listeners.size) {
            // For example, three references with one cleared are replaced by two fresh weak
            // references in the same order.
            listeners.clear()
            listeners.addAll(liveListeners.map { listener ->
                WeakReference<Any>(listener)
            })
        }
        return liveListeners
    }
}

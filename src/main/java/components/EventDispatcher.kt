package components

/** Fires its trigger when an observed event arrives. */
class EventDispatcher(@JvmField val trigger: Trigger) {
    fun interface Trigger {
        fun fire()
    }
}

package events

/** Told each time an observed value changes. */
interface EventObserver {
    fun onChanged(value: Any?)
}

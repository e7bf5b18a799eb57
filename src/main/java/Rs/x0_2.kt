package Rs

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's mutable state flow; l sets its value. */
class x0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun l(value: T) {
        this.value = value
    }
}

/*
 * Sets the visibility state to true 400 ms after setAfterDelay starts, unless the coroutine is
 * cancelled first.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVisibilitySetter(private val visibility: MutableState<Boolean>) {

    suspend fun setAfterDelay() {
        delay(400)
        visibility.value = true
    }
}

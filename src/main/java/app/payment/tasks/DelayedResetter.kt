package app.payment.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResetter(
    private val resultState: MutableState<Any?>,
) {
    // Clears the state after one second
    suspend operator fun invoke() {
        // Cancelling during the delay skips the reset entirely.
        delay(1000)
        resultState.value = false
    }
}

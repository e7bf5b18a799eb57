package app.payment.tasks

import app.compose.MutableStateBox
import kotlinx.coroutines.delay

class DelayedResetter(
    private val resultState: MutableStateBox,
) {
    // Clears the state after one second
    suspend operator fun invoke() {
        // Cancelling during the delay skips the reset entirely.
        delay(1000)
        resultState.value = false
    }
}

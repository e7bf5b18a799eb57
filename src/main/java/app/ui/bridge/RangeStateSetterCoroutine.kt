/*
 * Pushes a start and end selection into a DateRangePickerState from a coroutine. It writes only
 * when either end differs from the current selection.
 */
package app.ui.bridge

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class RangeStateSetterCoroutine(
    val source: DateRangePickerState,
    val start: Long?,
    val end: Long?,
) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val state = source
            val currentStart = state.selectedStartDateMillis
            if (currentStart != start || end != state.selectedEndDateMillis) {
                try {
                    // An IllegalArgumentException from setSelection is swallowed, leaving the
                    // previous selection in place.
                    state.setSelection(start, end)
                } catch (_: IllegalArgumentException) {
                }
            }
    }
}

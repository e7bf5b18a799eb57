/*
 * Invokes the press target with the given state as its receiver and the position of the down
 * event.
 */
package ui.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.pressInvokeBlock(
    state: PressScope,
    target: suspend PressScope.(Offset) -> Unit,
    down: PointerInputChange
) {
    target(state, down.position)
}

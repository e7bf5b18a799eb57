/*
 * Waits for the first pointer down and hands it, together with the other arguments, to
 * handleGesture.
 */
package ui.scroll

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import listeners.GestureListener
import options.GestureOptions

private suspend fun AwaitPointerEventScope.sessionSetupBlock(
    owner: GestureOwner,
    options: GestureOptions,
    onState: suspend (Any?) -> Unit,
    onInit: () -> Unit,
    listener: GestureListener
) {
    // Passing false lets a down that is already consumed still start the gesture. The Initial pass
    // sees the event before child handlers do.
    val down = awaitFirstDown(false, PointerEventPass.Initial)
    handleGesture(down, owner, options, onState, onInit, listener)
}

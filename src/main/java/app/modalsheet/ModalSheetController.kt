/*
 * Drives a Material sheet state so that it hides after the soft keyboard closes, and records why
 * it closed. hideSheet marks a programmatic close, and awaitDismissReason reports that mark once
 * the sheet is hidden.
 */
package app.modalsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalMaterialApi::class)
class ModalSheetController internal constructor(
    val modalBottomSheetState: ModalBottomSheetState,
    val keyboardHandler: KeyboardHandler,
) {
    /**
     * Only hideSheet sets this and nothing clears it, so once hideSheet has run, every later
     * awaitDismissReason returns Programmatically.
     */
    private var dismissReason: DismissReason? = null

    /**
     * Suspends until the sheet is hidden.
     *
     * @return [DismissReason.Programmatically] after a call to [hideSheet], else [DismissReason.SwipedDownByUser]
     */
    suspend fun awaitDismissReason(): DismissReason {
        snapshotFlow { modalBottomSheetState.isVisible }.first { !it }
        return dismissReason ?: DismissReason.SwipedDownByUser
    }

    suspend fun hideSheet() {
        dismissReason = DismissReason.Programmatically
        // If the IME is open, hide it and wait until its inset reads zero before hiding the sheet;
        // with a null keyboard controller this still waits.
        keyboardHandler.isImeVisible.value.let {
            if (it) {
                keyboardHandler.keyboardController?.hide()
                snapshotFlow {
                    keyboardHandler.isImeVisible.value
                }.first { it == false }
            }
        }

        if (modalBottomSheetState.isVisible) {
            repeatSuspending(10) {
                modalBottomSheetState.hide()
            }
        }
    }

    suspend fun showSheet() {
        // Retries cancelled show animations up to ten times, then suspends until isVisible is
        // true.
        repeatSuspending(10) {
            modalBottomSheetState.show()
        }

        snapshotFlow {
            modalBottomSheetState.isVisible
        }.first {
            it
        }
    }
}

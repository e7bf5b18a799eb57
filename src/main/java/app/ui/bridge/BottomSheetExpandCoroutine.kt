/*
 * Suspending action that expands the modal bottom sheet once when the props request an initially
 * full expansion and do not skip the partially expanded state. In every other case it returns
 * without touching the sheet, and the scope argument is not used.
 */
package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import expo.modules.ui.ModalBottomSheetViewProps
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetExpandCoroutine(
    @JvmField val props: ModalBottomSheetViewProps,
    @JvmField val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (props.initialFullyExpanded && !props.skipPartiallyExpanded) {
            try {
                sheetState.expand()
            } catch (e: Exception) {
                // Expanding is best effort; failures are ignored.
            }
        }
    }
}

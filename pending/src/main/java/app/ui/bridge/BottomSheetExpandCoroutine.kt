package app.ui.bridge

import expo.modules.ui.ModalBottomSheetViewProps

class BottomSheetExpandCoroutine(
    @JvmField val props: ModalBottomSheetViewProps,
    @JvmField val sheetState: s1.p7_2
) : suspend (Os.D_2) -> Unit {

    override suspend fun invoke(scope: Os.D_2) {
        // Expands only when full expansion is requested and partial expansion is not skipped.
        if (props.initialFullyExpanded && !props.skipPartiallyExpanded) {
            try {
                sheetState.c()
            } catch (e: Exception) {
                // Expanding is best effort; failures are ignored.
            }
        }
    }
}

package app.layout3

import app.scroll.ListScrollState
import app.scroll.actions.scrollByItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TimedWaitCoroutine(
    val receiver: ListScrollState,
    val timeoutRef: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The ref is read only when this runs, so earlier writes to it set the target.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls by the distance between the target and the current index.
        scrollByItems(receiver, timeoutRef.element - receiver.position.getIndex())
    }
}

package app.ui.bridge

import app.ui2.HorizontalPagerEventMapper
import androidx.compose.foundation.pager.PagerState as StateHolder
import kotlinx.coroutines.CoroutineScope

// Collects the holder's event flow and hands each value to the callback.
class ScopedCoroutineLambda(
    val holder: StateHolder,
    val callback: Function1<Any, Unit>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the event flow keeps emitting, or until the calling coroutine is
     * cancelled.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val events = holder.interactionSource.interactions
        events.collect(HorizontalPagerEventMapper(5, callback))
    }
}

/*
 * Works like HorizontalPagerCoroutine but reads ObserveSource(pagerState, 1). The first
 * snapshotFlow value is dropped, and each later distinct value goes to
 * HorizontalPagerEventMapper(3, callback) until cancellation.
 */
package app.ui.bridge

import androidx.compose.runtime.snapshotFlow
import app.ui2.HorizontalPagerEventMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import androidx.compose.foundation.pager.PagerState as PagerStateHolder

public class ObserveCoroutine(
    private val pagerState: PagerStateHolder,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(ObserveSource(pagerState, 1)).drop(1).collect(HorizontalPagerEventMapper(3, callback))
    }
}

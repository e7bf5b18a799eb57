/*
 * Runs in a coroutine. snapshotFlow re-runs ObserveSource(pagerState, 2) when the state it reads
 * changes and emits only distinct results. drop(1) skips the starting value, so
 * HorizontalPagerHandler gets only later changes, until cancellation.
 */
package app.ui.bridge

import androidx.compose.runtime.snapshotFlow
import expo.modules.ui.HorizontalPagerProps
import handlers.HorizontalPagerHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import androidx.compose.foundation.pager.PagerState as PagerStateHolder

public class HorizontalPagerCoroutine(
    private val pagerState: PagerStateHolder,
    private val props: HorizontalPagerProps,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(ObserveSource(pagerState, 2)).drop(1).collect(HorizontalPagerHandler(props, 25, callback))
    }
}

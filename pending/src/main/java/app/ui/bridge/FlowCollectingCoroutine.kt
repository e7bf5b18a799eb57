/*
 * Builds a coroutine body that collects a transformed snapshot flow from flowSource and passes
 * each emitted value to onCollect.
 */
package app.ui.bridge

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal fun flowCollectingCoroutine(
    flowSource: FlowSource,
    onCollect: Function1<Any?, Unit>,
): suspend CoroutineScope.() -> Unit = {
    Rs.m.o(snapshotFlow(FlowSourceCollector(flowSource, 3)), 1).collect { onCollect(it) }
}

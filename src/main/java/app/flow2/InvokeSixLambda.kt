/*
 * Calls action with values[0] through values[5] and emits the result once; any elements past the
 * sixth are ignored.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun invokeSix(
    collector: FlowCollector<Any?>,
    values: Array<Any?>,
    crossinline action: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) = collector.emit(action(values[0], values[1], values[2], values[3], values[4], values[5]))

/*
 * Calls action with values[0] through values[4] and emits the result; an array shorter than five
 * throws.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun invokeFive(
    collector: FlowCollector<Any?>,
    values: Array<Any?>,
    crossinline action: (Any?, Any?, Any?, Any?, Any?) -> Any?
) = collector.emit(action.invoke(values[0], values[1], values[2], values[3], values[4]))

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow2

import kotlinx.coroutines.flow.ThrowingCollector as z0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * transform always runs first, even when collector is a z0 and throws.
 */
internal suspend inline fun <T, R> catching(
    collector: FlowCollector<R>,
    value: T,
    crossinline transform: (T) -> Flow<R>
) = transform(value).let {
    // A collector that carries a failure rethrows it instead of collecting.
    when (collector) {
        is z0 -> throw collector.e
        else -> it.collect(collector)
    }
}

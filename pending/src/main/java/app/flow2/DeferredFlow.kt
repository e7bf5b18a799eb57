/*
 * Wraps a Flow as a v0_2. Collection first collects Rs.m.m(flow) into the collector, then suspends
 * until the collecting job ends and rethrows that job's cancellation, so it never returns
 * normally. Reading value calls factory again each time.
 */
package app.flow2

import Rs.v0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class DeferredFlow<T>(
    private val flow: Flow<T>,
    private val factory: () -> T
) : v0_2<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val controller = coroutineContext[Job]
        Rs.m.m(flow).collect(collector)

        // Suspends until the collecting job is no longer active, then rethrows its cancellation.
        while (controller == null || controller.isActive) {
            awaitCancellation()
        }

        // The loop exits only with a non-null, inactive job, so the !! here holds.
        throw controller!!.getCancellationException()
    }

    override val value: T
        get() = factory()
}

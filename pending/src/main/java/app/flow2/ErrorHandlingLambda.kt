/*
 * Supplies a producer block for a ProduceStateScope: it collects the wrapped v0_2 flow into a
 * StateUpdater built around that scope.
 */
package app.flow2

import Rs.v0_2
import androidx.compose.runtime.ProduceStateScope
import app.bottomsheet.StateUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal class ErrorHandlingLambda<T>(
    private val flow: v0_2<T>,
    private val error: AssertionError
) : suspend (ProduceStateScope<T>) -> Unit {

    /**
     * Returns only when the flow's collect returns or throws; a v0_2 whose collect returns
     * Nothing, like DeferredFlow's, ends only by throwing.
     */
    override suspend fun invoke(scope: ProduceStateScope<T>) {
        // Only a context other than the empty one switches dispatching before collecting.
        val context: CoroutineContext = EmptyCoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect(StateUpdater(scope, 3))
        } else {
            withContext<Unit>(context) {
                flow.collect(StateUpdater(scope, 4))
            }
        }
    }
}

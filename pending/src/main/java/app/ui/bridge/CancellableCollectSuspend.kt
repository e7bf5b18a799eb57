package app.ui.bridge

import app.generated.FlowSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Runs the call for [state] in the context of [scope]; a cancellation ends it without rethrowing.
 */
class CancellableCollectSuspend(
  private val scope: CoroutineScope,
  private val state: FlowSource,
) : suspend (Unit) -> Unit {
  /**
   * Only cancellation is caught; kotlinx's CancellationException aliases this class on the JVM.
   * Other exceptions still propagate.
   */
  override suspend operator fun invoke(unit: Unit) {
    try {
      withContext(scope.coroutineContext, FlowSourceCall(state, null))
    } catch (e: CancellationException) {
      // cancellation is swallowed here
    }
  }

}

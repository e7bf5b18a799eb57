package app.ui.bridge

import androidx.compose.runtime.snapshotFlow
import app.functions.CallbackCollector
import app.generated.SnapshotReader
import app.snapshot.SnapshotSource
import kotlinx.coroutines.CoroutineScope

/**
 * Collects a snapshot flow read from [state] and hands each value to [transform].
 */
class CollectFlowContinuation(
  private val state: SnapshotSource,
  private val transform: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is unused. collect suspends for as long as the flow runs, so this returns
   * only on completion or cancellation.
   */
  override suspend operator fun invoke(scope: CoroutineScope) {
    snapshotFlow(SnapshotReader(state, 1))
      .collect(CallbackCollector(1, transform))
  }

}

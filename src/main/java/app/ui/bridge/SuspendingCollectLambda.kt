package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that, when run in a [CoroutineScope], awaits the
 * suspending `expand` call on [target].
 */
@OptIn(ExperimentalMaterial3Api::class)
class SuspendingCollectLambda(val target: SheetState) : suspend (CoroutineScope) -> Unit {

  /**
   * `scope` is unused. `expand` runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    target.expand()
  }
}

package app.ui.bridge

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class SuspendInvokeCoroutine(val source: PagerState, val delayMs: Int) : suspend (CoroutineScope) -> Unit {
  /**
   * Runs PagerState.scrollToPage with the source and delayMs captured at construction.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    source.scrollToPage(delayMs)
  }
}

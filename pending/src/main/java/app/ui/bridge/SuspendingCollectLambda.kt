package app.ui.bridge

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that, when run in a [CoroutineScope], awaits the
 * suspending `c` call on [target].
 */
class SuspendingCollectLambda(val target: s1.p7_2) : suspend (CoroutineScope) -> Unit {

  /**
   * `scope` is unused. `c` runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    target.c()
  }
}

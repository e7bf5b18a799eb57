package app.ui.bridge

class SuspendInvokeCoroutine(val source: V0.c_2, val delayMs: Int) : suspend (Os.D_2) -> Unit {
  /**
   * Runs V0.J_2.s with the source and delayMs captured at construction.
   */
  override suspend fun invoke(scope: Os.D_2) {
    V0.J_2.s(source, delayMs)
  }
}

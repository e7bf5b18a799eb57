/*
 * Ignores its coroutine scope and suspends on host.c with default MutatePriority until that call
 * returns.
 */
package app.access

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import app.generated.F9_2

class DispatcherWaitJob(private val host: F9_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.c(MutatePriority.Default)
    }
}

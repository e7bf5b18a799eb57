/*
 * Calls m on the scope, then suspends on host.c at PreventUserInput priority. Afterwards, whether
 * that ended normally or by an error, it launches T_2 through Rs.m.j if host.b() holds.
 */
package app.access

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import app.generated.F9_2
import app.access.T_2

class GuardedSuspendJob(private val scope: Rs.d0_2, private val host: F9_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Stays true until host.c returns, so exactly one of the finally check or the later check
        // can launch T_2.
        var threw = true
        try {
            (scope as Rs.x0_2).m(null, threw)
            host.c(MutatePriority.PreventUserInput)
            threw = false
        } finally {
            // Runs on failure as well, before the error propagates
            if (threw && host.b()) {
                Rs.m.j(scope, T_2(host, null))
            }
        }
        if (!threw && host.b()) {
            Rs.m.j(scope, T_2(host, null))
        }
    }
}

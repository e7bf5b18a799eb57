/*
 * Collects a shared flow with an object built from the stored scope, the stored source, the
 * caller's coroutine scope and the constant 8.
 */
package app.address

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class AddressSheetCollector(
    private val repository: SharedFlow<*>,
    private val scope: a8.i_2,
    private val source: app.dispatch7.X_2,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A shared flow never completes, so this call suspends until the calling coroutine is
        // cancelled.
        repository.collect(
            E0.I_2(scope, coroutineScope, source, 8),
        )
    }
}

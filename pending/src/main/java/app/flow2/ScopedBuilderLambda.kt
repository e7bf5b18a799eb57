/*
 * Runs a ProduceStateScope block on a given MutableState by wrapping that state and the receiver
 * scope's coroutine context in w0_2.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import app.compose.w0_2

internal suspend fun <T> CoroutineScope.scopedBuild(
    transform: suspend ProduceStateScope<T>.() -> Unit,
    ordering: MutableState<T>
) {
    transform(w0_2(ordering, coroutineContext, 1))
}

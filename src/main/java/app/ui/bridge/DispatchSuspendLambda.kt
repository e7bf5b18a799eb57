@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.bridge

import androidx.compose.foundation.MutatePriority as DispatchPriority
import androidx.compose.material3.TooltipState as PickerEvent
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that dispatches the event with the default priority. */
class DispatchSuspendLambda(private val flow: PickerEvent) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is not used. Every dispatch uses DispatchPriority.Default.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		flow.show(DispatchPriority.Default)
	}
}

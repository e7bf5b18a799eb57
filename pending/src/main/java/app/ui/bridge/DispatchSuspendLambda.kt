package app.ui.bridge

import app.dispatch.DispatchPriority
import app.generated.PickerEvent
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that dispatches the event with the default priority. */
class DispatchSuspendLambda(private val flow: PickerEvent) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is not used. Every dispatch uses DispatchPriority.Default.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		flow.dispatch(DispatchPriority.Default)
	}
}

package app.generated

import app.compose.LayoutScope
import app.controller.ControllerHolder
import kotlinx.coroutines.CoroutineScope

// Moves [controller] to the index after its current one.
class CountResumeFunction(@JvmField val controller: ControllerHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Moves forward by one, for example from 2 to 3. No upper bound is checked here, so goTo
        // must handle the range.
        val i = (controller.state.currentIndex as LayoutScope).getIntValue() + 1
        controller.goTo(i)
    }
}

/*
 * Turns navigate and back calls into events on a shared flow that NavigationHost collects. With no
 * replay, events emitted while nothing collects are dropped. The single extra buffer slot lets
 * tryEmit succeed without suspending.
 */
package app.navigation3

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

public class NavigationController {
    public val channel: MutableSharedFlow<NavigationEvent>
    public val navigationFlow: SharedFlow<NavigationEvent>

    init {
        // If one event is still buffered for a slow collector, a second tryEmit returns false.
        this.channel = MutableSharedFlow(extraBufferCapacity = 1)
        this.navigationFlow = this.channel.asSharedFlow()
    }

    public fun navigate(route: String, popUpTo: FlowGate? = null) {
        channel.tryEmit(NavigateTo(route, popUpTo, true))
    }

    public fun navigateBack() {
        channel.tryEmit(NavigationIdle)
    }
}

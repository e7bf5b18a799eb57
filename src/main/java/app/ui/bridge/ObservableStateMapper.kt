package app.ui.bridge

import expo.modules.ui.state.ObservableState

/**
 * Builds an [ObservableState] from the `value` entry of the map passed as first argument.
 */
class ObservableStateMapper : (Array<Any?>) -> ObservableState {
    override fun invoke(args: Array<Any?>): ObservableState {
        // The first element must be a Map; a missing "value" key gives null.
        val map = args[0] as Map<*, *>
        return ObservableState(map["value"])
    }
}

/*
 * Keeps the Link state in a flow that starts empty until update sets a loaded state.
 */
package linkaccount

import kotlinx.coroutines.flow.MutableStateFlow
import linkstate.LinkState
import linkstate.LinkStateEmpty
import linkstate.LinkStateLoaded

/** Keeps the current Link state in its store. */
class LinkAccountHolder {
    val stateStore = StateStore()

    class StateStore {
        val state = MutableStateFlow<LinkState>(LinkStateEmpty)
    }

    fun update(state: LinkStateLoaded) {
        // An equal data-class state emits nothing new.
        stateStore.state.value = state
    }
}

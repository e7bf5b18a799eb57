/*
 * Returns true once the first element casts to ObservableState; otherwise the call throws.
 */
package app.ui.bridge

import expo.modules.ui.state.ObservableState

class ObservableStateTrueLambda : (Array<Any?>) -> Boolean {
    override operator fun invoke(it: Array<Any?>): Boolean {
        it[0] as ObservableState
        return true
    }

}

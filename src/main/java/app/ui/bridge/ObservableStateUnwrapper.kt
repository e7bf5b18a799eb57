/*
 * Reads the current value from the ObservableState passed as the first argument. An empty array,
 * or a value of another type there, throws.
 */
package app.ui.bridge

import expo.modules.ui.state.ObservableState

import kotlin.jvm.functions.Function1

class ObservableStateUnwrapper : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val state = args[0] as ObservableState
        return state.c.value
    }
}

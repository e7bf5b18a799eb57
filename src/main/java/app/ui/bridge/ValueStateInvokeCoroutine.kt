package app.ui.bridge

import androidx.compose.runtime.State

/**
 * Calls the suspend function held by the state with the first argument, or with `Unit`
 * when no arguments are given.
 */
class ValueStateInvokeCoroutine(
    val stateHolder: State<*>,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(args: Array<Any?>): Any? {
        // An empty argument array becomes Unit; only the first argument is passed on, and any
        // extra ones are ignored.
        val arg0 = if (args.isEmpty()) Unit else args[0]
        @Suppress("UNCHECKED_CAST")
        val value = stateHolder.value as suspend (Any?) -> Any?
        return value(arg0)
    }
}

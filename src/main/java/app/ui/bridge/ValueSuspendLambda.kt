package app.ui.bridge

/**
 * Calls the suspending function held by [valueState] with the first argument,
 * or with [Unit] when no argument is given.
 */
class ValueSuspendLambda(
    val valueState: androidx.compose.runtime.MutableState<*>,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(args: Array<Any?>): Any? {
        // Empty args call the function with Unit, and any argument after the first is ignored.
        val arg = if (args.isEmpty()) Unit else args[0]
        @Suppress("UNCHECKED_CAST")
        val function = valueState.value as suspend (Any?) -> Any?
        return function(arg)
    }
}

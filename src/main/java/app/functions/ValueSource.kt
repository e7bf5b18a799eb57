package app.functions

/** Gives a value each time it is invoked. */
fun interface ValueSource {
    operator fun invoke(): Any?
}

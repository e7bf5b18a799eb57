/*
 * Implements one two-argument function object whose behaviour is chosen by an integer kind fixed
 * at construction, with two captured values stored beside it. invoke casts the captures and both
 * call arguments to the types the chosen branch expects, so each kind must be paired with matching
 * captures and arguments or a cast fails at call time. Many branches cast firstArg to
 * app.compose.H_2 and read secondArg as an int flag word. They emit content only when O accepts
 * that word, and call R otherwise. Other branches forward to a single function with a fixed
 * trailing int from y1.g_2.I. Kinds 0 and 16 return the forwarded call's result; every other
 * branch returns the value read from dr.D_2.a.
 */
package payments.lambdas

/**
 * Two-argument function whose body is selected by [kind]; [first] and [second] hold the captured values.
 */
class ComposeLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) {

    /**
     * Maps the four-argument form onto the primary constructor, reordering it so that kind is
     * taken from the last argument and second from the second one.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(first, kind, second)
}

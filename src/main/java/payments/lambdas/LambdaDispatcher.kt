/*
 * Stores the captured value, branch index and context that invoke switches on.
 */
package payments.lambdas

class LambdaDispatcher(
    val captured: Any?,
    val opIndex: Int,
    val context: Any?
)

package app.text.styles

/**
 * Runs one of several small actions on [target], selected by [caseIndex].
 */
class LambdaInvoker(
    val caseIndex: Int,
    val target: Any?,
)

package app.lambda

/**
 * One Function2 whose behaviour is picked by _arity; any value outside 0 to 28 falls to the
 * close-icon branch. Each case casts its arguments, so a mismatched type throws
 * ClassCastException.
 */
class LambdaDispatcher(
    @JvmField val _arity: Int,
) {

    // The first argument is ignored; the second selects the lambda.
    constructor(ignored: Int, arity: Int) : this(arity)
}

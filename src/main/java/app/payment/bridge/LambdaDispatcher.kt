package app.payment.bridge

/**
 * Runs one of several bodies chosen by caseId. Each case casts captured, p1 and p2 to the types it
 * expects, so a caseId paired with the wrong captured type throws ClassCastException.
 */
class LambdaDispatcher(
    val caseId: Int,
    val captured: Any?,
) {

    // The middle argument is not used.
    constructor(captured: Any?, unused: Int, caseId: Int) : this(caseId, captured)
}

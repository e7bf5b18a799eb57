package details

/** The card's details as typed, each null when its field is absent (LambdaDispatcher's kind 20). */
data class CardDetails(
    val last: String?,
    val month: String?,
    val first: String?,
    val pan: String?,
    val year: String?,
    val cvc: String?,
)

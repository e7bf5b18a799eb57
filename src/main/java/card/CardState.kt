package card

/** A card's state with its error; LambdaDispatcher's kind 1 clears the error by a copy. */
data class CardState(val error: Any?)

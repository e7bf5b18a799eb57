package app.payment.tasks

import app.session.state.Holder

/** A sheet's state with its result; LambdaDispatcher's kind 11 sets it to a `Success` by a copy. */
data class SheetUiState(val result: Holder)

package app.dispatch7

import app.actions.ActionState
import app.pointer.PointerInputChange

/** Lets this state collect [change] from within a coroutine. */
internal suspend fun ActionState.resumeCollect(change: PointerInputChange) {
    // Delegates straight to collect, and any exception from it reaches the caller.
    collect(change)
}

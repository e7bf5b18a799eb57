/*
 * Invokes the suspending payload and returns its result unchanged, letting any exception
 * propagate.
 */
package app.camera

suspend fun <T> InvokeBlockAction(
    payload: suspend () -> T,
): T = payload()

/*
 * Wraps a suspending action so it can be called like a function.
 */
package app.pane.ui

internal class PaneDismissCoroutine(
    private val action: suspend () -> Unit
) {
    suspend operator fun invoke() {
        action()
    }
}

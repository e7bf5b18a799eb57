/*
 * Passes each string it receives to the selection repository's select.
 */
package app.ui2

internal class StringAction(private val receiver: app.selection.SelectionRepository) : (String) -> kotlin.Unit {
    override fun invoke(p1: String) {
        receiver.select(p1)
    }
}

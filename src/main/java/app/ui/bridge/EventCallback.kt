package app.ui.bridge

/**
 * A modifier's click: sends `onClick` to JavaScript through the view's event dispatcher. R8
 * merged the modifiers' click lambdas (kinds 0 and 1 `clickable`'s, with the press indication
 * and without; 4 `selectable`'s); each is a click (Compose's `onClick`) and sends the same event.
 */
class EventCallback(private val kind: Int, private val dispatcher: (String, Map<String, Any?>) -> Unit) : () -> Unit {
    override fun invoke() {
        dispatcher("onClick", emptyMap())
    }
}

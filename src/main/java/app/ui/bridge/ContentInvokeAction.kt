/*
 * Zero-argument action that calls the content scope with the stored receiver and Unit.
 */
package app.ui.bridge

class ContentInvokeAction(
    @JvmField val content: views.ContentScope,
    @JvmField val receiver: views.ContentState
) : () -> Unit {
    override fun invoke() {
        content.invoke(receiver, Unit)
    }
}

package app.ui.bridge

/**
 * Adapts content to a no-argument action by always passing receiver and Unit.
 */
class ContentInvokeAction(
    @JvmField val content: vo.u_2,
    @JvmField val receiver: vo.o_2
) : () -> Unit {
    override fun invoke() {
        content.invoke(receiver, Unit)
    }
}

package app.ui.support

/** Told when a payment message is clicked, before its learn-more page opens. */
fun interface MessageAction {
    fun onClick(url: String)
}

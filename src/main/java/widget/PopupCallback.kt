package widget

/** Told when a popup is dismissed. */
interface PopupCallback {
    fun onDismissed()
}

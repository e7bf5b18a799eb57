package dialogs

import androidx.compose.ui.focus.FocusRequester

/**
 * Forwarder: Java reaches Compose UI's `FocusRequester.requestFocus()`
 * only as `requestFocus-3ESFkO8$default`, a name it can't write, so `dismiss` hands on to it.
 */
object Dismisser {
    @JvmStatic
    fun dismiss(requester: FocusRequester): Boolean = requester.requestFocus()
}

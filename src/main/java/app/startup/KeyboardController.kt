package app.startup

import android.view.View
import android.view.ViewTreeObserver

/**
 * Tracks the soft keyboard of a dialog's content while that dialog is shown (react-native-keyboard-
 * controller's keyboard animation callback). What app.session.dialog.DismissListener
 * clears on dismiss: the focused view, the root's focus listener, the focus tracker, the active flag.
 */
abstract class KeyboardController(
    @JvmField val root: View,
    @JvmField val focusListener: ViewTreeObserver.OnGlobalFocusChangeListener,
) {
    @JvmField var focusedView: View? = null
    @JvmField var tracker: FocusTracker? = null
    @JvmField var active: Boolean = false

    /** Syncs the keyboard's position; no file holds its body. */
    abstract fun update(first: Any?, second: Any?)
}

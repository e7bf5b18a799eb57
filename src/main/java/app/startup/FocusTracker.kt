package app.startup

import android.view.View
import android.view.ViewTreeObserver

/**
 * react-native-keyboard-controller's focus tracker (that library's code is the app's own here:
 * app.session.dialog.DismissListener, the keyboard events of player/DispatchRunnable): the view
 * whose tree it watches and its global focus listener, which DismissListener removes on dismiss.
 */
class FocusTracker(
    @JvmField val view: View,
    @JvmField val listener: ViewTreeObserver.OnGlobalFocusChangeListener,
)

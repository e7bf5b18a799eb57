/* Stand-in for react-native-keyboard-controller's focus tracker (host code, npm only): the view
   whose tree it watches and its global focus listener, which app.session.dialog.DismissListener
   removes on dismiss. */
package app.startup

import android.view.View
import android.view.ViewTreeObserver

class FocusTracker(
    @JvmField val view: View,
    @JvmField val listener: ViewTreeObserver.OnGlobalFocusChangeListener,
)

package predraw

import android.view.View
import android.view.ViewTreeObserver
import startup.StartupState

/**
 * Pre-draw listener of the activity's content view. Kind 2 holds frames back while the splash
 * screen's condition keeps it on screen, then removes itself and lets drawing go on.
 */
class PreDrawListener(private val kind: Int, private val view: View) : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean {
    if (kind == 2 && StartupState.splashScreen?.impl?.condition?.shouldKeepOnScreen() == true) {
      return false
    }
    view.viewTreeObserver.removeOnPreDrawListener(this)
    return true
  }
}

/*
 * Casts the given View to HostView and calls onViewDidUpdateProps on it.
 */
package app.ui.bridge

import android.view.View
import expo.modules.ui.HostView

class HostViewUpdatePropsLambda : (View) -> Unit {
  override operator fun invoke(it: View) {
    (it as HostView).onViewDidUpdateProps()
  }

}

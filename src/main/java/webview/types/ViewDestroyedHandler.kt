/*
 * Calls onViewDestroys on the given view, which must be a DomWebView.
 */
package webview.types

import android.view.View
import expo.modules.webview.DomWebView

class ViewDestroyedHandler : (View) -> Unit {
  override operator fun invoke(view: View) {
    (view as DomWebView).onViewDestroys()
  }
}

/*
 * Returns DomWebView's KClass as a function value; the companion exposes one shared instance.
 */
package webview.types

import expo.modules.webview.DomWebView
import kotlin.reflect.KClass

class DomWebViewClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = DomWebView::class

  companion object {
    val instance = DomWebViewClassProvider()
  }
}

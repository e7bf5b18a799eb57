/*
 * Forwards a force-reload to the DomWebView passed as args[0].
 */
package webview.types

import expo.modules.webview.DomWebView

class ForceReloadFunction : (Array<Any?>) -> Unit {
  override operator fun invoke(args: Array<Any?>) {
    (args[0] as DomWebView).forceReload()
  }
}

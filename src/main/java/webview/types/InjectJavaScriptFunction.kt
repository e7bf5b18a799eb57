/*
 * Passes the string in args[1] to injectJavaScript on the DomWebView in args[0]; other types make
 * the casts throw.
 */
package webview.types

import expo.modules.webview.DomWebView

class InjectJavaScriptFunction : (Array<Any?>) -> Unit {
  override operator fun invoke(args: Array<Any?>) {
    val view = args[0]
    val source = args[1] as String
    (view as DomWebView).injectJavaScript(source)
  }
}

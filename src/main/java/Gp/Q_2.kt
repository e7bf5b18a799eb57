/*
 * Describes a module named ExpoDomWebViewModule through its definition block. The block registers
 * two functions, injectJavaScript and reload, each with its list of argument types, and attaches
 * handlers for when a view's props update and when a view is destroyed.
 */
package Gp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.full.createType
import webview.types.DomWebViewClassProvider
import webview.types.ForceReloadFunction
import webview.types.InjectJavaScriptFunction
import webview.types.ReloadFunction
import webview.types.StringClassProvider
import webview.types.ViewDestroyedHandler

/** Expo's DOM web view module: the functions JavaScript calls on a DomWebView, and its view's lifecycle. */
class Q_2 : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoDomWebViewModule")
    // Built once and reused as the first argument type of both registered functions.
    val view = DomWebViewClassProvider.instance().createType()
    register("injectJavaScript", true, listOf(view, StringClassProvider.instance().createType()), InjectJavaScriptFunction())
    register("reload", true, listOf(view), ForceReloadFunction())
    OnViewDidUpdateProps(ReloadFunction())
    OnViewDestroys(ViewDestroyedHandler())
  }
}

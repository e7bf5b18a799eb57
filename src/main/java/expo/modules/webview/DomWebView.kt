package expo.modules.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import expo.modules.kotlin.AppContext

/** The DOM components' web view: Android's WebView filling the view that React Native lays out. */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class DomWebView(context: Context, val appContext: AppContext) : FrameLayout(context) {
  val webView = WebView(context).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
  }

  /** The page the props name; [reload] shows it. */
  var source: DomWebViewSource? = null
  private var loadedUri: String? = null

  init {
    addView(webView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
  }

  /** Loads the source's page once the props have changed it. */
  fun reload() {
    val uri = source?.uri ?: return
    if (uri != loadedUri) {
      loadedUri = uri
      webView.loadUrl(uri)
    }
  }

  /** Reloads the page shown. */
  fun forceReload() {
    webView.reload()
  }

  /** Runs the script in the page, on the main thread that the WebView belongs to. */
  fun injectJavaScript(script: String) {
    Handler(Looper.getMainLooper()).post { webView.evaluateJavascript(script, null) }
  }

  fun onViewDestroys() {
    removeView(webView)
    webView.destroy()
  }
}

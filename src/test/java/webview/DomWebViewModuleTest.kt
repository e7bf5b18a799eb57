/*
 * Calls injectJavaScript on a DomWebView the way JavaScript does, by module and function name
 * through the started app's registry. It then checks that the promise holds no error and that the
 * script reached the web view.
 */
package webview

import android.os.Looper
import app.ui.startedRegistry
import expo.modules.webview.DomWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** JavaScript's injectJavaScript on a DOM web view, through the module the started app registered. */
@RunWith(RobolectricTestRunner::class)
class DomWebViewModuleTest {
    @Test
    fun injectJavaScriptRunsTheScriptInTheWebView() {
        val registry = startedRegistry()
        val view = DomWebView(RuntimeEnvironment.getApplication(), registry.appContext)

        val promise = registry.callFunction("ExpoDomWebViewModule", "injectJavaScript", listOf(view, "document.title = 'a'"))
        // Idling the main looper runs any work the call posted there, so the assertions see its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, promise.error)
        // Robolectric's WebView shadow records the script passed to the last evaluateJavascript
        // call.
        assertEquals("document.title = 'a'", shadowOf(view.webView).lastEvaluatedJavascript)
    }
}

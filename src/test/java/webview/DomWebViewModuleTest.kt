package webview

import android.os.Looper
import expo.modules.kotlin.ModuleRegistry
import expo.modules.webview.DomWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** JavaScript's injectJavaScript on a DOM web view, through the module registry. */
@RunWith(RobolectricTestRunner::class)
class DomWebViewModuleTest {
    @Test
    fun injectJavaScriptRunsTheScriptInTheWebView() {
        val context = RuntimeEnvironment.getApplication()
        val registry = ModuleRegistry(context)
        registry.register(Gp.Q_2())
        val view = DomWebView(context, registry.appContext)

        val promise = registry.callFunction("ExpoDomWebViewModule", "injectJavaScript", listOf(view, "document.title = 'a'"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, promise.error)
        assertEquals("document.title = 'a'", shadowOf(view.webView).lastEvaluatedJavascript)
    }
}

/*
 * Logs, at debug level under the WebViewBridge tag, the string result of an initializeApp() script
 * evaluation.
 */
package shoppay.ui;

import android.util.Log;
import android.webkit.ValueCallback;

public final class InitResultLogger implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Log.d("WebViewBridge", "initializeApp() => " + ((String) obj));
    }
}

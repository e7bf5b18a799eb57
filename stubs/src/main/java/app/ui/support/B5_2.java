/* Stand-in for React Native's soft exception logger (React Native host): a problem worth reporting that doesn't stop the app is logged. */
package app.ui.support;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

public final class B5_2 {
    private B5_2() {
    }

    public static void b(ReactApplicationContext context, String message) {
        Log.w("ReactNative", message);
    }
}

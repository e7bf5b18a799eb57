// Stand-in for React Native's FLog (minified name): its warning, to Android's log.
package i7;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    /** Logs a warning. */
    public static void q(String tag, String message) {
        Log.w(tag, message);
    }
}

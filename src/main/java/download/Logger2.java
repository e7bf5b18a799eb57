/*
 * Forwards each message to Android's log at debug, warning or error level, under the caller's tag,
 * with nothing filtered or buffered.
 */
package download;

import android.util.Log;

/**
 * The background downloads' debug log.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}

/*
 * Passes error messages straight to Android's log at error level, under the caller's tag.
 */
package download;

import android.util.Log;

/**
 * The downloader's log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

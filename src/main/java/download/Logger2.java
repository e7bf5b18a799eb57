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
}

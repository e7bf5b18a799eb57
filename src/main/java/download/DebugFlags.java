package download;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.WritableMap;

/**
 * The downloader's shared debug switches.
 */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();

    private DebugFlags() {
    }

    /** Logs what a HEAD request learnt of a download: its headers and length (-1 when unknown). */
    public static void reportHeaders(Context context, String id, WritableMap headers, long contentLength) {
        Log.d("Downloader", context.getPackageName() + " download " + id + ": " + contentLength + " bytes, headers " + headers);
    }
}

package download;

import android.content.Context;

/** The downloader as a HEAD request reports to: the context it runs in. */
public final class Reporter {
    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }
}

package ui;

import android.content.Context;

/**
 * Wraps the application context whose package manager the app's Play services checks ask.
 */
public final class DownloadNotificationManager {
    public final Context manager;

    public DownloadNotificationManager(Context manager, boolean instantApp) {
        this.manager = manager;
    }
}

/*
 * Lazily creates and caches one process-wide DownloadNotificationManager. Creation is guarded by
 * the singleton's monitor, so concurrent first calls through getManager build only one.
 */
package notification;

import android.content.Context;

import ui.DownloadNotificationManager;

public final class NotificationHolder {

    public static final NotificationHolder INSTANCE = new NotificationHolder();

    public DownloadNotificationManager manager;

    public static DownloadNotificationManager getManager(Context context) {
        NotificationHolder holder = INSTANCE;
        DownloadNotificationManager downloadNotificationManager;
        synchronized (holder) {
            if (holder.manager == null) {
                // The application context is preferred so the cached manager does not keep a
                // shorter-lived context alive; the passed context is used only when
                // getApplicationContext returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.manager = new DownloadNotificationManager(appContext, false);
            }
            downloadNotificationManager = holder.manager;
        }
        return downloadNotificationManager;
    }
}

/*
 * Stand-in for the background downloader's service (React Native community library): clients bind
 * to it, set the listener of their downloads (field e), and hand it downloads to run one after the
 * other off the main thread; it keeps the downloads' notification channel and each download's item
 * by its id, for reading how far it has got.
 */
package com.eko;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import download.DownloadBinder;
import download.DownloadItem;
import download.DownloadListener;
import download.DownloadRunnable;
import download.DownloadTask;
import download.NotificationChannels;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResumableDownloadService extends Service {
    public DownloadListener e;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, DownloadItem> items = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = NotificationChannels.createResumableChannel();
        NotificationChannels.setDownloadProgressDescription(channel);
        NotificationChannels.disableSound(channel);
        NotificationChannels.hideBadge(channel);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder(this);
    }

    /** Queues the download; the listener set now hears of it. */
    public void download(DownloadTask task, DownloadItem item, long resumeFromBytes) {
        items.put(task.id, item);
        executor.execute(new DownloadRunnable(task, item, e, resumeFromBytes, 0));
    }

    public DownloadItem getItem(String id) {
        return items.get(id);
    }

    /** Whether this service holds no download of that id (its progress then updates no notification). */
    public boolean isDetached(String id) {
        return !items.containsKey(id);
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}

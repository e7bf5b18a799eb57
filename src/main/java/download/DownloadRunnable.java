/*
 * Wraps one download call so it can be handed to a thread or executor. run passes the stored item,
 * listener and elapsed-time value to DownloadTask.download, all captured at construction.
 */
package download;

public final class DownloadRunnable implements Runnable {
    public final DownloadItem target;
    public final DownloadTask downloader;
    public final long elapsedMillis;
    public final DownloadListener listener;
    public final int type;

    public DownloadRunnable(DownloadTask downloadTask, DownloadItem downloadItem, DownloadListener downloadListener, long elapsedMillis, int type) {
        this.downloader = downloadTask;
        this.target = downloadItem;
        this.listener = downloadListener;
        this.elapsedMillis = elapsedMillis;
        this.type = type;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so every type value, including 0, starts the same
        // download.
        switch (this.type) {
            case 0:
                this.downloader.download(this.target, this.listener, this.elapsedMillis);
                break;
            default:
                this.downloader.download(this.target, this.listener, this.elapsedMillis);
                break;
        }
    }
}

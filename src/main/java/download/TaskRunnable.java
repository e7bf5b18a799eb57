/*
 * A Runnable that defers a DownloadManager.startDownload call, carrying the download record and
 * FutureHolder so the call can run later or on another thread. Both switch branches make the same
 * call, so the type value does not change what runs.
 */
package download;

import tasks.FutureHolder;

public final class TaskRunnable implements Runnable {

    // Member fields
    public final int type;
    public final DownloadRecord request;
    public final DownloadManager handler;
    public final FutureHolder readableType;

    public TaskRunnable(DownloadManager fullStrategy, DownloadRecord uploadRequest, FutureHolder persistableReadableType, int type) {
        this.handler = fullStrategy;
        this.request = uploadRequest;
        this.readableType = persistableReadableType;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.handler.startDownload(this.request, this.readableType);
                break;
            default:
                this.handler.startDownload(this.request, this.readableType);
                break;
        }
    }
}

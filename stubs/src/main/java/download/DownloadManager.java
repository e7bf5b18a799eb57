// Stand-in for the background downloader's JavaScript module (React Native host code of com.eko's
// library) whose startDownload download/TaskRunnable runs on another thread; what it does
// with the record and the holder is in no file, so it stays abstract.
package download;

import tasks.FutureHolder;

public abstract class DownloadManager {
    public abstract void startDownload(DownloadRecord record, FutureHolder holder);
}

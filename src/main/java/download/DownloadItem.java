package download;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Where a download is written, and how far it has got: bytes written and the total (-1 while
 * unknown).
 */
public final class DownloadItem {
    public final String destination;
    public final AtomicLong bytesDownloaded = new AtomicLong();
    public volatile long bytesTotal = -1;

    public DownloadItem(String destination) {
        this.destination = destination;
    }
}

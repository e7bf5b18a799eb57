package download;

/**
 * Where a download is written.
 */
public final class DownloadItem {
    public final String destination;

    public DownloadItem(String destination) {
        this.destination = destination;
    }
}

// Stand-in for the background downloader's download record (com.eko's library) that
// download.DownloadManager.startDownload takes; no member of it is read.
package download;

public interface DownloadRecord {
}

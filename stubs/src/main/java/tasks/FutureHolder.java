// Stand-in for the holder that the background downloader's startDownload (com.eko's library) is
// handed beside a record; no member of it is read.
package tasks;

public interface FutureHolder {
}

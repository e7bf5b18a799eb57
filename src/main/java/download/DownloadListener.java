/*
 * Callback contract through which download code reports completion, progress, failure and generic
 * payload events, with byte counts passed as longs.
 */
package download;

import java.util.LinkedHashMap;

public interface DownloadListener {
    void onFinished(long downloadedBytes, long totalBytes, String eTag, String internalPath);

    void onProgress(long totalBytes, long downloadedBytes, String elapsedMillis);

    void onFailed(int responseCode, String itemId, String errorMessage);

    void onEvent(String internalPath, long totalBytes, LinkedHashMap payload);
}

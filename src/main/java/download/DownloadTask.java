/*
 * Streams one HTTP download into a file on the calling thread, resuming with a Range request when
 * an offset is given. The item's progress fields and the listener hear of each step as it happens,
 * and the run ends in onFinished or in onFailed with the HTTP code, or -1 for an I/O error.
 */
package download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One download: fetches url into the item's destination and tells the listener when it begins
 * (with the response headers), as bytes arrive, and when it finishes or fails.
 */
public final class DownloadTask {
    public final String id;
    public final String url;

    public DownloadTask(String id, String url) {
        this.id = id;
        this.url = url;
    }

    /** Downloads from resumeFromBytes on (0 for the whole file), appending when the server sends the rest. */
    public void download(DownloadItem item, DownloadListener listener, long resumeFromBytes) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (resumeFromBytes > 0) {
                // Asks for the bytes from the offset to the end; a server may ignore this and
                // answer 200 with the whole file.
                connection.setRequestProperty("Range", "bytes=" + resumeFromBytes + "-");
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404 or 416, is reported with that code and
            // nothing is written.
            if (code / 100 != 2) {
                listener.onFailed(code, id, "HTTP " + code + " " + connection.getResponseMessage());
                return;
            }
            // Only 206 means the range was honoured; a 200 starts counting at zero and the stream
            // below truncates the file.
            boolean resumed = code == HttpURLConnection.HTTP_PARTIAL;
            long downloaded = resumed ? resumeFromBytes : 0;
            long length = connection.getContentLengthLong();
            // The total counts the part already on disk: resuming at 1000 with 500 bytes sent
            // gives 1500; an unknown length stays -1.
            long total = length < 0 ? -1 : downloaded + length;
            LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line sits under a null key and is skipped; repeated headers are
                // joined with ", ".
                if (header.getKey() != null) headers.put(header.getKey(), String.join(", ", header.getValue()));
            }
            item.bytesDownloaded.set(downloaded);
            item.bytesTotal = total;
            // The item is updated before the start event, so a listener reading it sees the
            // starting point.
            listener.onEvent(id, total, headers);
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(item.destination, resumed)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // Each chunk is written before the count grows, so bytesDownloaded never runs
                    // ahead of the written bytes.
                    out.write(buffer, 0, n);
                    downloaded += n;
                    item.bytesDownloaded.set(downloaded);
                    listener.onProgress(downloaded, total, id);
                }
            }
            listener.onFinished(downloaded, total, id, item.destination);
        } catch (IOException e) {
            // A null exception message is passed on as the text "null".
            listener.onFailed(-1, id, String.valueOf(e.getMessage()));
        } finally {
            // Runs on every outcome, the early return for a bad status included.
            if (connection != null) connection.disconnect();
        }
    }
}

/*
 * Writes one JSON payload to an encrypted cache file named from the timestamp, then tries to send
 * it and lets the outcome decide what happens to the file. When clearOld is set, every existing
 * cache file is first passed to CacheFiles.deleteFile, and CacheFiles.cleanup runs near the end.
 * The cipher key comes from RequestEncoder, whose static keyHalf is filled lazily with the first
 * half of the key bytes and then reused.
 */
package app.search;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

import task.BaseTask;

public final class CacheWriteTask extends BaseTask {
    public final boolean clearOld;
    public final Context context;
    public final JSONObject payload;
    public final long time;

    @Override
    public final void execute() {
        JSONObject jSONObject = this.payload;
        long j = this.time;
        Context context = this.context;
        boolean z = this.clearOld;
        // Old files are handed to deleteFile before the new file is written, so the new file is
        // not among them.
        if (z) {
            Iterator it = CacheFiles.listFiles(CacheFiles.getCacheDir(context)).iterator();
            while (it.hasNext()) {
                CacheFiles.deleteFile(context, ((File) it.next()).getName());
            }
        }
        CacheFiles.ensureDir(context);
        FileOutputStream fileOutputStream = null;
        try {
            byte[] bytes = jSONObject.toString().getBytes();
            byte[] toByteArray;
            try {
                byte[] keyBytes = RequestEncoder.loadKeyBytes(context);
                byte[] keyHalf = RequestEncoder.keyHalf;
                // keyHalf is cached in a static field; example: 32 key bytes give a 16-byte
                // keyHalf taken from indices 0 to 15.
                if (keyHalf == null || keyHalf.length <= 0) {
                    keyHalf = Arrays.copyOfRange(RequestEncoder.loadKeyBytes(context), 0, RequestEncoder.loadKeyBytes(context).length / 2);
                    RequestEncoder.keyHalf = keyHalf;
                }
                toByteArray = CryptoUtil.encrypt(keyBytes, bytes, keyHalf);
            } catch (Throwable unused) {
                // Any key or cipher failure leaves an empty array, so a zero-length file is still
                // written under the same name.
                toByteArray = new byte[0];
            }
            String fileName = CacheFiles.fileName(j);
            fileName = CacheFiles.getCacheDir(context) + "/" + fileName;
            File file = new File(fileName);
            // The parent directory is created here as well, in case it is missing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(toByteArray);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Throwable th4) {
                    th4.printStackTrace();
                }
            }
        }
        // isCached sends the payload. Once it is sent, the file just written is deleted by path;
        // otherwise CacheFiles.deleteFile moves it aside to be sent again later.
        boolean isCached = CacheFiles.isCached(context, jSONObject);
        if (isCached) {
            String fileName2 = CacheFiles.fileName(j);
            // An empty name would resolve to the cache directory itself, so deletion is skipped in
            // that case.
            if (fileName2.length() != 0) {
                try {
                    File file = new File(CacheFiles.getCacheDir(context) + "/" + fileName2);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable th62) {
                    th62.printStackTrace();
                }
            }
        }
        if (z) {
            CacheFiles.cleanup(context);
        }
        if (!isCached) {
            // Uses the same timestamp-derived name as the file written above, so only that file is
            // affected.
            CacheFiles.deleteFile(context, CacheFiles.fileName(j));
        }
    }

    public CacheWriteTask(boolean clearOld, Context context, long time, JSONObject payload) {
        super(2);
        this.clearOld = clearOld;
        this.context = context;
        this.time = time;
        this.payload = payload;
    }
}

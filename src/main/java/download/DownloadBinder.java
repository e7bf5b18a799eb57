/*
 * A Binder that carries a ResumableDownloadService reference, so whoever holds the binder can
 * reach that service object directly.
 */
package download;

import android.os.Binder;

import com.eko.ResumableDownloadService;

public final class DownloadBinder extends Binder {
    public final ResumableDownloadService service;

    public DownloadBinder(ResumableDownloadService service) {
        this.service = service;
    }
}

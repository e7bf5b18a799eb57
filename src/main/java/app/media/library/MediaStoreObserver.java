/*
 * Watches the media store for one media type and raises mediaLibraryDidChange through the module
 * only when that type's item count changes. The count taken in the constructor is the baseline;
 * each notification recounts and compares with it, so changes that keep the count the same send no
 * event.
 */
package app.media.library;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import kotlin.io.CloseableKt;
import text.TextConcat;

public final class MediaStoreObserver extends ContentObserver {
    public final MediaModule module;
    public final int mediaType;
    /**
     * Latest count seen; written only in the constructor and when onChange finds a different
     * count.
     */
    public int lastCount;

    public MediaStoreObserver(MediaModule mediaModule, Handler handler, int i) {
        super(handler);
        this.module = mediaModule;
        this.mediaType = i;
        this.lastCount = countItems(i);
    }

    public final int countItems(int i) {
        ContentResolver contentResolver = this.module.context().getContentResolver();
        Uri EXTERNAL_CONTENT_URI = MediaUris.EXTERNAL_CONTENT_URI;
        int count = 0;
        // The projection is empty because only the row count is read; the selection is built from
        // i and "media_type == ".
        Cursor query = contentResolver.query(EXTERNAL_CONTENT_URI, new String[0], TextConcat.concat(i, "media_type == "), null, null);
        // A null cursor leaves the count at 0.
        if (query != null) {
            try {
                count = query.getCount();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
        }
        CloseableKt.closeFinally(query, null);
        return count;
    }

    @Override
    public final void onChange(boolean z) {
        onChange(z, null);
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        int countItems = countItems(this.mediaType);
        if (this.lastCount != countItems) {
            this.lastCount = countItems;
            Bundle bundle = new Bundle();
            this.module.sendEvent("mediaLibraryDidChange", bundle);
        }
    }
}

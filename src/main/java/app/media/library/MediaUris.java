package app.media.library;

import android.net.Uri;
import android.provider.MediaStore;

/** The media store's table of all files on external storage, each row with its media_type. */
public final class MediaUris {
    public static final Uri EXTERNAL_CONTENT_URI = MediaStore.Files.getContentUri("external");

    private MediaUris() {
    }
}

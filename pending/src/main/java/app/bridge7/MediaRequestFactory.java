package app.bridge7;

import android.net.Uri;
import app.checks.Preconditions;
import app.collect.EmptyList;
import app.dispatch5.UriUtil;
import app.manifest.RangeSpec;
import app.manifest.RequestSource;
import app.manifest.Segment;
import app.request.MediaRequest;

import java.util.Collections;
import java.util.Map;

public abstract class MediaRequestFactory {
    /**
     * The request covers rangeSpec's start and length within the reference, resolved against str.
     */
    public static MediaRequest createLoadRequest(RequestSource source, String str, RangeSpec rangeSpec, int i) {
        Map map = Collections.EMPTY_MAP;
        Uri uri = UriUtil.resolve(str, rangeSpec.reference);
        long position = rangeSpec.start;
        long length = rangeSpec.length;
        String key = source.key();
        // Without a source key, the key falls back to the first segment's URL resolved against the
        // same reference, so segments must then be non-empty.
        if (key == null) {
            key = UriUtil.resolve(((Segment) source.segments.get(0)).url, rangeSpec.reference).toString();
        }
        Preconditions.checkNotNull(uri, "The uri must be set.");
        return new MediaRequest(uri, 1, null, EmptyList.EMPTY, position, length, key, i);
    }
}

/*
 * Runs as a coroutine body that queries the media store through the observer's content resolver
 * for rows whose media_type matches the given type. It adds up the _id column of every returned
 * row and returns that sum as a Long. invoke builds a fresh instance whose scope create stores in
 * L$0, then runs invokeSuspend directly, and that body never suspends.
 */
package app.media2;

import app.account.ui.CloseableUtils;
import app.bridge7.ResultKt;
import app.continuations.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.CoroutineUtils;
import app.format.MessageFormat;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.medialibrary.MediaStoreColumns;
import app.ui.support.CursorQuery;

import android.database.Cursor;

import expo.modules.medialibrary.next.objects.wrappers.MediaType;

import kotlin.jvm.functions.Function2;

public final class MediaCountCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final MediaType $mediaType;
    public final MediaContentObserver this$0;

    public MediaCountCoroutine(MediaContentObserver mediaContentObserver, MediaType mediaType, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaContentObserver;
        this.$mediaType = mediaType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaCountCoroutine mediaCountCoroutine = new MediaCountCoroutine(this.this$0, this.$mediaType, continuation);
        mediaCountCoroutine.L$0 = obj;
        return mediaCountCoroutine;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((MediaCountCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MediaContentObserver mediaContentObserver = this.this$0;
        Long total;
        // Only the _id column is projected, and the selection is the media type's MediaStore value
        // with the prefix "media_type == ". No selection arguments or sort order are passed.
        Cursor cursor = CursorQuery.query(mediaContentObserver.contentResolver, MediaStoreColumns.CONTENT_URI, new String[]{"_id"}, MessageFormat.withPrefix(this.$mediaType.toMediaStoreValue(), "media_type == "), null, null);
        try {
            // Cancellation is checked once, after the query returns and before any row is read. A
            // cancelled scope throws here, and the catch path still closes the cursor.
            CoroutineUtils.ensureActive(coroutineScope);
            long sum = 0L;
            // A null cursor yields a total of 0.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    sum += cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                }
            }
            total = Long.valueOf(sum);
        } catch (Throwable e) {
            // Rethrows the failure while the finally block closes the cursor and hands it the
            // throwable.
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(cursor, e);
            }
        }
        CloseableUtils.closeFinally(cursor, null);
        return total;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}

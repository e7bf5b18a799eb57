/*
 * Reacts to content change notifications by recounting media of one type and calling the callback
 * only when the count differs from the last one seen. Each notification launches a coroutine in
 * the given scope, which counts on the IO dispatcher and then compares on the scope's context.
 */
package app.media2

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import app.payment3.TaggedDispatcher
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MediaContentObserver(
    handler: Handler?,
    private val mediaType: MediaType,
    private val callback: TaggedDispatcher,
    private val observerScope: CoroutineScope,
    private val contentResolver: ContentResolver,
) : ContentObserver(handler) {

    /**
     * Starts at 0, so a first count of 0 never fires the callback.
     */
    private var lastValue: Long = 0L

    override fun onChange(selfChange: Boolean) {
        onChange(selfChange, null)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        observerScope.launch {
            val count = withContext(Dispatchers.IO) {
                mediaCountCoroutine(mediaType = mediaType)
            }
            if (count != lastValue) {
                lastValue = count
                callback.invoke()
            }
        }
    }
}

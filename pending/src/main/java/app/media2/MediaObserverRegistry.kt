/*
 * Keeps the content resolver, coroutine scope and callback that media observers need, plus two
 * observer slots that start as null.
 */
package app.media2

import android.content.ContentResolver
import app.payment3.TaggedDispatcher
import kotlinx.coroutines.CoroutineScope

internal class MediaObserverRegistry(
    private val contentResolver: ContentResolver,
    private val observerScope: CoroutineScope,
    private val callback: TaggedDispatcher
) {

    private var firstObserver: MediaContentObserver? = null

    private var secondObserver: MediaContentObserver? = null
}

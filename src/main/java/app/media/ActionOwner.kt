package app.media

import android.content.Context

/** The helper a [ResourceCache] makes for itself: it keeps the application context and the cache it serves. */
class ActionOwner(
    @JvmField val context: Context,
    @JvmField val cache: ResourceCache,
)

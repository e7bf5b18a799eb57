/*
 * Groups a lock, insertion-ordered entries, a volatile generation starting at -1 and an
 * ActionOwner helper.
 */
package app.media

import android.content.Context

class ResourceCache(appContext: Context) {
    @JvmField
    val lock = Any()
    @JvmField
    val entries: LinkedHashMap<Any, Any> = LinkedHashMap()

    @Volatile
    @JvmField
    var generation = -1
    @JvmField
    val helper = ActionOwner(appContext,this)
}

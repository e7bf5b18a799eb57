/*
 * Forwards warning messages to Android's log under the given tag.
 */
package mediautil

import android.util.Log

object MediaLog {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}

/*
 * Forwards debug messages to Android's log under the given tag.
 */
package shared

import android.util.Log

object Logs {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

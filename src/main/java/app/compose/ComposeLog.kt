/*
 * Writes warnings to the Android log under the tag "Compose".
 */
package app.compose

import android.util.Log

object ComposeLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Compose", message)
    }
}

package log

import android.util.Log

/** The app's debug log. */
object AppLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

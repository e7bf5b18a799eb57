package logging

import android.util.Log

/** Logs under one tag. */
class Logger(private val tag: String) {
    fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

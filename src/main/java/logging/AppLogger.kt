package logging

import android.util.Log

/** The image code's logging level: messages below the minimum level are dropped. */
class AppLogger(var minimumLevel: Int = Log.WARN) {
    fun isLoggable(level: Int) = level >= minimumLevel

    companion object {
        @JvmField
        val instance = AppLogger()
    }
}

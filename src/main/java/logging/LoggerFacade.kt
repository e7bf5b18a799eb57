package logging

import android.util.Log

/** Writes the image code's messages to the system log when their level is loggable. */
object LoggerFacade {
    @JvmStatic
    fun log(level: Int, tag: String, message: String) {
        if (AppLogger.instance.isLoggable(level)) Log.println(level, tag, message)
    }
}

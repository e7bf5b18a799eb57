package app.platform

import android.os.Build

object Flags {
    /** True from Android 8.0 (API 26). */
    @JvmStatic
    fun isEnabled(): Boolean = Build.VERSION.SDK_INT >= 26
}

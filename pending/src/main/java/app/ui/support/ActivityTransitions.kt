/*
 * Declares abstract comparison, state-copy and thread-binding hooks for subclasses. Its companion
 * adds an Activity extension that overrides the pending transition and picks the call by platform
 * version.
 */
package app.ui.support

import android.app.Activity
import android.os.Build
import compat.Api34Transitions

abstract class ActivityTransitions {

    abstract fun matchesKeys(callback: R2.g_2, left: R2.c_2, right: R2.c_2): Boolean

    abstract fun matchesValues(callback: R2.g_2, left: Any?, right: Any?): Boolean

    abstract fun matchesEntries(callback: R2.g_2, left: R2.f_2, right: R2.f_2): Boolean

    abstract fun copyState(source: R2.f_2, target: R2.f_2)

    abstract fun bindThread(target: R2.f_2, thread: Thread)

    companion object {
        @JvmStatic
        fun Activity.applyNoTransition() {
            // On API 34 and later the compat helper is used. Below 34 the deprecated
            // overridePendingTransition gets two fixed values.
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Transitions.overrideTransitions(this)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(2130772053, 2130772054)
            }
        }
    }
}

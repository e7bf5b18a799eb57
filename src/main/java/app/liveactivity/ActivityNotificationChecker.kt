/*
 * Reports whether a notification with id 47001, the id the live-activity starter posts under, is
 * among this app's currently active notifications; the args array is ignored.
 */
package app.liveactivity

import android.app.NotificationManager
import android.content.Context
import expo.modules.liveactivity.LiveActivityModule

class ActivityNotificationChecker(
    private val module: LiveActivityModule,
) : Function1<Array<Any>, Boolean> {

    override fun invoke(args: Array<Any>): Boolean {
        val context = module.getActivityContext()
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return nm.activeNotifications.any { it.id == 47001 }
    }
}

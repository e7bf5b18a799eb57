/*
 * Reports whether this app's notifications are enabled, asking NotificationManagerCompat on the
 * module's activity context; the args array is ignored.
 */
package app.liveactivity

import androidx.core.app.NotificationManagerCompat
import expo.modules.liveactivity.LiveActivityModule

class NotificationsEnabledCheck(
    private val module: LiveActivityModule,
) : Function1<Array<Any>, Boolean> {

    override fun invoke(args: Array<Any>): Boolean {
        val context = module.getActivityContext()
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}

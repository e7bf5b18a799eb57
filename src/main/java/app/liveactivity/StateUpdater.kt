/*
 * Follows the same flow as ActivityUpdater but takes no promise. args[0] is the new ActivityState,
 * and notification 47001 is reposted with the stored attributes. It returns silently when no
 * attributes are stored or when notifications are off.
 */
package app.liveactivity

import androidx.core.app.NotificationManagerCompat
import expo.modules.liveactivity.LiveActivityModule

class StateUpdater(
    private val module: LiveActivityModule,
) : Function1<Array<Any>, Unit> {

    override fun invoke(args: Array<Any>) {
        val state = args[0] as LiveActivityModule.ActivityState
        val attributes = module.activityAttributes ?: return
        val context = module.getActivityContext()
        val policy = NotificationManagerCompat.from(context)

        if (!policy.areNotificationsEnabled()) {
            return
        }

        policy.notify(null, 47001, LiveActivityModule.buildNotification(module, attributes, state))
    }
}

/*
 * Reposts notification 47001 with a new state. It takes args[0] as the ActivityState and reuses
 * the attributes saved by the starter. It returns without posting when no attributes are stored or
 * when notifications are disabled.
 */
package app.liveactivity

import androidx.core.app.NotificationManagerCompat
import expo.modules.kotlin.Promise
import expo.modules.liveactivity.LiveActivityModule

class ActivityUpdater(
    private val module: LiveActivityModule,
) : Function2<Array<Any>, Promise, Unit> {

    override fun invoke(args: Array<Any>, promise: Promise) {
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

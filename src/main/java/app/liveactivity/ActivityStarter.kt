/*
 * Starts the live activity. When notifications are allowed, it saves the attributes on the module,
 * makes sure the notification channel exists on Android 8 and later, and posts notification 47001
 * built from the attributes and state. It returns null when notifications are off, and otherwise a
 * fixed id string.
 */
package app.liveactivity

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.access.ChannelHelper
import download.NotificationChannels
import expo.modules.liveactivity.LiveActivityModule

class ActivityStarter(
    private val module: LiveActivityModule,
) : Function1<Array<Any>, Any?> {

    override fun invoke(args: Array<Any>): Any? {
        val attributes = args[0] as LiveActivityModule.ActivityAttributes
        val state = args[1] as LiveActivityModule.ActivityState
        val context = module.getActivityContext()
        val policy = NotificationManagerCompat.from(context)

        // This check comes before the attributes are saved, so a refused start leaves any earlier
        // attributes in place.
        if (!policy.areNotificationsEnabled()) {
            return null
        }

        module.activityAttributes = attributes

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = module.getActivityContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, and this one is built, configured and registered
            // only when findChannel finds none.
            if (ChannelHelper.findChannel(nm) == null) {
                NotificationChannels.doNothing()
                val channel = ChannelHelper.buildChannel()
                ChannelHelper.configure(channel)
                NotificationChannels.hideBadge(channel)
                nm.createNotificationChannel(channel)
            }
        }

        // The starter and both updaters use the same null tag and id, so later posts replace this
        // notification in place instead of adding new ones.
        policy.notify(null, 47001, LiveActivityModule.buildNotification(module, attributes, state))
        return "android-live-activity"
    }
}

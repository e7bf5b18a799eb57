package app.access

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

/** The live activity's notification channel: found by its id, or built and configured once. */
object ChannelHelper {
    private const val CHANNEL_ID = "live_activity_destination"

    @JvmStatic
    fun findChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(CHANNEL_ID)

    @JvmStatic
    fun buildChannel(): NotificationChannel = NotificationChannel(CHANNEL_ID, "Live Activity Updates", NotificationManager.IMPORTANCE_HIGH)

    /** Silent and shown on the lock screen. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.description = "Shows destination info in the notification bar"
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}

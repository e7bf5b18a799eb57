/*
 * Static helpers that switch on lights or vibration for a NotificationChannel; call them before
 * the channel is registered, because Android ignores later changes to these settings.
 */
package app.notifications2;

import android.app.NotificationChannel;

public abstract class NotificationChannelUtil {
    public static void applyLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void applyVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }
}

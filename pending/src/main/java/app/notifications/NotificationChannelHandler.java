/*
 * Contract for creating a notification channel from a OneSignal generation job, returning a
 * String, and processing a JSON array.
 */
package app.notifications;

import com.onesignal.notifications.internal.common.NotificationGenerationJob;

import org.json.JSONArray;

public interface NotificationChannelHandler {
    String createNotificationChannel(NotificationGenerationJob channelConfig);

    void processChannelList(JSONArray jSONArray);
}

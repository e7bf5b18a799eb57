package app.notifications;

import Af.d_2;

import org.json.JSONArray;

/**
 * createNotificationChannel returns a String per config, and processChannelList takes a whole
 * JSONArray.
 */
public interface NotificationChannelHandler {
    String createNotificationChannel(d_2 channelConfig);

    void processChannelList(JSONArray jSONArray);
}

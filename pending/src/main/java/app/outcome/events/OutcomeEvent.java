package app.outcome.events;

import Sf.Session;

import org.json.JSONArray;

/**
 * Groups one outcome's name, weight, timing, session and notification ids.
 */
public interface OutcomeEvent {

    String getName();

    float getWeight();

    long getTimestamp();

    long getSessionTime();

    Session getSession();

    JSONArray getNotificationIds();
}

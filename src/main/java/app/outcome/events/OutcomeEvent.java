/*
 * Read-only view of one outcome: its name, weight, timestamp, session time, influence type and
 * notification ids.
 */
package app.outcome.events;

import com.onesignal.session.internal.influence.InfluenceType;

import org.json.JSONArray;

public interface OutcomeEvent {

    String getName();

    float getWeight();

    long getTimestamp();

    long getSessionTime();

    InfluenceType getSession();

    JSONArray getNotificationIds();
}

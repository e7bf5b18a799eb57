/*
 * Merges pending events. None gives a new EmptyEvent, one is returned as is, and several are
 * wrapped in a CombinedEvent over a list backed by the given array.
 */
package app.ui.support;

import java.util.Arrays;
import java.util.List;

import app.event.EmptyEvent;
import app.event.PendingEvent;
import app.media.CombinedEvent;

public abstract class CompositeFactory {
    public static PendingEvent combine(PendingEvent... events) {
        List eventList = Arrays.asList(events);
        if (eventList.isEmpty()) {
            return new EmptyEvent();
        }
        return eventList.size() == 1 ? (PendingEvent) eventList.get(0) : new CombinedEvent(eventList);
    }
}

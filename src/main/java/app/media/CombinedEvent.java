package app.media;

import app.event.PendingEvent;

import java.util.List;

/** Several pending events handled as one, in their list order. */
public final class CombinedEvent implements PendingEvent {
    public final List<PendingEvent> events;

    public CombinedEvent(List<PendingEvent> events) {
        this.events = events;
    }
}

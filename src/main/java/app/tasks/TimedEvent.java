package app.tasks;

/** An event of a given type and the time it happened, in milliseconds. */
public final class TimedEvent {
    public final int eventType;
    public final long timestamp;

    public TimedEvent(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }
}

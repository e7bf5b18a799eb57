package app.event;

/** An event waiting to be handled; several are merged into one by {@code CompositeFactory}. */
public interface PendingEvent {
}

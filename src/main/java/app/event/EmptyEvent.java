package app.event;

/** The merge of no pending events. */
public final class EmptyEvent implements PendingEvent {
}

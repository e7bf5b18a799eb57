/*
 * Contract for objects that report an event name and an event type.
 */
package app.events2;

public abstract interface EventSource
{
	public abstract String getEventName();

	public abstract String getEventType();
}

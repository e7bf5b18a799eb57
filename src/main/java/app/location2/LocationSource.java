package app.location2;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

/**
 * Location provider contract. start and stop take a Continuation and return Object, the
 * suspending-call shape: they return either a result or a suspended marker.
 */
public interface LocationSource extends IEventNotifier {
    /** Whether the source has at least one subscriber. */
    @Override
    boolean getHasSubscribers();

    /** Most recent location. */
    Location getLastLocation();

    /**
     * Starts listening for updates.
     */
    Object start(Continuation continuation);

    /**
     * Stops listening for updates.
     */
    Object stop(Continuation continuation);

    /**
     * Subscribes a listener for location updates.
     */
    @Override
    void subscribe(Object subscriber);

    /**
     * Unsubscribes a listener for location updates.
     */
    @Override
    void unsubscribe(Object subscriber);
}

/*
 * Holds the state of a suspended getLastKnownLocation call. L$0 holds a LocationLastKnownOptions
 * value across the suspension.
 */
package app.location;

import expo.modules.location.records.LocationLastKnownOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LastKnownLocationContinuation extends ContinuationImpl {
    public LocationLastKnownOptions L$0;
    public int label;
    public final LocationModule owner;
    public Object result;

    public LastKnownLocationContinuation(LocationModule owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so the method continues from its saved state.
        label |= Integer.MIN_VALUE;
        // Re-enters with null as the middle argument and this object as the continuation.
        return LocationModule.getLastKnownLocation(owner, null, this);
    }
}

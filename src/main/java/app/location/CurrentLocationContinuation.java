/*
 * Holds the state of a suspended fetchCurrentLocation call. When resumed, it stores the value and
 * re-enters that static method with itself as the continuation.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrentLocationContinuation extends ContinuationImpl {
    public int label;
    public final LocationModule owner;
    public Object result;

    public CurrentLocationContinuation(LocationModule owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so the re-entered method can tell it
        // apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return LocationModule.fetchCurrentLocation(owner, this);
    }
}

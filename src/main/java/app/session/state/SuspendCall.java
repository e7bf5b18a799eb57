/*
 * Continuation state for ValueObserver: on resume it stores the result, flags label and calls
 * owner.a with null and itself.
 */
package app.session.state;

import app.observers.ValueObserver;

public final class SuspendCall extends kr.c_2 {
    public int label;
    public final ValueObserver owner;
    public Object result;

    public SuspendCall(ValueObserver valueObserver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = valueObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

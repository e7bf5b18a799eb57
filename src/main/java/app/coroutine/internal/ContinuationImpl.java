package app.coroutine.internal;

import kotlin.coroutines.Continuation;

/** The frame of a suspending function: Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}

package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspending function. Its subclasses take their context from the completion, so
 * it hands on to Kotlin's ContinuationImpl (a kotlin.coroutines.jvm.internal.BaseContinuationImpl).
 */
public abstract class BaseContinuationImpl extends ContinuationImpl {
    public BaseContinuationImpl(Continuation completion) {
        super(completion);
    }
}

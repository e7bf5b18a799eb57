/*
 * Resumes MediaModule.query: invokeSuspend stores the resumed value in result, sets the top bit of
 * label and calls query again with this continuation, whose fields persist between calls.
 */
package app.media.library;

import coroutines.ContinuationBase;

public final class ObserverContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MediaModule module;

    public ObserverContinuation(MediaModule mediaModule, ContinuationBase continuation) {
        super(continuation);
        this.module = mediaModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.module.query(null, false, this);
    }
}

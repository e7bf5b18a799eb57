/*
 * Continuation for CvcHolder.process: on resume it stores the result, sets the sign bit of label
 * so process can tell it is being resumed, and re-enters process with itself.
 */
package app.expo.image;

import r5.CvcHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingContinuation extends ContinuationImpl {
    public int label;
    public final CvcHolder owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }

    public ForwardingContinuation(CvcHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
}

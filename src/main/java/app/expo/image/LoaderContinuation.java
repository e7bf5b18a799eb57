/*
 * Continuation for the static S0_2.load: on resume it stores the result, sets the sign bit of
 * label, and re-enters load with three null arguments and itself.
 */
package app.expo.image;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return S0_2.load(null, null, null, this);
    }

    public LoaderContinuation(Continuation completion) {
        super(completion);
    }

    public Function1 callback;
    public Object result;
    public int label;
}

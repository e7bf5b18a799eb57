/*
 * Suspend lambda that looks up one key on a FormField. It first tries FormField.getCached and
 * falls back to FormField.fetchUncached only when the cache gives null. create copies the captured
 * FormField and key into a new frame for each continuation. invoke builds that frame and runs it
 * straight away with Unit as the initial result.
 */
package app.image;

import app.bridge7.ResultKt;

import continuations.ContinuationImpl;

import core.ResultWrapper;
import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

public final class CacheLookupContinuation extends ContinuationImpl implements Function1 {
    public final String $key;
    public final FormField this$0;

    public CacheLookupContinuation(FormField formField, String str, Continuation continuation) {
        super(1, continuation);
        this.this$0 = formField;
        this.$key = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call gets its own frame, so the captured key and FormField are shared across runs
        // but per-run state is not.
        return new CacheLookupContinuation(this.this$0, this.$key, continuation);
    }

    public final Object invoke(Continuation continuation) {
        return ((CacheLookupContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the cache is touched, so no lookup happens for an
        // input that fails this check.
        ResultKt.checkResult(obj);
        FormField formField = this.this$0;
        String str = this.$key;
        ResultWrapper cached = FormField.getCached(formField, str);
        // A cache hit is returned directly. Only a null from getCached triggers fetchUncached, so
        // a hit never reaches the uncached path.
        return cached == null ? FormField.fetchUncached(formField, str) : cached;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }
}

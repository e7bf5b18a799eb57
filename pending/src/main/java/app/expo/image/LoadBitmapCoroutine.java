package app.expo.image;

import android.content.Context;

import app.bridge7.ResultKt;

import jr.CoroutineSingletons;

import Os.CoroutineScope;

import dr.Unit;

import ir.Continuation;

import kr.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Loads the bitmap synchronously; the body never suspends, so the dispatcher it runs on carries
 * the whole wait.
 */
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before any load starts.
        ResultKt.throwOnFailure(result);
        // Blocks until the bitmap has been loaded at its original size
        Object bitmap = ((com.bumptech.glide.m) ((com.bumptech.glide.m) com.bumptech.glide.b_2.c(this.context).g().y(this.source).d(w6.m.c))
                .m(P6.b_2.b)).z(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        // Whatever get() returns becomes the coroutine's result unchanged.
        return bitmap;
    }

    public LoadBitmapCoroutine(Context context, An.a_2 source, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies context and source into a new instance, so each invocation starts from its own
        // state.
        return new LoadBitmapCoroutine(this.context, this.source, completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((LoadBitmapCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Context context;
    public final An.a_2 source;
}

package app.expo.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.bridge7.F6_2;
import app.bridge7.ResultKt;

import expo.modules.image.Image;

import Os.CoroutineScope;

import dr.Unit;

import ir.Continuation;

import jr.CoroutineSingletons;

import kr.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Converts the image's drawable to a bitmap and returns whatever transform makes of it; the body
 * never suspends.
 */
public final class BitmapTransformCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before the conversion runs.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = F6_2.b((Drawable)this.image.c, 0, 0, 7);
        return this.transform.invoke(bitmap);
    }

    public BitmapTransformCoroutine(Function1 transform, Image image, Continuation completion) {
        super(2, completion);
        this.transform = transform;
        this.image = image;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies transform and image into a new instance, so each invocation starts from its own
        // state.
        return new BitmapTransformCoroutine(this.transform, this.image, completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((BitmapTransformCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Function1 transform;
    public final Image image;
}

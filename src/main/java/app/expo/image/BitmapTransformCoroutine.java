/*
 * Coroutine body that turns the Drawable stored in the image's c field into a Bitmap at the
 * drawable's intrinsic width and height, then returns whatever transform yields for that bitmap.
 * invoke(scope, completion) gets a fresh instance from create and runs invokeSuspend with Unit
 * straight away. The body never suspends, so the transform result comes back from that same call.
 */
package app.expo.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import expo.modules.image.Image;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapTransformCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // F6_2.b(drawable, 0, 0, 7): core-ktx's toBitmap with its three defaults (mask 7).
        Drawable drawable = (Drawable)this.image.c;
        // The null config leaves the choice of bitmap config to toBitmap.
        Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        return this.transform.invoke(bitmap);
    }

    public BitmapTransformCoroutine(Function1 transform, Image image, Continuation completion) {
        super(2, completion);
        this.transform = transform;
        this.image = image;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument, the scope, is ignored; only the captured transform and image carry
        // over to the new instance.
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

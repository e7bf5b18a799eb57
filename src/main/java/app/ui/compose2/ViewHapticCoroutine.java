/*
 * Coroutine body that performs haptic feedback constant 17 on a captured view when the device
 * reports API 30 or newer, and does nothing on older versions. create builds a fresh instance with
 * the same view for the given continuation, and invoke runs that instance's invokeSuspend
 * immediately. The body never suspends: after passing the incoming result to d5_2.b it returns
 * dr.D_2.a, with no condition on any error.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class ViewHapticCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final View $view;

    public ViewHapticCoroutine(View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ViewHapticCoroutine viewHapticCoroutine = new ViewHapticCoroutine(this.$view, continuation);
        return viewHapticCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((ViewHapticCoroutine) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // Haptic constant 17 needs API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            this.$view.performHapticFeedback(17);
        }
        return dr.D_2.a;
    }
}

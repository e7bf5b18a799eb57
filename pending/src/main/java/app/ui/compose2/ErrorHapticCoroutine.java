/*
 * Coroutine body that, given a captured error and view, performs haptic feedback constant 17 on
 * the view only when the error is a SignUtil and the device reports API 30 or newer. create builds
 * a fresh instance with the same error and view bound to the new continuation, and invoke runs
 * that instance's invokeSuspend at once. The body never suspends: after passing the incoming
 * result to d5_2.b it returns dr.D_2.a.
 */
package app.ui.compose2;

import Os.D_2;

import android.os.Build;
import android.view.View;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import verification.SignUtil;

public final class ErrorHapticCoroutine extends kr.j_2 implements Function2<D_2, ir.c_2, Object> {
    public final Throwable $error;
    public final View $view;

    public ErrorHapticCoroutine(Throwable th, View view, ir.c_2 continuation) {
        super(2, continuation);
        this.$error = th;
        this.$view = view;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        ErrorHapticCoroutine errorHapticCoroutine = new ErrorHapticCoroutine(this.$error, this.$view, continuation);
        return errorHapticCoroutine;
    }

    @Override
    public final Object invoke(D_2 coroutineScope, ir.c_2 continuation) {
        return ((ErrorHapticCoroutine) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // The SDK check runs second, so on older devices a SignUtil error still does nothing.
        Throwable th = this.$error;
        // Haptic constant 17 needs API 30.
        if ((th instanceof SignUtil) && Build.VERSION.SDK_INT >= 30) {
            this.$view.performHapticFeedback(17);
        }
        return dr.D_2.a;
    }
}

package app.ui.compose2;

import Os.D_2;

import android.os.Build;
import android.view.View;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Gives haptic feedback on the view whenever the API level allows, with no other condition.
 */
public final class ViewHapticCoroutine extends kr.j_2 implements Function2<D_2, ir.c_2, Object> {
    public final View $view;

    public ViewHapticCoroutine(View view, ir.c_2 continuation) {
        super(2, continuation);
        this.$view = view;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        // Each start creates a fresh instance bound to the same view.
        ViewHapticCoroutine viewHapticCoroutine = new ViewHapticCoroutine(this.$view, continuation);
        return viewHapticCoroutine;
    }

    @Override
    public final Object invoke(D_2 coroutineScope, ir.c_2 continuation) {
        return ((ViewHapticCoroutine) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // Haptic constant 17 needs API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            this.$view.performHapticFeedback(17);
        }
        // Never suspends and always returns Unit.
        return dr.D_2.a;
    }
}

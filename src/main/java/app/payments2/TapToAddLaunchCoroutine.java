/*
 * Suspend lambda holding a TapToAddActivity and one SystemBarStyle, which it applies to the
 * activity's system bars when its body runs. invoke builds a fresh copy through create and runs
 * the body on that copy straight away.
 */
package app.payments2;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import com.stripe.android.common.taptoadd.TapToAddActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.bridge7.d5_2;

/**
 * Calls EdgeToEdge.enable with the activity and launcher, then completes without suspending.
 */
public final class TapToAddLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TapToAddActivity activity;
    public final SystemBarStyle launcher;

    public TapToAddLaunchCoroutine(TapToAddActivity activity, SystemBarStyle launcher, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.launcher = launcher;
    }

    /**
     * The scope argument is ignored; the copy keeps the same activity and style, so every run
     * applies identical settings.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TapToAddLaunchCoroutine(activity, launcher, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        TapToAddLaunchCoroutine coroutine = (TapToAddLaunchCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // invoke always returns Unit and ignores what invokeSuspend returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        TapToAddActivity tapToAddActivity = activity;
        SystemBarStyle launcher = this.launcher;
        // The same style is passed as both the status bar and the navigation bar argument of
        // EdgeToEdge.enable, so both bars get one look.
        EdgeToEdge.enable(tapToAddActivity, launcher, launcher);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting throws ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}

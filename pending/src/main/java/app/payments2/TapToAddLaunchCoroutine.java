package app.payments2;

import com.stripe.android.common.taptoadd.TapToAddActivity;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Calls e.n.a with the activity and launcher, then completes without suspending.
 */
public final class TapToAddLaunchCoroutine extends kr.j_2 implements Function2 {
    public final TapToAddActivity activity;
    public final e.C_2 launcher;

    public TapToAddLaunchCoroutine(TapToAddActivity activity, e.C_2 launcher, ir.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        // The scope argument is dropped, because the body never uses it.
        return new TapToAddLaunchCoroutine(activity, launcher, continuation);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        TapToAddLaunchCoroutine coroutine = (TapToAddLaunchCoroutine) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        // invoke always returns dr.D_2.a and ignores what invokeSuspend returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        TapToAddActivity tapToAddActivity = activity;
        e.C_2 launcher = this.launcher;
        // The same launcher goes in both of the last two positions.
        e.n.a(tapToAddActivity, launcher, launcher);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}

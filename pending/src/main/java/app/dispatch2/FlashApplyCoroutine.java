/*
 * Runs, as a coroutine body, the step that turns on the configurator's screen flash with an expiry
 * time. It computes that expiry at run time, calls ScreenFlash.apply with the stored callback, and
 * writes a debug log line under the CXCP tag. The body has no suspension point, so it completes in
 * one pass.
 */
package app.dispatch2;

import android.util.Log;

import app.callback.Callback;
import app.camera.ScreenFlash;
import app.ui.support.TaggedLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlashApplyCoroutine extends SuspendLambda implements Function2 {
    public final Callback $onApply;
    public final long $span;
    public final CaptureSessionConfigurator this$0;

    /**
     * The span is a duration in milliseconds that is added to the wall clock when the body runs,
     * not when it is created.
     */
    public FlashApplyCoroutine(long span, CaptureSessionConfigurator configurator, Callback onApply, Continuation continuation) {
        super(2, continuation);
        this.$span = span;
        this.this$0 = configurator;
        this.$onApply = onApply;
    }

    /**
     * Copies the three captured values into a fresh instance; the scope argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlashApplyCoroutine(this.$span, this.this$0, this.$onApply, continuation);
    }

    /**
     * Runs the body at once and discards what it returns, so callers always get Unit.
     */
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        FlashApplyCoroutine coroutine = (FlashApplyCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, this rethrows it before any flash work is done.
        ResultKt.throwOnFailure(obj);
        // For example, a span of 3000 read at a clock of 1,000,000 gives an expiry of 1,003,000.
        long currentTimeMillis = System.currentTimeMillis() + this.$span;
        // The screenFlash field is read at run time, so a flash set or cleared after creation is
        // the one used.
        ScreenFlash screenFlash = this.this$0.screenFlash;
        if (screenFlash != null) {
            screenFlash.apply(currentTimeMillis, this.$onApply);
        }
        if (TaggedLogger.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "applyScreenFlash: ScreenFlash.apply() invoked, expirationTimeMillis = " + currentTimeMillis);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }
}

/*
 * Runs, as a coroutine body, the step that clears the configurator's screen flash after capture.
 * It calls ScreenFlash.clear when a flash is set and then writes a debug log line under the CXCP
 * tag. The body has no suspension point and always returns Unit.
 */
package app.dispatch2;

import android.util.Log;

import app.camera.ScreenFlash;
import app.ui.support.TaggedLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenFlashClearCoroutine extends SuspendLambda implements Function2 {
    public final CaptureSessionConfigurator this$0;

    /**
     * Only the configurator is captured; the flash itself is looked up when the body runs.
     */
    public ScreenFlashClearCoroutine(CaptureSessionConfigurator configurator, Continuation continuation) {
        super(2, continuation);
        this.this$0 = configurator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenFlashClearCoroutine(this.this$0, continuation);
    }

    /**
     * Runs the body at once and drops its result, returning Unit to the caller.
     */
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        ScreenFlashClearCoroutine coroutine = (ScreenFlashClearCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result so that clearing is skipped when the previous step failed.
        ResultKt.throwOnFailure(obj);
        // Reading the field at run time means a flash set after this coroutine was made is still
        // the one cleared.
        ScreenFlash screenFlash = this.this$0.screenFlash;
        if (screenFlash != null) {
            screenFlash.clear();
        }
        if (TaggedLogger.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }
}

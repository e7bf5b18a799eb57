/*
 * Decides, as a coroutine body, whether a list of FlashSetting values calls for screen flash. It
 * feeds the range of each setting into a RangeCollector, builds the combined result, and compares
 * the upper end of its range with 30. The body has no suspension point and returns a Boolean.
 */
package app.dispatch2;

import app.camera.FlashSetting;
import app.cameraconfig.RangeCollector;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenFlashCheckCoroutine extends SuspendLambda implements Function2 {
    public final List $settings;
    public final CaptureNode this$0;

    /**
     * The settings list is read when the body runs, not copied at construction.
     */
    public ScreenFlashCheckCoroutine(CaptureNode captureNode, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = captureNode;
        this.$settings = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenFlashCheckCoroutine(this.this$0, this.$settings, continuation);
    }

    /**
     * Unlike the flash apply and clear bodies, this returns invokeSuspend's result, so callers get
     * the Boolean.
     */
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((ScreenFlashCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the list is walked.
        ResultKt.throwOnFailure(obj);
        RangeCollector rangeCollector = new RangeCollector();
        Iterator iterator = this.$settings.iterator();
        // Every setting is added in list order; none is skipped or filtered.
        while (iterator.hasNext()) {
            rangeCollector.add(((FlashSetting) iterator.next()).range);
        }
        // The test is strict. An upper bound of 30 yields false, and 31 yields true.
        return Boolean.valueOf(((Number) rangeCollector.build().range.get().getUpper()).intValue() > 30);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }
}

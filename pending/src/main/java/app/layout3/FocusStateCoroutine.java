/*
 * Runs a one-shot check that acts on the surface helper only when two observed states both read
 * true at the moment the body runs. invoke builds a fresh copy through create and runs its body at
 * once without suspending, then returns Unit. create keeps the captured helper and both states and
 * drops the scope argument. Because the states are read on every run, the outcome depends on when
 * the caller launches it.
 */
package app.layout3;

import continuation.ContinuationHandle;
import coroutines.WorkScope;
import focus.SurfaceHelper;
import intrinsics.SuspendState;
import kotlin.jvm.functions.Function2;
import lang.UnitValue;
import result.ResultChecks;
import app.compose.MutableStateBox;
import suspend.SuspendBlock;

public final class FocusStateCoroutine extends SuspendBlock implements Function2 {
    public final SurfaceHelper surfaceHelper;
    public final MutableStateBox shouldFocusState;
    public final MutableStateBox readyState;

    public FocusStateCoroutine(SurfaceHelper surfaceHelper, MutableStateBox shouldFocusState, MutableStateBox readyState, ContinuationHandle continuation) {
        super(2, continuation);
        this.surfaceHelper = surfaceHelper;
        this.shouldFocusState = shouldFocusState;
        this.readyState = readyState;
    }

    @Override // suspend.SuspendBlock
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The scope argument is not kept, because the body never reads it.
        return new FocusStateCoroutine(this.surfaceHelper, this.shouldFocusState, this.readyState, continuation);
    }

    public final Object invoke(WorkScope scope, ContinuationHandle continuation) {
        FocusStateCoroutine focusStateCoroutine = (FocusStateCoroutine) create(scope, continuation);
        UnitValue unit = UnitValue.instance;
        focusStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // If either box reads false nothing happens, and the second box is read only when the
        // first one is true.
        if (((Boolean) this.shouldFocusState.getValue()).booleanValue() && ((Boolean) this.readyState.getValue()).booleanValue()) {
            com.bumptech.glide.f_2.a(this.surfaceHelper, 1);
        }
        return UnitValue.instance;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        return invoke((WorkScope) p1, (ContinuationHandle) p2);
    }
}

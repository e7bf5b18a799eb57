/*
 * Once started, registers a completion callback on the job of the coroutine scope it runs in, so
 * that a dispatcher wrapping the dismisser fires when that job finishes. Callers go through
 * invoke, which builds a fresh copy bound to the scope through create and runs its body at once.
 * The body never suspends and returns Unit.
 */
package app.layout3;

import app.dispatch7.LambdaDispatcher;
import continuation.ContinuationHandle;
import coroutines.CoroutineUtils;
import coroutines.WorkScope;
import focus.Dismisser;
import intrinsics.SuspendState;
import kotlin.jvm.functions.Function2;
import lang.UnitValue;
import result.ResultChecks;
import suspend.SuspendBlock;

public final class ClearStateCoroutine extends SuspendBlock implements Function2 {
    /**
     * Set only by create, since the constructor leaves it null, so invokeSuspend must run on an
     * instance made by create.
     */
    public Object scope;
    public final Dismisser dismisser;

    public ClearStateCoroutine(Dismisser dismisser, ContinuationHandle continuation) {
        super(2, continuation);
        this.dismisser = dismisser;
    }

    @Override // suspend.SuspendBlock
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ClearStateCoroutine clearStateCoroutine = new ClearStateCoroutine(this.dismisser, continuation);
        clearStateCoroutine.scope = obj;
        return clearStateCoroutine;
    }

    public final Object invoke(WorkScope workScope, ContinuationHandle continuation) {
        ClearStateCoroutine clearStateCoroutine = (ClearStateCoroutine) create(workScope, continuation);
        UnitValue unit = UnitValue.instance;
        clearStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        WorkScope workScope = (WorkScope) this.scope;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The handler is attached to the job found in the scope's context rather than run now, and
        // it fires only when that job completes.
        CoroutineUtils.jobOf(workScope.getContext()).onCompletion(new LambdaDispatcher(20, this.dismisser));
        return UnitValue.instance;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((WorkScope) obj, (ContinuationHandle) obj2);
    }
}

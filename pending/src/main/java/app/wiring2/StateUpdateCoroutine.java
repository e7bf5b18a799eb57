/*
 * Coroutine body that, for each ParcelableState it receives, rewrites the owner's ScreenUiState
 * with a flag taken from the owner's button state or, when that is null, from the new value and
 * the processing flag. The typed invoke makes a new instance through create carrying the value,
 * then runs invokeSuspend at once; the body never suspends and returns Unit.
 */
package app.wiring2;

import app.ui2.ButtonUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import payment.processing.ParcelableState;

/* Recomputes the owner's enabled flag whenever a new value arrives. */
public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create, so each instance handles one value and concurrent invocations never
     * share it.
     */
    public Object pendingValue;

    public final ScreenViewModel owner;

    public StateUpdateCoroutine(final ScreenViewModel owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object pendingValue, final Continuation continuation) {
        final StateUpdateCoroutine data = new StateUpdateCoroutine(this.owner, continuation);
        data.pendingValue = pendingValue;
        return data;
    }

    @Override
    public Object invoke(final Object object, final Object object2) {
        return this.invoke((ParcelableState)object, (Continuation)object2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final ParcelableState latest = (ParcelableState)this.pendingValue;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; invoke passes Unit, so this check passes on
        // that path.
        ResultKt.throwOnFailure(result);
        /* Retry until the state is swapped atomically. */
        while (true) {
            final Object value = this.owner.state.getValue();
            final ScreenUiState stateForUpdate = (ScreenUiState)value;
            final ButtonUiState temp = this.owner.buttonState;
            // Worked cases: buttonState null, latest non-null, processing false gives true;
            // processing true or latest null gives false; a non-null buttonState overrides both
            // with its enabled value. compareAndSet fails if another writer changed state after
            // the read, and the loop retries with the fresh value.
            if (this.owner.state.compareAndSet(value, ScreenUiState.copy(stateForUpdate, null, (temp != null) ? temp.enabled : (latest != null && !stateForUpdate.processing), null, false, null, null, null, 253))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(final ParcelableState parcelableState, final Continuation continuation) {
        return ((StateUpdateCoroutine)this.create(parcelableState, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

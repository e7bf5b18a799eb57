/*
 * A suspend lambda that reads the current boolean from a RememberedValue and passes it to the
 * callback held in a StateHolder; it does nothing when the holder is null. invoke builds a fresh
 * copy through create and runs its body at once, so each run reads the state anew.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import runtime.RememberedValue;

import app.bridge7.d5_2;

public final class RefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateHolder $callbackHolder;
    public final RememberedValue $state;

    public RefreshEffect(StateHolder stateHolder, RememberedValue state, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation signature of invoke.
        super(2, continuation);
        this.$callbackHolder = stateHolder;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEffect(this.$callbackHolder, this.$state, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        RefreshEffect refreshEffect = (RefreshEffect) create(coroutineScope, continuation);
        Unit unit = dr.D_2.a;
        // The body never suspends and always yields Unit, so invoke returns Unit directly.
        refreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        StateHolder stateHolder = this.$callbackHolder;
        if (stateHolder != null) {
            // The value is read when the lambda runs, not when it is created; for example, a state
            // that has become true since creation passes true.
            boolean current = this.$state.booleanValue();
            stateHolder.callback.invoke(Boolean.valueOf(current));
        }
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}

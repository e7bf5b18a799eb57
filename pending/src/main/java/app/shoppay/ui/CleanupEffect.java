/*
 * A one-shot coroutine body that drops a SharedGroup from its controller's registry once the group
 * holds no states. create copies the group and entry into a new instance bound to a new
 * continuation, and invoke(scope, continuation) builds that copy and runs its body at once.
 */
package app.shoppay.ui;

import coroutinecore.Continuation;

import coroutineimpl.ContinuationImpl;

import coroutineintrinsics.CoroutineSingletons;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import runtime.Unit;

import util.ResultKt;

public final class CleanupEffect extends ContinuationImpl implements Function2 {
    public final SharedGroup group;
    public final NavigationEntryState entry;

    public CleanupEffect(SharedGroup sharedGroup, NavigationEntryState navigationEntryState, Continuation continuation) {
        super(2, continuation);
        this.group = sharedGroup;
        this.entry = navigationEntryState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanupEffect(this.group, this.entry, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        CleanupEffect cleanupEffect = (CleanupEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned directly rather than the suspend marker.
        cleanupEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedGroup sharedGroup = this.group;
        // An empty group is dropped from its controller's registry
        if (sharedGroup.getStates().isEmpty()) {
            sharedGroup.controller.registry.remove(sharedGroup.key);
        }
        return Unit.INSTANCE;
    }

    /**
     * Untyped entry point for Function2; the casts fail if the arguments are not a CoroutineScope
     * and a Continuation.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}

/*
 * Runs a one-shot coroutine body that routes to the value held in its ButtonSettings and then
 * dispatches a new MessageMapper. create copies the captured settings, router and dispatcher into
 * a fresh instance bound to the given continuation. invoke(scope, continuation) builds that copy,
 * runs its body at once with Unit, and always returns Unit.
 */
package paymentsheet.ui;

import kotlin.jvm.functions.Function2;

import app.result.ResultKt;

import app.navigation.Router;

import app.coroutines.impl.ContinuationImpl;

import app.coroutines.Continuation;

import app.coroutines.core.CoroutineScope;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.core.Unit;

import app.errors.NoWhenBranchException;

import messaging.MessageMapper;

public final class SuspendLambdaEffect extends ContinuationImpl implements Function2 {
    public final ButtonSettings settings;
    public final Router router;
    public final Dispatcher dispatcher;

    public SuspendLambdaEffect(ButtonSettings buttonSettings, Router router, Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.settings = buttonSettings;
        this.router = router;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendLambdaEffect(this.settings, this.router, this.dispatcher, continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        SuspendLambdaEffect effect = (SuspendLambdaEffect) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not returned; invoke yields Unit regardless.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.ensureSuccess(obj);
        ButtonSettings buttonSettings = this.settings;
        // settings is declared as ButtonSettings, so this check fails only when it is null, which
        // throws NoWhenBranchException before any routing.
        if (!(buttonSettings instanceof ButtonSettings)) {
            throw new NoWhenBranchException();
        }
        // Routing happens before the dispatch, so if route throws, no message is dispatched.
        this.router.route(buttonSettings.value);
        this.dispatcher.dispatch(new MessageMapper(21));
        return Unit.INSTANCE;
    }
}

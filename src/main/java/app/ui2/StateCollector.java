/*
 * Runs as a suspend lambda that hands each CollectionStateValue it receives to action. create
 * copies the lambda for a new continuation and stores the received value in state. invoke runs
 * that copy's invokeSuspend at once, so each call sees its own value. invokeSuspend calls action
 * once and returns dr.D_2.a without suspending.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create; an instance built directly by the constructor leaves it null.
     */
    public Object state;
    public final Function1 action;

    public StateCollector(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.action = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.action, continuation);
        stateCollector.state = obj;
        return stateCollector;
    }

    public final Object invoke(CollectionStateValue collectionStateValue, Continuation continuation) {
        return ((StateCollector) create(collectionStateValue, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionStateValue collectionStateValue = (CollectionStateValue) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // The value is cast back from state, which create filled, not from the obj argument.
        this.action.invoke(collectionStateValue);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CollectionStateValue) obj, (Continuation) obj2);
    }
}

/*
 * Suspend lambda that reports whether the value it is invoked with is a ControllerCallbackWrapper,
 * returning a boxed Boolean without ever suspending. The typed invoke creates a fresh instance
 * through create, which stores the argument in L$0, then runs its body with Unit as the resumed
 * value.
 */
package app.payment;

import app.bridge7.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AuthStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public AuthStateCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override  // BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Copies always get arity 2, whatever arity this instance was constructed with.
        AuthStateCheck check = new AuthStateCheck(2, completion);
        check.L$0 = value;
        return check;
    }

    public final Object invoke(Object value, Continuation completion) {
        return ((AuthStateCheck)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object state = this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resumed value is rethrown before the type check runs.
        ResultKt.throwOnFailure($result);
        return Boolean.valueOf(state instanceof ControllerCallbackWrapper);
    }

    /**
     * Untyped Function2 bridge; it casts the second argument to a Continuation and delegates.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        return this.invoke(value, (Continuation)completion);
    }
}

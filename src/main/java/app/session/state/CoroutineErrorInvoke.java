/*
 * No-op suspend block over a Throwable. create makes a fresh instance bound to the given
 * continuation. invoke builds one and runs its body at once. The body only passes the resume value
 * to d5_2.b before completing with kotlin.Unit.
 */
package app.session.state;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class CoroutineErrorInvoke extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored, so the new instance keeps no reference to the error.
        return new CoroutineErrorInvoke(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry: the first argument must be a Throwable and the second a
        // Continuation, or the cast throws.
        return invoke((Throwable) obj, (kotlin.coroutines.Continuation) obj2);
    }

    public final Object invoke(Throwable th, kotlin.coroutines.Continuation continuation) {
        CoroutineErrorInvoke coroutineErrorInvokeCreate = (CoroutineErrorInvoke) create(th, continuation);
        kotlin.Unit unit = dr.D_2.a;
        // The body runs on the new copy with kotlin.Unit as its resume value, and Unit is returned
        // whatever invokeSuspend gives back.
        coroutineErrorInvokeCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        return dr.D_2.a;
    }

    /**
     * The arity goes to SuspendLambda; create always passes 2, matching the two parameters of
     * invoke.
     */
    public CoroutineErrorInvoke(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}

/*
 * No-op suspend block over any value. create makes a fresh instance, and invoke runs that copy's
 * body at once. The body only passes the resume value to d5_2.b and finishes with kotlin.Unit.
 */
package app.session.state;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class CoroutineInvoke extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The input object is dropped, and only the continuation is carried into the new instance.
        return new CoroutineInvoke(2, continuation);
    }

    public final Object invoke(Object obj, kotlin.coroutines.Continuation continuation) {
        CoroutineInvoke coroutineInvokeCreate = (CoroutineInvoke) create(obj, continuation);
        kotlin.Unit unit = dr.D_2.a;
        // The body runs right away on the copy, and invoke returns kotlin.Unit regardless of the
        // body's own return value.
        coroutineInvokeCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the continuation argument is cast, so a non-Continuation second argument throws
        // ClassCastException.
        return invoke(obj, (kotlin.coroutines.Continuation) obj2);
    }

    public CoroutineInvoke(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}

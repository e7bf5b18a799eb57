package coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kr.c_2;

public final class InvokeSuspendContinuationJ extends c_2 {
    public Object result;
    public int label;
    public final Hj.a_2 owner;

    public InvokeSuspendContinuationJ(Hj.a_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for owner.j, which reads label and result from this
        // object.
        this.label |= Integer.MIN_VALUE;
        Object j = this.owner.j(null, this);
        // The suspended marker passes through unchanged; any other result is boxed as Kotlin's Result.
        return j == CoroutineSingletons.COROUTINE_SUSPENDED ? j : ResultCalls.box(j);
    }
}

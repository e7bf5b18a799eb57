/*
 * Suspend lambda that records, in the ConfigBuilder's stateValue, whether the latest CvcState is
 * anything other than CvcEmpty. It rewrites the LinkAuthState's data with that flag inside a
 * read-then-set retry loop. create stores the incoming CvcState in event, and invoke runs
 * invokeSuspend at once.
 */
package app.payment.state;

import confirmation.ConfigBuilder;
import cvc.CvcEmpty;
import cvc.CvcState;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class StateResetCoroutine extends kr.j_2 implements Function2 {
    public Object event;
    public final ConfigBuilder interactor;

    public StateResetCoroutine(ConfigBuilder configBuilder, ir.c_2 continuation) {
        super(2, continuation);
        this.interactor = configBuilder;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        StateResetCoroutine stateResetCoroutine = new StateResetCoroutine(this.interactor, continuation);
        stateResetCoroutine.event = obj;
        return stateResetCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CvcState) obj, (ir.c_2) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CvcState cvcState = (CvcState) this.event;
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Rs.x0_2 stateFlow = (Rs.x0_2) this.interactor.stateValue;
        Object value;
        LinkAuthState linkAuthState;
        // Each pass rereads the value and builds the copy from it, repeating while k returns
        // false. CvcEmpty yields false for the flag, and any other CvcState yields true.
        do {
            value = stateFlow.getValue();
            linkAuthState = (LinkAuthState) value;
        } while (!stateFlow.k(value, LinkAuthState.copy(linkAuthState,
                LinkAuthData.copy(linkAuthState.data, null, !(cvcState instanceof CvcEmpty), 7), null, null, 55)));
        return dr.D_2.a;
    }

    public final Object invoke(CvcState cvcState, ir.c_2 continuation) {
        return ((StateResetCoroutine) create(cvcState, continuation)).invokeSuspend(dr.D_2.a);
    }
}

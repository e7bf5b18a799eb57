/*
 * Coroutine body that resets part of the owner's SelectionState. It copies the current value with
 * a fixed trailing int and writes it back through m(null, ...). create builds a fresh instance
 * bound to the same owner, and the typed invoke creates one and runs invokeSuspend at once.
 * invokeSuspend never returns the suspended marker, so every path yields unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class ResetStateCoroutine extends kr.j_2 implements Function2 {
    public final SelectionViewModel owner;

    public ResetStateCoroutine(SelectionViewModel selectionViewModel, ir.c_2 continuation) {
        super(2, continuation);
        this.owner = selectionViewModel;
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 continuation) {
        return new ResetStateCoroutine(this.owner, continuation);
    }

    public final Object invoke(Os.D_2 scope, ir.c_2 continuation) {
        ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create(scope, continuation);
        dr.D_2 unit = dr.D_2.a;
        // The result of invokeSuspend is discarded; since it always returns unit, nothing is lost.
        resetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        // d5_2.b is applied to the incoming result before any state is read or written.
        d5_2.b(result);
        Rs.x0_2 flow = this.owner.selectionFlow;
        // The copy starts from the flow's current value, so fields outside those the trailing int
        // covers carry over unchanged.
        SelectionState current = SelectionState.copy((SelectionState) flow.getValue(), null, null, null, null, false, null, 447);
        flow.getClass();
        flow.m(null, current);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return invoke((Os.D_2) arg1, (ir.c_2) arg2);
    }
}

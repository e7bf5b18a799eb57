/*
 * Runs once for each FlowState it receives: create copies the state into a fresh instance, and
 * invokeSuspend sends that state's event details to the DetailsUpdater taken from the component's
 * screenProvider. No step suspends, so invoke runs the body directly and returns the unit value.
 */
package app.flow;

import app.checkout.DetailsUpdater;
import app.sheet.EventDetails;
import app.sheet.SheetSelection;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;
import payment.sheet.Event;

public final class ProcessStateLoader extends kr.j_2 implements Function2 {


    public final FlowViewModel owner;
    public Object state;

    public ProcessStateLoader(FlowViewModel flowViewModel, ir.c_2 completion) {
        super(2, completion);
        owner = flowViewModel;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 completion) {
        ProcessStateLoader loader = new ProcessStateLoader(this.owner, completion);
        loader.state = obj;
        return loader;
    }

    public final Object invoke(FlowState flowState, ir.c_2 completion) {
        ProcessStateLoader loader = (ProcessStateLoader) create(flowState, completion);
        dr.D_2 unit = dr.D_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowState flowState = (FlowState) this.state;
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        DetailsUpdater updater = (DetailsUpdater) this.owner.component.screenProvider.get();
        SheetSelection selection;
        Event event;
        EventDetails details;
        // A missing link anywhere in state, selection and event clears the details: a null
        // FlowState or a selection without an event still calls update, with null.
        if (flowState != null && (selection = flowState.selection) != null && (event = selection.event) != null) {
            details = event.details;
        } else {
            details = null;
        }
        updater.update(details);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((FlowState) p1, (ir.c_2) p2);
    }
}

package app.payment.state;

import app.model.PaymentSessionHelper;
import app.session.label.LabelProvider;
import cards.CardBrand;
import cvc.CvcEvent;
import cvc.LinkCheckedValue;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

/**
 * Handles a CVC event by rebuilding the shared state with only the primary button's enabled flag
 * changed.
 */
public final class StateUpdateCoroutine extends kr.j_2 implements Function2 {
    public Object event;
    public final PaymentSessionHelper interactor;

    public StateUpdateCoroutine(PaymentSessionHelper paymentSessionHelper, ir.c_2 continuation) {
        super(2, continuation);
        this.interactor = paymentSessionHelper;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.interactor, continuation);
        stateUpdateCoroutine.event = obj;
        return stateUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CvcEvent) obj, (ir.c_2) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CvcEvent cvcEvent = (CvcEvent) this.event;
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Rs.x0_2 stateFlow = (Rs.x0_2) this.interactor.listener;
        Object value;
        PrimaryButton2 primaryButton;
        CardBrand cardBrand;
        String str;
        LabelProvider labelProvider;
        FormState formState;
        // Loops until k accepts the rebuilt value against the value it was built from. Each retry
        // re-reads the latest state, so a concurrent change is never overwritten.
        do {
            value = stateFlow.getValue();
            State2 state2 = (State2) value;
            PrimaryButton2 currentButton = state2.primaryButton;
            // With no button present, the new state keeps a null button.
            if (currentButton != null) {
                // A LinkCheckedValue disables the button; any other event enables it.
                boolean enabled = !(cvcEvent instanceof LinkCheckedValue);
                LabelProvider label = currentButton.label;
                primaryButton = new PrimaryButton2(label, enabled);
            } else {
                primaryButton = null;
            }
            cardBrand = state2.cardBrand;
            str = state2.last4;
            labelProvider = state2.title;
            formState = state2.form;
        } while (!stateFlow.k(value, new State2(cardBrand, str, labelProvider, primaryButton, formState)));
        return dr.D_2.a;
    }

    public final Object invoke(CvcEvent cvcEvent, ir.c_2 continuation) {
        return ((StateUpdateCoroutine) create(cvcEvent, continuation)).invokeSuspend(dr.D_2.a);
    }
}

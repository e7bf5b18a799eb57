/*
 * Suspend lambda that updates the primary button in the PaymentSessionHelper's listener flow when
 * a CvcEvent arrives. A LinkCheckedValue disables the button, any other event enables it, and the
 * card brand, last4, title and form are carried over unchanged. create stores the incoming event,
 * and invoke runs invokeSuspend at once.
 */
package app.payment.state;

import app.model.PaymentSessionHelper;
import app.session.label.LabelProvider;
import com.stripe.android.model.CardBrand;
import cvc.CvcEvent;
import cvc.LinkCheckedValue;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final PaymentSessionHelper interactor;

    public StateUpdateCoroutine(PaymentSessionHelper paymentSessionHelper, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.interactor = paymentSessionHelper;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.interactor, continuation);
        stateUpdateCoroutine.event = obj;
        return stateUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CvcEvent) obj, (kotlin.coroutines.Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CvcEvent cvcEvent = (CvcEvent) this.event;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) this.interactor.listener;
        Object value;
        PrimaryButton2 primaryButton;
        CardBrand cardBrand;
        String str;
        LabelProvider labelProvider;
        FormElements formState;
        // Loops until compareAndSet accepts the rebuilt value against the value it was built from. Each retry
        // re-reads the latest state, so a concurrent change is never overwritten.
        do {
            value = stateFlow.getValue();
            State2 state2 = (State2) value;
            PrimaryButton2 currentButton = state2.getPrimaryButton();
            // A state without a primary button keeps none, whatever the event. Otherwise a new
            // PrimaryButton2 keeps the old label: for example, an enabled button labelled L that
            // meets a LinkCheckedValue comes out labelled L and disabled.
            if (currentButton != null) {
                boolean enabled = !(cvcEvent instanceof LinkCheckedValue);
                LabelProvider label = currentButton.getLabel();
                primaryButton = new PrimaryButton2(label, enabled);
            } else {
                primaryButton = null;
            }
            // These fields are read inside the loop, so a retry picks up values written by another
            // update.
            cardBrand = state2.getCardBrand();
            str = state2.getLast4();
            labelProvider = state2.getTitle();
            formState = state2.getForm();
        } while (!stateFlow.compareAndSet(value, new State2(cardBrand, str, labelProvider, primaryButton, formState)));
        return dr.D_2.a;
    }

    public final Object invoke(CvcEvent cvcEvent, kotlin.coroutines.Continuation continuation) {
        return ((StateUpdateCoroutine) create(cvcEvent, continuation)).invokeSuspend(dr.D_2.a);
    }
}

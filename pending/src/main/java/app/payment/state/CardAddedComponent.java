/*
 * Screen component for the card-added view. content collects the interactor's buffer as a State2
 * and renders it with Registration.showCardAdded, along with two NavigationAction callbacks that
 * send ButtonSettings and ButtonTheme back to the same interactor. Equality and hashing rest on
 * the interactor alone, so two components that wrap one interactor compare equal.
 */
package app.payment.state;

import app.bacs.ComposableWrapper;
import app.flow2.DeferredFlow;
import app.generated.LambdaDispatcher;
import app.model.PaymentSessionHelper;
import app.ui.support.ComposeStates;
import app.ui.support.ScreenUtils;
import kotlin.jvm.functions.Function0;
import app.compose.z0;

public final class CardAddedComponent extends ErrorScreen {
    public final PaymentSessionHelper interactor;
    public final DeferredFlow scope;

    public CardAddedComponent(PaymentSessionHelper paymentSessionHelper) {
        this.interactor = paymentSessionHelper;
        // scope is built once here from the interactor's buffer and a LambdaDispatcher bound to
        // this component, and navigationState returns that same object on every call.
        this.scope = ScreenUtils.deferred((Rs.f0_2) paymentSessionHelper.buffer, new LambdaDispatcher(27, this));
    }

    @Override
    public final void content(y1.m composer, int i) {
        int i2;
        int i4;
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        composerImpl.Y(1123442808);
        // When bits 2 and 4 of i are clear, 4 is ORed in if composerImpl.f(Q0.B_2.a) is true, else
        // 2. When bits 16 and 32 are clear, 32 or 16 follows from composerImpl.h(this). With i = 0
        // and both checks true, i2 = 36, and 36 & 19 = 0, not 18, so the second argument to O is
        // true. With both checks false, i2 = 18 and that argument is false.
        if ((i & 6) == 0) {
            if (composerImpl.f(Q0.B_2.a)) {
                i4 = 4;
                i2 = i | i4;
            } else {
                i2 = i | 2;
            }
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(this) ? 32 : 16;
        }
        if (composerImpl.O(i2 & 1, (i2 & 19) != 18)) {
            State2 state2 = (State2) ComposeStates.collectAsStateWithEffect((Rs.f0_2) this.interactor.buffer, composerImpl, 0).getValue();
            boolean changed = composerImpl.h(this);
            Object nextSlot2 = composerImpl.L();
            y1.d_2 empty = y1.l_2.a;
            // The callback is rebuilt and handed to h0 only when h(this) is true or L() returned
            // y1.l_2.a; otherwise the object from L() is reused.
            if (changed || nextSlot2 == empty) {
                nextSlot2 = new NavigationAction(this, 1);
                composerImpl.h0(nextSlot2);
            }
            Function0 function0 = (Function0) nextSlot2;
            boolean changed2 = composerImpl.h(this);
            Object nextSlot3 = composerImpl.L();
            if (changed2 || nextSlot3 == empty) {
                nextSlot3 = new NavigationAction(this, 2);
                composerImpl.h0(nextSlot3);
            }
            // Only bits 2, 4 and 8 of i2 reach showCardAdded, so i2 = 36 passes 4.
            Registration.showCardAdded(state2, function0, (Function0) nextSlot3, composerImpl, i2 & 14);
        } else {
            composerImpl.R();
        }
        z0 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(this, i, 9);
        }
    }

    @Override
    public final void close() {
        Os.G_2.g((Ts.d_2) this.interactor.handler, null);
    }

    @Override
    public final Rs.v0_2 navigationState() {
        return this.scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardAddedComponent)) {
            return false;
        }
        return this.interactor.equals(((CardAddedComponent) obj).interactor);
    }

    @Override
    public final int hashCode() {
        return this.interactor.hashCode();
    }

    @Override
    public final String toString() {
        return "CardAdded(interactor=" + this.interactor + ")";
    }
}

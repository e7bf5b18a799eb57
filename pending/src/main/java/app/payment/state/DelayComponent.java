/*
 * Screen component that renders a card brand and a text, taken from the interactor's d and b
 * fields, through Registration.renderBrand. navigationState returns an observable of a StateHolder
 * that wraps a DefaultState. close uses the interactor's e field, and equality and hashing use the
 * interactor alone.
 */
package app.payment.state;

import app.bacs.ComposableWrapper;
import app.ui.support.ScreenUtils;
import cards.CardBrand;
import app.compose.z0;

public final class DelayComponent extends ErrorScreen {
    public final com.google.firebase.messaging.u_2 interactor;
    public final Rs.f0_2 scope;

    public DelayComponent(com.google.firebase.messaging.u_2 slotHolder) {
        this.interactor = slotHolder;
        // Each component gets its own StateHolder and DefaultState, built once here.
        this.scope = ScreenUtils.observable(new StateHolder(new DefaultState()));
    }

    @Override
    public final void content(y1.m composer, int i) {
        int i2;
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        composerImpl.Y(-1446205915);
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(Q0.B_2.a) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(this) ? 32 : 16;
        }
        if (composerImpl.O(i2 & 1, (i2 & 19) != 18)) {
            com.google.firebase.messaging.u_2 slotHolder = this.interactor;
            // The casts throw ClassCastException if d is not a CardBrand or b is not a String.
            // Only i2 & 14 reaches renderBrand, so i2 = 36 passes 4.
            Registration.renderBrand((CardBrand) slotHolder.d, (String) slotHolder.b, composerImpl, i2 & 14);
        } else {
            composerImpl.R();
        }
        z0 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(this, i, 12);
        }
    }

    @Override
    public final void close() {
        Os.G_2.g((Ts.d_2) this.interactor.e, null);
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
        if (!(obj instanceof DelayComponent)) {
            return false;
        }
        return this.interactor.equals(((DelayComponent) obj).interactor);
    }

    @Override
    public final int hashCode() {
        return this.interactor.hashCode();
    }

    @Override
    public final String toString() {
        return "Delay(interactor=" + this.interactor + ")";
    }
}

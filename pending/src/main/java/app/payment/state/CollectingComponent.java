/*
 * Screen component that shows a fixed collecting view. content calls Registration.showCollecting
 * without reading any state from the interactor. navigationState returns an observable of
 * CollectingState.INSTANCE, built once in the constructor. Equality and hashing use only the
 * interactor.
 */
package app.payment.state;

import app.bacs.ComposableWrapper;
import app.ui.support.ScreenUtils;
import ui.scroll.ControllerState;
import app.compose.z0;

public final class CollectingComponent extends ErrorScreen {
    public final ControllerState interactor;
    public final Rs.f0_2 scope;

    public CollectingComponent(ControllerState controllerState) {
        this.interactor = controllerState;
        this.scope = ScreenUtils.observable(CollectingState.INSTANCE);
    }

    @Override
    public final void content(y1.m composer, int i) {
        int i2;
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        composerImpl.Y(-1957993784);
        // Only bits 2 and 4 of i are checked here. With i = 0 and composerImpl.f(Q0.B_2.a) false,
        // i2 = 2, and since 2 & 3 = 2, the second argument to O is false. With f true, i2 = 4 and
        // that argument is true.
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(Q0.B_2.a) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.O(i2 & 1, (i2 & 3) != 2)) {
            Registration.showCollecting(composerImpl, i2 & 14);
        } else {
            composerImpl.R();
        }
        z0 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(this, i, 10);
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
        if (!(obj instanceof CollectingComponent)) {
            return false;
        }
        return this.interactor.equals(((CollectingComponent) obj).interactor);
    }

    @Override
    public final int hashCode() {
        return this.interactor.hashCode();
    }

    @Override
    public final String toString() {
        return "Collecting(interactor=" + this.interactor + ")";
    }
}

/*
 * Screen component for the confirmation view. content collects the ConfigBuilder's observableState
 * as a LinkAuthState and passes it to Registration.showConfirmation, together with two
 * ConfirmationAction callbacks: id 1 dispatches ConfirmationDismissed and id 2 dispatches
 * RegistrationMode. close works on the builder's job field, and equality and hashing use the
 * builder alone.
 */
package app.payment.state;

import app.bacs.ComposableWrapper;
import app.flow2.DeferredFlow;
import app.generated.LambdaDispatcher;
import app.ui.support.ComposeStates;
import app.ui.support.ScreenUtils;
import confirmation.ConfigBuilder;
import kotlin.jvm.functions.Function0;
import app.compose.z0;

public final class ConfirmationComponent extends ErrorScreen {
    public final ConfigBuilder interactor;
    public final DeferredFlow scope;

    public ConfirmationComponent(ConfigBuilder configBuilder) {
        this.interactor = configBuilder;
        // scope is created once from the same observableState that content collects, so navigation
        // and body read one source.
        this.scope = ScreenUtils.deferred((Rs.f0_2) configBuilder.observableState, new LambdaDispatcher(28, this));
    }

    @Override
    public final void content(y1.m composer, int i) {
        int i2;
        int i4;
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        composerImpl.Y(-490723669);
        // Same flag arithmetic as the other screens. With i = 16 and composerImpl.f false, i2 =
        // 18, and 18 & 19 = 18 makes the second argument to O false. With i = 0 and both checks
        // true, i2 = 36 and the argument is true.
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
            LinkAuthState linkAuthState = (LinkAuthState) ComposeStates.collectAsStateWithEffect((Rs.f0_2) this.interactor.observableState, composerImpl, 0).getValue();
            boolean changed = composerImpl.h(this);
            Object nextSlot2 = composerImpl.L();
            y1.d_2 empty = y1.l_2.a;
            // Each callback is rebuilt and handed to h0 only when h(this) is true or L() gave back
            // y1.l_2.a; otherwise the earlier object from L() is reused.
            if (changed || nextSlot2 == empty) {
                nextSlot2 = new ConfirmationAction(this, 1);
                composerImpl.h0(nextSlot2);
            }
            Function0 function0 = (Function0) nextSlot2;
            boolean changed2 = composerImpl.h(this);
            Object nextSlot3 = composerImpl.L();
            if (changed2 || nextSlot3 == empty) {
                nextSlot3 = new ConfirmationAction(this, 2);
                composerImpl.h0(nextSlot3);
            }
            // i2 & 14 keeps only bits 2, 4 and 8 for showConfirmation.
            Registration.showConfirmation(linkAuthState, function0, (Function0) nextSlot3, composerImpl, i2 & 14);
        } else {
            composerImpl.R();
        }
        z0 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(this, i, 11);
        }
    }

    @Override
    public final void close() {
        Os.G_2.g((Ts.d_2) this.interactor.job, null);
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
        if (!(obj instanceof ConfirmationComponent)) {
            return false;
        }
        return this.interactor.equals(((ConfirmationComponent) obj).interactor);
    }

    @Override
    public final int hashCode() {
        return this.interactor.hashCode();
    }

    @Override
    public final String toString() {
        return "Confirmation(interactor=" + this.interactor + ")";
    }
}

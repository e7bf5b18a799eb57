/*
 * Captures the ten inputs of UiComponents.panel and replays that call when invoked with a
 * Composer. The inputs are the panel state, the navigator, three Function0 callbacks, a float, a
 * modifier, the payment methods supplier and the HTTP interface.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.panel.Navigator;
import app.panel.PanelState;
import app.modifier.ComposeModifier;
import payment.sheet.PaymentMethodsSupplier;
import app.data.HttpInterface;
import app.compose.Composer;
import app.compose.ChangedFlagsUtils;

import app.runtime.Unit;

public final class PanelContent implements Function2 {
    public final PanelState error;
    public final Navigator destination;
    public final Function0 onStartDestination;
    public final Function0 onErrorDialog;
    public final Function0 listeners;
    public final float memo;
    public final ComposeModifier state;
    public final PaymentMethodsSupplier value;
    public final HttpInterface supply;
    public final int changedFlags;

    /**
     * Every field is final and set only here, so one instance always replays the same arguments.
     */
    public PanelContent(PanelState error, Navigator destination, Function0 onStartDestination, Function0 onErrorDialog, Function0 listeners, float memo, ComposeModifier state, PaymentMethodsSupplier value, HttpInterface supply, int changedFlags) {
        this.error = error;
        this.destination = destination;
        this.onStartDestination = onStartDestination;
        this.onErrorDialog = onErrorDialog;
        this.listeners = listeners;
        this.memo = memo;
        this.state = state;
        this.value = value;
        this.supply = supply;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is unboxed and ignored. changedFlags always has bit 1 set before
     * updateChangedFlags, so 0 becomes 1. The other values are forwarded exactly as captured, in
     * constructor order.
     */
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        UiComponents.panel(this.error, this.destination, this.onStartDestination, this.onErrorDialog, this.listeners, this.memo, this.state, this.value, this.supply, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.a;
    }
}

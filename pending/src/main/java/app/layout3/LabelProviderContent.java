/*
 * Replays one of three label renderers for a stored LabelProvider as a (composer, int) function.
 * Type 0 draws CardPickerList's primary label, type 1 its secondary label, and any other type
 * PaymentStateHelper.renderLabel. Every branch ignores the incoming int and passes the stored
 * changed value, with bit 0 set, through updateChangedFlags.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import app.payment.state.PaymentStateHelper;
import app.session.label.LabelProvider;
import base.Unit;

import kotlin.jvm.functions.Function2;

public final class LabelProviderContent implements Function2 {
    public final int type;
    public final LabelProvider labelProvider;
    public final int changed;

    public LabelProviderContent(LabelProvider labelProvider, int changed, int type) {
        this.type = type;
        this.labelProvider = labelProvider;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int type = this.type;
        Composer composer = (Composer) composerValue;
        Integer num = (Integer) changedValue;
        switch (type) {
            case 0:
                num.intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardPickerList.renderPrimaryLabel(this.labelProvider, composer, flags);
                break;
            case 1:
                num.intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardPickerList.renderSecondaryLabel(this.labelProvider, composer, flags2);
                break;
            // Any type other than 0 or 1 lands here, so an unexpected value still renders
            // PaymentStateHelper's label instead of failing.
            default:
                num.intValue();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentStateHelper.renderLabel(this.labelProvider, composer, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}

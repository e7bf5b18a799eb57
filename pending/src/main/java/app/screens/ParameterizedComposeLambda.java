/*
 * Forwards a composer call to one of three content functions picked by kind, passing the stored
 * modifier, the onAction callback and the stored flags with bit 0 set through updateChangedFlags.
 * Kind 0 goes to ScreenParts, 1 to PaymentContent and any other value to SummaryContent.
 */
package app.screens;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import core.UnitValue;
import modifier.ComposeModifier;
import payment.PaymentContent;
import summary.SummaryContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposeLambda implements Function2 {
    public final int kind;
    public final ComposeModifier content;
    public final Function0 onAction;
    public final int flags;

    public ParameterizedComposeLambda(ComposeModifier contentComposable, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.content = contentComposable;
        this.onAction = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // flags | 1 forces bit 0 on, so stored flags 6 become 7; the caller's changed
                // value is ignored apart from its Integer cast.
                ScreenParts.content(ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.content, this.onAction, composer);
                break;
            case 1:
                PaymentContent.content(ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.content, this.onAction, composer);
                break;
            default:
                SummaryContent.content(ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.content, this.onAction, composer);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes kind at 0, so this form always renders ScreenParts.content.
     */
    public ParameterizedComposeLambda(Function0 function0, ComposeModifier contentComposable, int i) {
        this.kind = 0;
        this.onAction = function0;
        this.content = contentComposable;
        this.flags = i;
    }
}

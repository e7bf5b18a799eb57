/*
 * Holds the arguments for one of two render calls and repeats that call each time invoke runs with
 * a composer and an Integer. The constructor used fixes caseIndex, and caseIndex decides both the
 * branch and the runtime types that the Object fields custom and item must have.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.generated.A5_2;
import app.generated.B5_2;

public final class ComposeActionLambda implements Function2 {

    /**
     * Set to 0 or 1 only by the constructors and never changed, so an instance always takes the
     * same branch of invoke.
     */
    public final int caseIndex;
    public final Object custom;
    public final boolean enabled;
    public final Object item;
    public final O1.s_2 modifier;
    public final boolean selected;
    public final int changedBits;

    public ComposeActionLambda(boolean selected, boolean enabled, Q0.D0_2 custom, O1.s_2 modifier, I1.r_2 item, int changedBits) {
        this.caseIndex = 0;
        this.selected = selected;
        this.enabled = enabled;
        this.custom = custom;
        this.modifier = modifier;
        this.item = item;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Q0.D0_2 customValue = (Q0.D0_2) this.custom;
                I1.r_2 itemContent = (I1.r_2) this.item;
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // changedBits has its lowest bit forced on before y1.g_2.I, so 0 becomes 1 and 6
                // becomes 7.
                FormLayout.renderFooter(this.selected, this.enabled, customValue, this.modifier, itemContent, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            default: {
                Function0 customAction = (Function0) this.custom;
                A5_2 itemValue = (A5_2) this.item;
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // Takes the same fields as case 0 in a different order: custom and modifier come
                // before enabled here.
                B5_2.a(this.selected, customAction, this.modifier, this.enabled, itemValue, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
        }
    }

    public ComposeActionLambda(boolean selected, Function0 custom, O1.s_2 modifier, boolean enabled, A5_2 item, int changedBits) {
        this.caseIndex = 1;
        this.selected = selected;
        this.custom = custom;
        this.modifier = modifier;
        this.enabled = enabled;
        this.item = item;
        this.changedBits = changedBits;
    }
}

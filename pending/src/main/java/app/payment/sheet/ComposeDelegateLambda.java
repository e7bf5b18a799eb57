/*
 * Captures the arguments of one of two render calls and repeats the call when invoke receives a
 * composer and an Integer; it always returns dr.D_2.a. The constructor chosen sets caseIndex, and
 * with it the runtime types that the Object fields onClick, value, state and custom must hold for
 * the casts in invoke.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.form.CvcInputState;

import app.generated.t3_2;

public final class ComposeDelegateLambda implements Function2 {

    /**
     * 0 from the String constructor and 1 from the Function1 constructor; it never changes
     * afterwards.
     */
    public final int caseIndex;
    public final I1.r_2 content;
    public final boolean enabled;
    public final boolean selected;
    public final Object onClick;
    public final Object state;
    public final O1.s_2 style;
    public final Object value;
    public final Object custom;

    public ComposeDelegateLambda(boolean selected, boolean enabled, I1.r_2 content, String onClick, String value, String state, CvcInputState custom, O1.s_2 style, int flags) {
        this.caseIndex = 0;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.value = value;
        this.state = state;
        this.custom = custom;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            // In case 0, onClick, value and state hold strings that become the fourth to sixth
            // arguments of FormLayout.renderForm. This matches the call in ComposeBlockLambda case
            // 0, which passes a plain 0 where this passes y1.g_2.I(1).
            case 0: {
                String onClickText = (String) this.onClick;
                String valueText = (String) this.value;
                String stateText = (String) this.state;
                CvcInputState inputState = (CvcInputState) this.custom;
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                FormLayout.renderForm(this.selected, this.enabled, this.content, onClickText, valueText, stateText, inputState, this.style, composer, y1.g_2.I(1));
                return dr.D_2.a;
            }
            default: {
                Function1 onClickAction = (Function1) this.onClick;
                V1.X_2 valueShape = (V1.X_2) this.value;
                t3_2 stateValue = (t3_2) this.state;
                H0.I_2 customValue = (H0.I_2) this.custom;
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // The last argument is y1.g_2.I of a fixed constant, so no field of this instance
                // affects it. Here content is passed just before the composer, unlike case 0.
                app.generated.D0_2.C(this.selected, onClickAction, this.style, this.enabled, valueShape, stateValue, customValue, this.content, composer, y1.g_2.I(100663297));
                return dr.D_2.a;
            }
        }
    }

    public ComposeDelegateLambda(boolean selected, Function1 onClick, O1.s_2 style, boolean enabled, V1.X_2 value, t3_2 state, H0.I_2 custom, I1.r_2 content, int flags) {
        this.caseIndex = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.style = style;
        this.enabled = enabled;
        this.value = value;
        this.state = state;
        this.custom = custom;
        this.content = content;
    }
}

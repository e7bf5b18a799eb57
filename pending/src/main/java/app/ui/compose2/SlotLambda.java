/*
 * Composable lambda that forwards a Function1, a FlowState, a click handler and a label to
 * AnimationHelper.drawConfirm with the composer. The four-argument constructor sets
 * switching_field 1. That form checks the composer's changed word and either draws with flags 0 or
 * calls R to skip. The five-argument constructor sets 0 and always draws, passing y1.g_2.I(1) as
 * flags.
 */
package app.ui.compose2;

import flow.FlowState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.H_2;
import app.compose.m;

public final class SlotLambda implements Function2 {
    public final int switching_field;
    public final FlowState $content;
    public final String $label;
    public final Function0 $onClick;
    public final Function1 $onContent;

    public SlotLambda(Function1 function1, FlowState flowState, Function0 function0, String str) {
        this.switching_field = 1;
        this.$onContent = function1;
        this.$content = flowState;
        this.$onClick = function0;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m composer = (m) obj;
        switch (this.switching_field) {
            case 0: {
                // This form ignores the Integer argument entirely and never consults the
                // composer's skip check.
                int i = y1.g_2.I(1);
                AnimationHelper.drawConfirm(this.$onContent, this.$content, this.$onClick, this.$label, composer, i);
                return dr.D_2.a;
            }
            default: {
                int intValue = (Integer) obj2;
                // Example: a changed word of 2 gives 2 & 3 = 2, so z is false, and O receives 0 as
                // its first argument.
                boolean z = (intValue & 3) != 2;
                H_2 composerImpl = (H_2) composer;
                // Skip the content when the composer reports nothing to do.
                if (composerImpl.O(intValue & 1, z)) {
                    AnimationHelper.drawConfirm(this.$onContent, this.$content, this.$onClick, this.$label, composer, 0);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
        }
    }

    /**
     * i is not stored. The extra parameter only selects this constructor and id 0.
     */
    public SlotLambda(Function1 function1, FlowState flowState, Function0 function0, String str, int i) {
        this.switching_field = 0;
        this.$onContent = function1;
        this.$content = flowState;
        this.$onClick = function0;
        this.$label = str;
    }
}

/*
 * Provides three nested composable bodies for a SepaMandateActivity and its text. Kind 0 wraps a
 * kind 1 instance with I1.x_2.e and passes it to ml.s_2.a. Kind 1 builds sheet state with ql.a_2.d
 * and a finish reference, then passes a kind 2 instance to Ah.d_2.d. Kind 2 builds two
 * MandateActionRef callbacks and calls MandateScreenHelper.renderActions with the text. At each
 * level, when O returns false, only R is called.
 */
package app.ui2;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SepaMandateContent implements Function2 {
    // Selects which composable body invoke renders.
    public final int kind;
    public final SepaMandateActivity activity;
    public final String text;

    /**
     * The caller chooses kind. invoke handles 0 and 1 directly and treats any other value as kind
     * 2.
     */
    public SepaMandateContent(SepaMandateActivity sepaMandateActivity, String str, int i) {
        this.kind = i;
        this.activity = sepaMandateActivity;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                y1.m composer = (y1.m) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = SepaMandateActivity.g;
                // z is true unless the two low bits of the int equal 2, so 2 gives false while 0
                // or 3 gives true. z and bit 0 then go to O, whose result picks the branch.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                if (!composerImpl.O(intValue & 1, z)) {
                    composerImpl.R();
                } else {
                    // A new kind 1 instance is built on each pass through this branch and wrapped
                    // with I1.x_2.e.
                    ml.s_2.a(null, null, null, null, null, null, null, I1.x_2.e(324657918, new SepaMandateContent(this.activity, this.text, 1), composer), composer, 12582912, 127);
                }
                break;
            case 1:
                y1.m composer2 = (y1.m) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = SepaMandateActivity.g;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                app.compose.H_2 composerImpl2 = (app.compose.H_2) composer2;
                if (!composerImpl2.O(intValue2 & 1, z)) {
                    composerImpl2.R();
                } else {
                    ql.o_2 sheetState = ql.a_2.d(null, null, composer2, 0, 3);
                    SepaMandateActivity sepaMandateActivity = this.activity;
                    // A new ActivityFinishRef is built and stored with h0 only when h returns true
                    // for the activity or L returns y1.l_2.a. Otherwise the object from L is
                    // reused.
                    boolean changedInstance = composerImpl2.h(sepaMandateActivity);
                    Object rememberedValue = composerImpl2.L();
                    if (changedInstance || rememberedValue == y1.l_2.a) {
                        rememberedValue = new ActivityFinishRef(0, sepaMandateActivity, SepaMandateActivity.class, "finish", "finish()V", 0, 0);
                        composerImpl2.h0(rememberedValue);
                    }
                    Ah.d_2.d(sheetState, null, 0.0F, (Function0) (zr.g_2) rememberedValue, I1.x_2.e(740170406, new SepaMandateContent(this.text, sepaMandateActivity), composer2), composer2, 24584, 6);
                }
                break;
            default:
                y1.m composer3 = (y1.m) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i3 = SepaMandateActivity.g;
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                app.compose.H_2 composerImpl3 = (app.compose.H_2) composer3;
                if (!composerImpl3.O(intValue3 & 1, z)) {
                    composerImpl3.R();
                } else {
                    SepaMandateActivity sepaMandateActivity2 = this.activity;
                    // Both MandateActionRef callbacks follow the same rebuild rule as the finish
                    // reference in kind 1.
                    boolean changedInstance2 = composerImpl3.h(sepaMandateActivity2);
                    Object rememberedValue2 = composerImpl3.L();
                    if (changedInstance2 || rememberedValue2 == y1.l_2.a) {
                        rememberedValue2 = new MandateActionRef(sepaMandateActivity2, 0);
                        composerImpl3.h0(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean changedInstance3 = composerImpl3.h(sepaMandateActivity2);
                    Object rememberedValue3 = composerImpl3.L();
                    if (changedInstance3 || rememberedValue3 == y1.l_2.a) {
                        rememberedValue3 = new MandateActionRef(sepaMandateActivity2, 1);
                        composerImpl3.h0(rememberedValue3);
                    }
                    // The ref with tag 0 goes third and the ref with tag 1 goes fourth, after the
                    // text.
                    MandateScreenHelper.renderActions(0, this.text, function0, (Function0) rememberedValue3, composer3);
                    break;
                }
                break;
        }
        return dr.D_2.a;
    }

    /**
     * Fixes kind 2; kind 1 uses this form to build the innermost body.
     */
    public SepaMandateContent(String str, SepaMandateActivity sepaMandateActivity) {
        this.kind = 2;
        this.text = str;
        this.activity = sepaMandateActivity;
    }
}

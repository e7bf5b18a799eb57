/*
 * Adapts four different composable functions to Compose's two-argument callback form. Each
 * constructor stores its arguments in the same shared fields and fixes selector. invoke switches
 * on selector, casts the fields back to that constructor's parameter types, and calls the matching
 * function with the composer from p1 and a value from y1.g_2.I. p2 is never read, and every branch
 * returns Unit.
 */
package app.address;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.generated.F1_2;
import app.generated.G1_2;
import app.generated.N0_2;
import app.generated.U0_2;
import app.generated.j4_2;

// Composable lambda shared by several call sites; the selector picks the target.
public final class ComposeBlockLambda implements Function2 {
    /**
     * Values 0 to 2 have their own branches; 3, the only other value any constructor sets, reaches
     * the default branch.
     */
    public final int selector;
    /**
     * The fields are shared slots with no fixed meaning. stateA holds a String under selector 0,
     * an O1.s_2 under 1 and 2, and a G1_2 under 3, so a field can only be read correctly together
     * with the selector.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object onAction;
    public final Object stateC;
    public final Function2 content;
    public final Object stateD;
    public final Object stateE;
    public final boolean enabled;


    /**
     * Selector 0. As in every constructor, the trailing int w is accepted but not kept.
     */
    public ComposeBlockLambda(boolean enabledClass, String stateA, String stateB, Function0<Unit> onAction,
                       Function0<Unit> stateC, I1.r_2 content, I1.r_2 stateD,
                       I1.r_2 stateE, int w) {
        this.selector = 0;
        this.enabled = enabledClass;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onAction = onAction;
        this.stateC = stateC;
        this.content = content;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    /**
     * Selector 1. s1.p_2.b receives content, onAction, stateA, stateB, stateC, enabled, stateD and
     * stateE in the order they arrive here.
     */
    public ComposeBlockLambda(I1.r_2 content, Function0 onAction, O1.s_2 stateA,
                       Function2 stateB,
                       Function2 stateC,
                       boolean enabled, j4_2 stateD, Q0.B0_2 stateE, int w) {
        this.selector = 1;
        this.content = content;
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.enabled = enabled;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    /**
     * Selector 2. D0_2.z receives the fields in this constructor's parameter order, followed by
     * the composer.
     */
    public ComposeBlockLambda(Function0 onAction, O1.s_2 stateA, boolean enabled, V1.X_2 stateB,
                       s1.y_2 stateC, H0.I_2 stateD, Q0.B0_2 stateE, I1.r_2 content, int w) {
        this.selector = 2;
        this.onAction = onAction;
        this.stateA = stateA;
        this.enabled = enabled;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.content = content;
    }

    /**
     * Selector 3. The stored fields line up with F1_2.b's parameters, so reordering them here
     * without changing the call in invoke breaks the casts.
     */
    public ComposeBlockLambda(G1_2 stateA,
                       O1.s_2 stateB,
                       U0_2 onAction,
                       N0_2 stateC,
                       Function2 content,
                       Function2 stateD,
                       boolean enabled,
                       T1.I_2 stateE,
                       int w) {
        this.selector = 3;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onAction = onAction;
        this.stateC = stateC;
        this.content = content;
        this.stateD = stateD;
        this.enabled = enabled;
        this.stateE = stateE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // A field whose type does not match its branch throws ClassCastException here, at invoke
        // time, not at construction.
        switch(this.selector) {
            case 0:
                AddressUi.content(this.enabled, (String)this.stateA,
                        (String)this.stateB, (Function0) this.onAction,
                        (Function0) this.stateC, (I1.r_2)this.content,
                        (I1.r_2)this.stateD, (I1.r_2)this.stateE,
                        (Composer)p1,
                        y1.g_2.I(14352385));
                return unit;
            case 1:
                s1.p_2.b((I1.r_2) this.content, (Function0) this.onAction, (O1.s_2) this.stateA, (Function2) this.stateB, (Function2) this.stateC, (boolean) this.enabled, (j4_2) this.stateD, (Q0.B0_2) this.stateE, (Composer)p1, y1.g_2.I(7));
                return unit;
            case 2:
                app.generated.D0_2.z((Function0)this.onAction, (O1.s_2) this.stateA, (boolean)this.enabled,
                        (V1.X_2) this.stateB, (s1.y_2) this.stateC, (H0.I_2) this.stateD, (Q0.B0_2) this.stateE,
                        (I1.r_2) this.content, (Composer)p1, y1.g_2.I(805306369));
                return unit;
            default:
                F1_2.b((G1_2) this.stateA, (O1.s_2) this.stateB,
                        (U0_2) this.onAction, (N0_2)this.stateC, (Function2) this.content, (Function2)this.stateD,
                        (boolean)this.enabled, (T1.I_2) this.stateE, (Composer)p1, y1.g_2.I(1));
                return unit;
        }

    }
}

/*
 * Function2 bound to an ErrorScreen and a Function1 that renders that screen in one of two ways,
 * chosen by $r8$classId. Branch 0 hands both to ScreenComposables.renderScreen. Branch 1 builds
 * the layout inline and emits the screen's navigation, taken from navigationState(), before its
 * body. The two constructors differ only in which branch they select.
 */
package app.payment.state;

import Q0.M0_2;
import Q0.Z0_2;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final ErrorScreen this$0;
    public final Function1 $content;

    /**
     * The two-argument form selects branch 1, the inline layout.
     */
    public ContentLambda(ErrorScreen errorScreen, Function1 function1) {
        this.$r8$classId = 1;
        this.this$0 = errorScreen;
        this.$content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        dr.D_2 unit = dr.D_2.a;
        Function1 function1 = this.$content;
        ErrorScreen errorScreen = this.this$0;
        y1.m composer = (y1.m) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // The flags sent on are fixed at y1.g_2.I(1); a null Integer still throws when it
                // is unboxed.
                ScreenComposables.renderScreen(errorScreen, function1, composer, y1.g_2.I(1));
                return unit;
            default:
                int intValue = num;
                // shouldCompose is false only when the low two bits equal 2. An Integer of 2
                // passes (0, false) to O, 3 passes (1, true), and 0 passes (0, true).
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    // Full-width scrollable column holding the navigation part and the screen body
                    O1.s_2 scrollModifier = Q0.b_2.C(H0.B_2.v(Q0.b_2.P(M0_2.d(O1.p_2.a, 1.0F), Q0.b_2.f), H0.B_2.u(composer), true),
                            20);
                    WeakHashMap weakHashMap = Z0_2.w;
                    O1.s_2 modifier = Q0.b_2.O(scrollModifier, Q0.f_2.e(composer).l);
                    O1.h_2 alignment = O1.b_2.n;
                    Q0.z_2 measurePolicy = Q0.x_2.a(Q0.k_2.c, alignment, composer, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    y1.t0_2 localMap = composerImpl.l();
                    O1.s_2 materializedModifier = O1.a_2.c(modifier, composer);
                    p2.l_2.O0.getClass();
                    p2.F_2 constructor = p2.k_2.b;
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.k0();
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer);
                    y1.g_2.G(localMap, p2.k_2.e, composer);
                    y1.g_2.w(composer, compoundKeyHash, p2.k_2.g);
                    y1.g_2.C(composer, p2.k_2.h);
                    y1.g_2.G(materializedModifier, p2.k_2.d, composer);
                    // Navigation is emitted before the body, and both sit between a0() and
                    // p(true); the body gets the fixed value 6.
                    ScreenComposables.renderNavigation(errorScreen.navigationState(), function1, composer, 0);
                    errorScreen.body(composer, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return unit;
        }
    }

    /**
     * This form selects branch 0, the renderScreen call.
     */
    public ContentLambda(ErrorScreen errorScreen, Function1 function1, int i) {
        this.$r8$classId = 0;
        this.this$0 = errorScreen;
        this.$content = function1;
    }
}

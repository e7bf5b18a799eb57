/*
 * Routes one set of captured values to one of five call targets, chosen by the variant field.
 * target, state, action and content are stored as Object, so each case casts them back to the
 * types its callee takes. The same slot holds different types in different variants. A value that
 * doesn't match its case's cast throws ClassCastException at invoke time. Every case checks that
 * the second argument is an Integer and passes y1.g_2.I(changed | 1) with defaults unchanged.
 * Every case returns dr.D_2.a.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.generated.s8;
import app.generated.x8_2;

public final class DelegatingComposable implements Function2 {

    // Selects which composable the captured arguments are passed to
    public final int variant;

    /**
     * Cast in invoke to String (0), Kk.S_2 (1), nk.u_2 (2), Qi.d_2 (3) or x8_2 (default). For
     * variant 4 it is the receiver that is called.
     */
    public final Object target;

    public final boolean enabled;

    public final boolean selected;

    public final O1.s_2 modifier;

    /**
     * Cast in invoke to CollectionState (0), vl.n (1), nk.C0_2 (2), Qi.d_2 (3) or O0.k_2
     * (default).
     */
    public final Object state;

    /**
     * Cast in invoke to Function0 (0, 2, 3), Function3 (1) or s8 (default).
     */
    public final Object action;

    /**
     * Cast in invoke to Function0 (0), nk.C0_2 (1), Function3 (2), I1.r_2 (3) or V1.X_2 (default).
     */
    public final Object content;

    public final int changed;

    public final int defaults;

    /**
     * The caller picks the variant here; variants 0 and 2 have no dedicated constructor. Content
     * is typed dr.g_2 but is cast to Function0 in case 0 and to Function3 in case 2. The object
     * passed must therefore also be of that type, or invoke throws.
     */
    public DelegatingComposable(Object target, boolean enabled, boolean selected, O1.s_2 modifier, Object state, Function0 action, dr.g_2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.state = state;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        int variant = this.variant;
        dr.D_2 unit = dr.D_2.a;
        int changed = this.changed;
        Object content = this.content;
        Object action = this.action;
        Object state = this.state;
        Object target = this.target;
        // Any variant other than 0 to 3 reaches default. Default expects the types stored by the
        // x8_2 constructor.
        switch (variant) {
            case 0: {
                String str = (String) target;
                CollectionState collectionState = (CollectionState) state;
                Function0 function0 = (Function0) action;
                Function0 function02 = (Function0) content;
                y1.m composer = (y1.m) var1;
                ((Integer) var2).getClass();
                int flags = y1.g_2.I(changed | 1);
                StateKeys.d(str, this.enabled, this.selected, this.modifier, collectionState, function0, function02, composer, flags, this.defaults);
                return unit;
            }
            case 1: {
                Kk.S_2 sheetState = (Kk.S_2) target;
                vl.n field = (vl.n) state;
                Function3 function3 = (Function3) action;
                nk.C0_2 inputState = (nk.C0_2) content;
                y1.m composer = (y1.m) var1;
                ((Integer) var2).getClass();
                // Bit 0 is forced on; for example, changed 6 yields y1.g_2.I(7).
                int flags = y1.g_2.I(changed | 1);
                Kk.d_2.k(this.enabled, this.selected, sheetState, field, this.modifier, function3, inputState, composer, flags, this.defaults);
                return unit;
            }
            case 2: {
                nk.u_2 selection = (nk.u_2) target;
                nk.C0_2 inputState = (nk.C0_2) state;
                Function0 function0 = (Function0) action;
                Function3 function3 = (Function3) content;
                y1.m composer = (y1.m) var1;
                ((Integer) var2).getClass();
                int flags = y1.g_2.I(changed | 1);
                // Kk.d_2.A takes the selection first and the booleans after it, which differs from
                // the order case 1 uses.
                Kk.d_2.A(selection, this.enabled, this.selected, this.modifier, inputState, function0, function3, composer, flags, this.defaults);
                return unit;
            }
            case 3: {
                Function0 function0 = (Function0) action;
                Qi.d_2 firstStyle = (Qi.d_2) target;
                Qi.d_2 secondStyle = (Qi.d_2) state;
                I1.r_2 composableLambda = (I1.r_2) content;
                y1.m composer = (y1.m) var1;
                ((Integer) var2).getClass();
                int flags = y1.g_2.I(changed | 1);
                Qi.c_2.a(function0, this.modifier, firstStyle, secondStyle, this.enabled, this.selected, composableLambda, composer, flags, this.defaults);
                return unit;
            }
            default: {
                x8_2 receiver = (x8_2) target;
                O0.k_2 interactionState = (O0.k_2) state;
                s8 spec = (s8) action;
                V1.X_2 shape = (V1.X_2) content;
                x8_2 instance = x8_2.a;
                x8_2 instanceAgain = x8_2.a;
                y1.m composer = (y1.m) var1;
                ((Integer) var2).getClass();
                int flags = y1.g_2.I(changed | 1);
                receiver.a(this.enabled, this.selected, interactionState, this.modifier, spec, shape, composer, flags, this.defaults);
                return unit;
            }
        }
    }

    /**
     * Fixes variant 3 and takes its arguments in the order Qi.c_2.a expects, with action first.
     */
    public DelegatingComposable(Function0 action, O1.s_2 modifier, Qi.d_2 target, Qi.d_2 state, boolean enabled, boolean selected, I1.r_2 content, int changed, int defaults) {
        this.variant = 3;
        this.action = action;
        this.modifier = modifier;
        this.target = target;
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 4, which invoke handles in the default branch. target is the receiver whose
     * method a is called.
     */
    public DelegatingComposable(x8_2 target, boolean enabled, boolean selected, O0.k_2 state, O1.s_2 modifier, s8 action, V1.X_2 content, int changed, int defaults) {
        this.variant = 4;
        x8_2 instance = x8_2.a;
        x8_2 instanceAgain = x8_2.a;
        this.target = target;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 1. The booleans come first here, matching the order Kk.d_2.k expects.
     */
    public DelegatingComposable(boolean enabled, boolean selected, Kk.S_2 target, vl.n state, O1.s_2 modifier, Function3 action, nk.C0_2 content, int changed, int defaults) {
        this.variant = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.target = target;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}

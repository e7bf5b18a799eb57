/*
 * Forwards one modifier to one of three calls chosen by the variant. Variant 0 calls
 * CloudSearchRequest.j, variant 1 calls a1.b_2.b, and any other value calls p1.c0_2.f. Each call
 * receives the y1.m argument, and invoke returns dr.D_2.a.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

public final class SwitchingComposable implements Function2 {

    // Selects which composable is invoked
    public final int variant;

    public final O1.s_2 modifier;

    public final int changed;

    /**
     * Always selects variant 1. The second int is not stored.
     */
    public SwitchingComposable(O1.s_2 modifier, int unused, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        int variant = this.variant;
        y1.m composer = (y1.m) var1;
        ((Integer) var2).getClass();
        switch (variant) {
            case 0: {
                int flags = y1.g_2.I(this.changed | 1);
                CloudSearchRequest.j(this.modifier, composer, flags);
                break;
            }
            case 1: {
                // Variant 1 builds its flags from the constant 1 and passes changed separately as
                // the last argument. The other variants fold changed into the flags as changed |
                // 1.
                int flags = y1.g_2.I(1);
                a1.b_2.b(this.modifier, composer, flags, this.changed);
                break;
            }
            default: {
                int flags = y1.g_2.I(this.changed | 1);
                p1.c0_2.f(this.modifier, composer, flags);
                break;
            }
        }
        return dr.D_2.a;
    }

    /**
     * Only this constructor can select variant 0 or the default branch. marker only separates this
     * signature from the other one.
     */
    public SwitchingComposable(O1.s_2 modifier, int changed, int variant, byte marker) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }
}

/*
 * Wraps a deferred SheetButtons call as a Function2 for invoking later with a composer:
 * $r8$classId 0 calls buttonContent and 1 calls button. Both constructors take the same values,
 * and only their parameter order sets the id. Both paths unbox the passed Integer and otherwise
 * ignore it, deriving flags from the stored changedFlags instead.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final int $r8$classId;
    public final ButtonState state;
    public final boolean showBadge;
    public final boolean enabled;
    public final float height;
    public final Function0 onClick;
    public final int changedFlags;

    public ActionLambda2(ButtonState state, boolean showBadge, boolean enabled, float height, Function0 onClick, int changedFlags) {
        this.$r8$classId = 1;
        this.state = state;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public ActionLambda2(ButtonState state, boolean showBadge, boolean enabled, Function0 onClick, float height, int changedFlags) {
        this.$r8$classId = 0;
        this.state = state;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onClick = onClick;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).getClass();
                    // Bit 0 is forced on before I, so the flags always carry it. For example,
                    // changedFlags 6 becomes 7.
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    SheetButtons.buttonContent(this.height, flags, this.state, this.onClick, composer, this.showBadge, this.enabled);
                    break;
                }
            default:
                {
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).intValue();
                    // The same derivation as the other branch. Only the target method differs.
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    SheetButtons.button(this.height, flags, this.state, this.onClick, composer, this.showBadge, this.enabled);
                    break;
                }
        }
        return dr.D_2.a;
    }
}

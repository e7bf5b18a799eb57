/*
 * A Function2 that replays a stored icon-button call against the composer, with the chosen
 * constructor setting $r8$classId. Id 0 calls SheetButtons.iconButton, passing changedFlags as a
 * plain argument and a fixed I(1) as flags. Id 1 calls p1.m1_2.b with changedFlags | 1 run through
 * I.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconActionLambda implements Function2 {
    public final int $r8$classId;
    public final int changedFlags;
    public final boolean enabled;
    public final long delay;
    public final Function0 onClick;

    public IconActionLambda(int changedFlags, boolean enabled, long delay, Function0 onClick, int flags) {
        this.$r8$classId = 0;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.delay = delay;
        this.onClick = onClick;
    }

    public IconActionLambda(long delay, Function0 onClick, boolean enabled, int changedFlags) {
        this.$r8$classId = 1;
        this.delay = delay;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        y1.m composer = (y1.m) arg1;
        Integer changed = (Integer) arg2;
        switch (this.$r8$classId) {
            case 0:
                {
                    changed.getClass();
                    // Here changedFlags is not merged into the flags. It goes to iconButton as its
                    // first argument instead.
                    int flags = y1.g_2.I(1);
                    SheetButtons.iconButton(this.changedFlags, this.enabled, this.delay, this.onClick, composer, flags);
                    break;
                }
            default:
                {
                    changed.intValue();
                    // For example, changedFlags 2 becomes 3 before I.
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    p1.m1_2.b(this.delay, this.onClick, this.enabled, composer, flags);
                    break;
                }
        }
        return dr.D_2.a;
    }
}

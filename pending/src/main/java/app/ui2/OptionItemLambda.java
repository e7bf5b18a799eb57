/*
 * A Function2 that replays a call for an option row. classId 0 goes to OptionItems.addOptionItem
 * and any other id to newOptionItem, both with the same captured scale, booleans, onClick and
 * style. The Integer passed in is only null-checked. Flags come from changedFlags with bit 0 set,
 * so changedFlags 0 yields I(1).
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionItemLambda implements Function2 {
    public final int $r8$classId;
    public final float scale;
    public final boolean showBadge;
    public final boolean enabled;
    public final Function1 onClick;
    public final O1.s_2 style;
    public final int changedFlags;

    public OptionItemLambda(float scale, boolean showBadge, boolean enabled, Function1 onClick, O1.s_2 style, int changedFlags, int classId) {
        // classId comes from the caller rather than from the choice of constructor, so the caller
        // picks the target method.
        this.$r8$classId = classId;
        this.scale = scale;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).getClass();
                    // Both branches derive flags the same way; only the called method differs.
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    OptionItems.addOptionItem(this.scale, this.showBadge, this.enabled, this.onClick, this.style, composer, flags);
                    break;
                }
            default:
                {
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).getClass();
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    OptionItems.newOptionItem(this.scale, this.showBadge, this.enabled, this.onClick, this.style, composer, flags);
                    break;
                }
        }
        return dr.D_2.a;
    }
}

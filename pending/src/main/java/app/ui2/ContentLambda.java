/*
 * A Function2 that re-invokes OptionItems.optionItem with every captured value and the composer,
 * so an option row can be drawn again later with the same inputs. Both classId branches make the
 * identical call, so the id does not change the result. Flags are rebuilt from changedFlags with
 * bit 0 set. The Integer passed to invoke is only checked through getClass, which throws
 * NullPointerException if it is null.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final nk.h0_2 state;
    public final float scale;
    public final boolean showBadge;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final O1.s_2 style;
    public final int changedFlags;

    /**
     * classId is stored, but both branches behave alike, so any value gives the same call.
     */
    public ContentLambda(nk.h0_2 state, float scale, boolean showBadge, boolean enabled, boolean expanded, Function1 onSelect, Function1 onChange,
            O1.s_2 style, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.state = state;
        this.scale = scale;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onChange = onChange;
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
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    OptionItems.optionItem(this.state, this.scale, this.showBadge, this.enabled, this.expanded, this.onSelect, this.onChange, this.style, composer, flags);
                    break;
                }
            default:
                {
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).getClass();
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    OptionItems.optionItem(this.state, this.scale, this.showBadge, this.enabled, this.expanded, this.onSelect, this.onChange, this.style, composer, flags);
                    break;
                }
        }
        return dr.D_2.a;
    }
}

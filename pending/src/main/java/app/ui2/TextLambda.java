/*
 * A Function2 that renders text with a modifier, through SheetHeader.title for classId 0 and
 * through s6_2.a otherwise. The incoming Integer is only null-checked. The flags passed on are
 * changedFlags with bit 0 set, plus the separate flags value unchanged.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import app.bridge7.s6_2;

public final class TextLambda implements Function2 {
    public final int $r8$classId;
    public final String text;
    public final O1.s_2 style;
    public final int changedFlags;
    public final int flags;

    public TextLambda(String text, O1.s_2 style, int changedFlags, int flags, int classId) {
        this.$r8$classId = classId;
        this.text = text;
        this.style = style;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        y1.m composer = (y1.m) arg1;
        ((Integer) arg2).getClass();
        switch (this.$r8$classId) {
            case 0:
                {
                    // For example, changedFlags 4 becomes 5 before I, while flags is forwarded as
                    // the last argument untouched.
                    int updatedFlags = y1.g_2.I(this.changedFlags | 1);
                    SheetHeader.title(this.text, this.style, composer, updatedFlags, this.flags);
                    break;
                }
            default:
                {
                    int updatedFlags = y1.g_2.I(this.changedFlags | 1);
                    s6_2.a(this.text, this.style, composer, updatedFlags, this.flags);
                    break;
                }
        }
        return dr.D_2.a;
    }
}

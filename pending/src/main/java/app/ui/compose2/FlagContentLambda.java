/*
 * Re-invokes AnimationHelper.FlagContent with the captured isEnabled flag and the given composer.
 * The second argument is ignored; changedFlags is passed through y1.g_2.I with its lowest bit
 * forced on.
 */
package app.ui.compose2;

import dr.D_2;

import kotlin.jvm.functions.Function2;

public final class FlagContentLambda implements Function2 {

    public final boolean isEnabled;
    public final int changedFlags;

    public FlagContentLambda(boolean isEnabled, int changedFlags) {
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets bit 0, so 4 becomes 5 and 5 stays 5.
        int compositeKeyHash = y1.g_2.I(changedFlags | 1);
        AnimationHelper.FlagContent(isEnabled, composer, compositeKeyHash);
        return D_2.a;
    }
}

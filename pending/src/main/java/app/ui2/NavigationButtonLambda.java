/*
 * Provides two composable bodies for the sheet's navigation area, chosen by $r8$classId. Id 0
 * draws a button tagged SHEET_NAVIGATION_BUTTON_TAG; its click runs a remembered DismissCallback
 * and its icon is a LogoImageLambda. Id 1 forwards every captured value to SheetHeader.topBar.
 * target holds a q2.v2_2 for id 0 and an Mh.b_2 for id 1, and invoke casts it to match.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationButtonLambda implements Function2 {
    public final int $r8$classId;
    public final Object target;
    public final long delay;
    public final boolean showBadge;
    public final boolean enabled;
    public final Function0 onClick;

    public NavigationButtonLambda(Mh.b_2 display, long delay, boolean showBadge, boolean enabled, Function0 onClick, int flags) {
        this.$r8$classId = 1;
        this.target = display;
        this.delay = delay;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public NavigationButtonLambda(q2.v2_2 controller, Function0 onClick, boolean showBadge, boolean enabled, long delay) {
        this.$r8$classId = 0;
        this.target = controller;
        this.onClick = onClick;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    q2.v2_2 updated = (q2.v2_2) this.target;
                    y1.m composer = (y1.m) arg1;
                    int changed = (Integer) arg2;
                    // The same low-bit rule applies: changed 2 skips to R, while 1 or 3 draws the
                    // button.
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                    if (composerImpl.O(forceFlag, notSkippable)) {
                        O1.s_2 tagged = q2.i0_2.x(O1.p_2.a, "SHEET_NAVIGATION_BUTTON_TAG");
                        // The callback is rebuilt only when f reports a change in updated or
                        // onClick, or when the slot read by L holds y1.l_2.a. Otherwise the stored
                        // instance is reused across runs.
                        boolean targetChanged = composerImpl.f(updated);
                        Function0 onClick = this.onClick;
                        boolean invalid = targetChanged | composerImpl.f(onClick);
                        Object nextSlot = composerImpl.L();
                        if (invalid || nextSlot == y1.l_2.a) {
                            // This argument order gives DismissCallback id 0, which calls the
                            // listener's a before onClick.
                            nextSlot = new DismissCallback(updated, onClick);
                            composerImpl.h0(nextSlot);
                        }
                        Function0 callback = (Function0) nextSlot;
                        // enabled and delay fill LogoImageLambda's showBadge and width slots, so
                        // the icon choice follows enabled, not showBadge.
                        I1.r_2 icon = I1.x_2.e(951598290, new LogoImageLambda(this.enabled, this.delay), composer);
                        app.ui4.K0_2.a(callback, tagged, this.showBadge, icon, composer, 24624, 8);
                    } else {
                        composerImpl.R();
                    }
                    return dr.D_2.a;
                }
            default:
                {
                    Mh.b_2 display = (Mh.b_2) this.target;
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).getClass();
                    // These flags come from a fixed constant, not from changed or any stored
                    // value.
                    int flags = y1.g_2.I(196609);
                    SheetHeader.topBar(display, this.delay, this.showBadge, this.enabled, this.onClick, composer, flags);
                    return dr.D_2.a;
                }
        }
    }
}

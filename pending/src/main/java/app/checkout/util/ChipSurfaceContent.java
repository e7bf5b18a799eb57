/*
 * Composes a button surface for a chip. The stored ChipStyle supplies the elevation and colors,
 * RegularChipStyle.Padding supplies the corner shape, and the inner padding is zero on all sides.
 * The click is wrapped in a ThrottledClick, which is remembered in the composer slot table and
 * rebuilt only when the tracker, block flag, view or onClick changes. The content is wrapped in a
 * composable lambda around ComposeScreenLambda and passed with the rest to c0_2.c.
 */
package app.checkout.util;

import android.view.View;

import app.screens.ComposeScreenLambda;

import Q0.D0_2;

import dr.D_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.c0_2;
import app.ui4.g0_2;
import app.ui4.k0_2;

import app.compose.H_2;
import app.compose.d0_2;
import app.compose.d1_2;

public final class ChipSurfaceContent implements Function2 {
    public final ChipStyle style;
    public final ClickTracker clickTracker;
    public final boolean blockClick;
    public final View view;
    public final Function0 onClick;
    public final O1.s_2 modifier;
    public final boolean enabled;
    public final M2.c_2 density;
    public final I1.r_2 content;
    public final V1.s_2 shape;
    public final d1_2 state;
    public final d0_2 mutableState;

    public ChipSurfaceContent(ChipStyle style, ClickTracker clickTracker, boolean blockClick, View view, Function0 onClick, O1.s_2 modifier, boolean enabled, M2.c_2 density, I1.r_2 content, V1.s_2 shape, d1_2 state, d0_2 mutableState) {
        RegularChipStyle regular = RegularChipStyle.Instance;
        this.style = style;
        this.clickTracker = clickTracker;
        this.blockClick = blockClick;
        this.view = view;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.density = density;
        this.content = content;
        this.shape = shape;
        this.state = state;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegularChipStyle regular = RegularChipStyle.Instance;
        y1.m composer = (y1.m) obj;
        int intValue = (Integer) obj2;
        boolean shouldCompose = (intValue & 3) != 2;
        int forceCompose = intValue & 1;
        H_2 composerImpl = (H_2) composer;
        if (composerImpl.O(forceCompose, shouldCompose)) {
            ChipStyle chipStyle = this.style;
            // elevation and colors are called on the stored style, so they may open their own
            // composer groups (PrimaryChipStyle and SecondaryChipStyle do).
            k0_2 elevation = chipStyle.elevation(composer);
            // The corner shape comes from the same constant 12 used by RegularChipStyle, whatever
            // the stored style is.
            Y0.i_2 cornerShape = Y0.j_2.a(RegularChipStyle.Padding);
            float zero = 0;
            D0_2 padding = new D0_2(zero, zero, zero, zero);
            g0_2 buttonColors = chipStyle.colors(composer);
            ClickTracker clickTracker = this.clickTracker;
            // Each input is checked with the composer's change test, and the results are ORed so
            // that a change in any one of the four rebuilds the handler.
            boolean changed = composerImpl.h(clickTracker);
            boolean blockClick = this.blockClick;
            boolean changed1 = changed | composerImpl.g(blockClick);
            View view = this.view;
            boolean changed2 = changed1 | composerImpl.h(view);
            Function0 onClick = this.onClick;
            boolean changed3 = changed2 | composerImpl.f(onClick);
            // The throttled click handler is remembered until one of its inputs changes
            Object remembered = composerImpl.L();
            // y1.l_2.a is the marker for an empty slot, so the first pass also creates and stores
            // a ThrottledClick.
            if (changed3 || remembered == y1.l_2.a) {
                remembered = new ThrottledClick(clickTracker, blockClick, view, onClick);
                // h0 writes the new handler back into the slot, so later passes can read it
                // through L.
                composerImpl.h0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // The key -2052120709 must stay stable so the remembered lambda is matched between
            // passes; density, content, shape and both states are captured in it.
            I1.r_2 rememberedLambda = I1.x_2.e(-2052120709, new ComposeScreenLambda(this.density, this.content, this.shape, this.state, this.mutableState), composer);
            // The two trailing ints are fixed masks for c0_2.c, and null fills the sixth slot.
            c0_2.c(function0, this.modifier, this.enabled, elevation, cornerShape, null, buttonColors, padding, rememberedLambda, composer, 905969664, 72);
        } else {
            composerImpl.R();
        }
        return D_2.a;
    }
}

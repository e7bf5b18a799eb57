/*
 * Stores the arguments of a wallet card call (title, subtitle, selection, elevation, enabled flag,
 * colors, shape, click callback and two icons) and replays them into WalletComposables.cardContent
 * when invoked with a composer.
 */
package app.pane.ui;

import app.style.StyleConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletCardComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final float elevation;
    public final boolean enabled;
    public final StyleConfig colors;
    public final androidx.compose.ui.Modifier shape;
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;
    public final androidx.compose.runtime.internal.ComposableLambda leadingIcon;
    public final int changed;

    /**
     * elevation is a plain float handed through untouched, and both icons are stored in the order
     * they are forwarded.
     */
    public WalletCardComposable(String title, String subtitle, boolean selected, float elevation, boolean enabled, StyleConfig colors, androidx.compose.ui.Modifier shape, Function0 onClick, androidx.compose.runtime.internal.ComposableLambda trailingIcon, androidx.compose.runtime.internal.ComposableLambda leadingIcon, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The stored changed has its low bit set before going through y1.g_2.I, so 0 becomes 1 and
        // 5 stays 5. changedArg itself is ignored.
        WalletComposables.cardContent(this.title, this.subtitle, this.selected, this.elevation, this.enabled, this.colors, this.shape, this.onClick, this.trailingIcon, this.leadingIcon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return dr.D_2.a;
    }
}

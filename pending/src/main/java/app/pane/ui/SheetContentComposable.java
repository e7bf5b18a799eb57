/*
 * Captures the arguments of a sheet-content call so it can run later as a two-argument function.
 * invoke casts its first argument to androidx.compose.runtime.Composer and forwards every stored field, in constructor order,
 * to WalletComposables.sheetContent.
 */
package app.pane.ui;

import app.style.StyleConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentComposable implements Function2 {
    public final androidx.compose.ui.Modifier showHeader;
    public final StyleConfig state;
    public final boolean enabled;
    public final boolean showFooter;
    public final boolean expanded;
    public final boolean dismissible;
    public final boolean showIcon;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The trailing changed argument is not stored, because invoke supplies its own fixed value
     * instead.
     */
    public SheetContentComposable(androidx.compose.ui.Modifier showHeader, StyleConfig state, boolean enabled, boolean showFooter, boolean expanded, boolean dismissible, boolean showIcon, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.showHeader = showHeader;
        this.state = state;
        this.enabled = enabled;
        this.showFooter = showFooter;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.showIcon = showIcon;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7) as the flag argument whatever changedArg holds, and returns dr.D_2.a
        // as the Function2 result.
        WalletComposables.sheetContent(this.showHeader, this.state, this.enabled, this.showFooter, this.expanded, this.dismissible, this.showIcon, this.onConfirm, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return dr.D_2.a;
    }
}

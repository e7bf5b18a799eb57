/*
 * Captures the thirteen arguments of a wallet section call: the wallet, the selection flag, picker
 * colors and state, and the click, dismiss, reset and remove callbacks. When invoked as a
 * Function2, it forwards them unchanged and in the same order to WalletComposables.sectionContent,
 * using the composer taken from the first argument.
 */
package app.pane.ui;

import app.input.PickerState;
import app.layout3.CardPickerItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletSectionComposable implements Function2 {
    public final Wallet wallet;
    public final boolean selected;
    public final CardPickerItem colors;
    public final PickerState state;
    public final Function1 onSelect;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final Function1 onItemLongClick;
    public final Function1 onFooterClick;
    public final Function1 onAddClick;
    public final Function0 onReset;
    /**
     * Despite its name, modifier is a Function1 and is passed through like the callbacks.
     */
    public final Function1 modifier;
    public final Function1 onRemove;

    /**
     * The final changed argument is accepted but not kept, because invoke passes a fixed flag
     * value instead.
     */
    public WalletSectionComposable(Wallet wallet, boolean selected, CardPickerItem colors, PickerState state, Function1 onSelect, Function1 onItemClick, Function0 onDismiss, Function1 onItemLongClick, Function1 onFooterClick, Function1 onAddClick, Function0 onReset, Function1 modifier, Function1 onRemove, int changed) {
        this.wallet = wallet;
        this.selected = selected;
        this.colors = colors;
        this.state = state;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onItemLongClick = onItemLongClick;
        this.onFooterClick = onFooterClick;
        this.onAddClick = onAddClick;
        this.onReset = onReset;
        this.modifier = modifier;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(32775) as the flag argument regardless of changedArg, then returns
        // dr.D_2.a.
        WalletComposables.sectionContent(this.wallet, this.selected, this.colors, this.state, this.onSelect, this.onItemClick, this.onDismiss, this.onItemLongClick, this.onFooterClick, this.onAddClick, this.onReset, this.modifier, this.onRemove, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(32775));
        return dr.D_2.a;
    }
}

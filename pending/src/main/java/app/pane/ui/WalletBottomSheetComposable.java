/*
 * Builds the wallet bottom sheet when invoked. If the composer's O check passes, it reuses or
 * rebuilds two cached wrappers: an I0.a_2 menu action over six callbacks and a ResetMenuEntry
 * around onUpdate. It hands both, with the wallet, sheet content and reset callback, to
 * WalletComposables.bottomSheet; otherwise it calls R. Each wrapper is rebuilt only when a
 * callback it captures reports a change or nothing is cached yet.
 */
package app.pane.ui;

import app.common.ResetMenuEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletBottomSheetComposable implements Function2 {
    public final Function1 bottomSheetContent;
    public final Os.D_2 onHide;
    public final Function1 onCopy;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function0 onResetClick;
    public final Function1 onShare;
    public final Function1 onShow;
    public final Function1 onUpdate;
    public final Wallet wallet;

    public WalletBottomSheetComposable(Wallet wallet, Function1 bottomSheetContent, Function1 onShow, Os.D_2 onHide, Function1 onEdit, Function1 onDelete, Function1 onCopy, Function1 onShare, Function0 onResetClick, Function1 onUpdate) {
        this.wallet = wallet;
        this.bottomSheetContent = bottomSheetContent;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onResetClick = onResetClick;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y1.m composer = (y1.m) composerArg;
        int intValue = (Integer) changedArg;
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        // Recompose only when the incoming flags require it, otherwise skip the group
        if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
            Function1 function = this.onShow;
            // The non-short-circuit | makes every f and h check run on each pass, even after an
            // earlier one reports a change.
            boolean changedInstance = composerImpl.f(function) | composerImpl.h(this.onHide) | composerImpl.h(this.onEdit) | composerImpl.f(this.onDelete) | composerImpl.f(this.onCopy) | composerImpl.f(this.onShare);
            Object rememberedValue = composerImpl.L();
            y1.d_2 empty = y1.l_2.a;
            // The wrapper is rebuilt and handed to h0 when any check reports a change or the
            // cached value is the y1.l_2.a sentinel. Otherwise the cached wrapper is reused as is.
            if (changedInstance || rememberedValue == empty) {
                I0.a_2 menuAction = new I0.a_2(function, this.onHide, this.onEdit, this.onDelete, this.onCopy, this.onShare, 5);
                composerImpl.h0(menuAction);
                rememberedValue = menuAction;
            }
            Function1 onMenuAction = (Function1) rememberedValue;
            boolean updateChanged = composerImpl.f(this.onUpdate);
            Object rememberedValue2 = composerImpl.L();
            if (updateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ResetMenuEntry(14, this.onUpdate);
                composerImpl.h0(rememberedValue2);
            }
            Function0 onUpdateClick = (Function0) rememberedValue2;
            WalletComposables.bottomSheet(this.wallet, this.bottomSheetContent, onMenuAction, this.onResetClick, onUpdateClick, composer, 0);
        } else {
            composerImpl.R();
        }
        return dr.D_2.a;
    }
}

/*
 * Builds the wallet bottom sheet when invoked. If the composer's shouldExecute check passes, it reuses or
 * rebuilds two cached wrappers: an I0.a_2 menu action over six callbacks and a ResetMenuEntry
 * around onUpdate. It hands both, with the wallet, sheet content and reset callback, to
 * WalletComposables.bottomSheet; otherwise it calls skipToGroupEnd. Each wrapper is rebuilt only when a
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Recompose only when the incoming flags require it, otherwise skip the group
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function1 function = this.onShow;
            // The non-short-circuit | makes every changed and changedInstance check run on each pass, even after an
            // earlier one reports a change.
            boolean changedInstance = composerImpl.changed(function) | composerImpl.changedInstance(this.onHide) | composerImpl.changedInstance(this.onEdit) | composerImpl.changed(this.onDelete) | composerImpl.changed(this.onCopy) | composerImpl.changed(this.onShare);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The wrapper is rebuilt and handed to updateRememberedValue when any check reports a change or the
            // cached value is the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel. Otherwise the cached wrapper is reused as is.
            if (changedInstance || rememberedValue == empty) {
                I0.a_2 menuAction = new I0.a_2(function, this.onHide, this.onEdit, this.onDelete, this.onCopy, this.onShare, 5);
                composerImpl.updateRememberedValue(menuAction);
                rememberedValue = menuAction;
            }
            Function1 onMenuAction = (Function1) rememberedValue;
            boolean updateChanged = composerImpl.changed(this.onUpdate);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (updateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ResetMenuEntry(14, this.onUpdate);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 onUpdateClick = (Function0) rememberedValue2;
            WalletComposables.bottomSheet(this.wallet, this.bottomSheetContent, onMenuAction, this.onResetClick, onUpdateClick, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return dr.D_2.a;
    }
}

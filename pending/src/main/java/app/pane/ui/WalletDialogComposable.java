/*
 * Stores the arguments of a dialog-content call and replays them when invoked. It forwards
 * dismissible, cancelable and onClose to WalletComposables.dialogContent with the composer taken
 * from the first argument.
 */
package app.pane.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletDialogComposable implements Function2 {
    public final boolean dismissible;
    public final boolean cancelable;
    public final Function0 onClose;
    public final int changed;

    public WalletDialogComposable(boolean dismissible, boolean cancelable, Function0 onClose, int changed) {
        this.dismissible = dismissible;
        this.cancelable = cancelable;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Sets the low bit of the stored changed before passing it through y1.g_2.I, so 6 becomes
        // 7. changedArg is never read.
        WalletComposables.dialogContent(this.dismissible, this.cancelable, this.onClose, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return dr.D_2.a;
    }
}

/*
 * Holds a DialogModule and a FragmentManager. When hideIfInForeground is called while the module
 * reports it is in the foreground, it looks up the DialogFragment added under the dialog module's
 * fixed tag. Nothing happens when the module is not in the foreground or no fragment has that tag.
 */
package ui2;

import androidx.fragment.app.FragmentManager;

import com.facebook.react.modules.dialog.DialogModule;

public final class DialogForegroundHandler {
    public DialogFragment dialogFragment;
    public final DialogModule dialogModule;
    public final FragmentManager fragmentManager;

    public DialogForegroundHandler(DialogModule dialogModule, FragmentManager fragmentManager) {
        this.dialogModule = dialogModule;
        this.fragmentManager = fragmentManager;
    }

    public final void hideIfInForeground() {
        if (this.dialogModule.isInForeground) {
            // The tag must match the one used when the fragment was added, or the lookup returns
            // null and the check below is skipped.
            DialogFragment existingDialog = (DialogFragment) this.fragmentManager.findFragmentByTag("com.facebook.catalyst.react.dialog.DialogModule");
            // Dismiss the dialog already shown under this tag once its state is at least 7
            if (existingDialog != null && existingDialog.a >= 7) {
                existingDialog.c0(false, false);
            }
        }
    }
}

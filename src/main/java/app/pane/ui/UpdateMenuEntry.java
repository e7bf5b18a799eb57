/*
 * Defines a disabled update menu entry, exposed as a shared INSTANCE with its label resolved
 * through ResourceStringResolver and the tag WALLET_MENU_UPDATE_TAG.
 */
package app.pane.ui;

import app.session.label.LabelText;
import app.ui.support.ResourceStringResolver;

public final class UpdateMenuEntry extends WalletMenuEntry {
    public static final UpdateMenuEntry INSTANCE = new UpdateMenuEntry(ResourceStringResolver.resolve(2131952377), "WALLET_MENU_UPDATE_TAG", false);

    public UpdateMenuEntry(LabelText text, String tag, boolean enabled) {
        super(text, tag, enabled);
    }

    /**
     * Equality depends only on the class, so every UpdateMenuEntry equals every other, and the
     * constant hashCode keeps that consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UpdateMenuEntry)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -314711085;
    }

    @Override
    public final String toString() {
        return "Update";
    }
}

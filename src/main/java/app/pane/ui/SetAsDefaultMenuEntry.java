/*
 * Defines a disabled set-as-default menu entry, exposed as a shared INSTANCE whose label is looked
 * up through ResourceStringResolver.
 */
package app.pane.ui;

import app.session.label.LabelText;
import app.ui.support.ResourceStringResolver;

public final class SetAsDefaultMenuEntry extends WalletMenuEntry {
    public static final SetAsDefaultMenuEntry INSTANCE = new SetAsDefaultMenuEntry(ResourceStringResolver.resolve(2131952643), "WALLET_MENU_SET_AS_DEFAULT_TAG", false);

    public SetAsDefaultMenuEntry(LabelText text, String tag, boolean enabled) {
        super(text, tag, enabled);
    }

    /**
     * Any two SetAsDefaultMenuEntry objects compare equal whatever their text, tag or enabled
     * flag, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SetAsDefaultMenuEntry)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -885878025;
    }

    @Override
    public final String toString() {
        return "SetAsDefault";
    }
}

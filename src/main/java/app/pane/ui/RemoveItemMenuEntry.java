/*
 * Defines a remove-item menu entry whose tag is always WALLET_MENU_REMOVE_ITEM_TAG and which is
 * always enabled. Only its label text varies, and equality, hashing and toString all depend on
 * that text alone.
 */
package app.pane.ui;

import app.session.label.LabelProvider;
import app.session.label.LabelText;

public final class RemoveItemMenuEntry extends WalletMenuEntry {
    public final LabelText text;

    public RemoveItemMenuEntry(LabelText text) {
        super(text, "WALLET_MENU_REMOVE_ITEM_TAG", true);
        // Keeps the same reference the superclass stores, and the overriding getText returns it
        // from this field.
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveItemMenuEntry)) {
            return false;
        }
        if (!this.text.equals(((RemoveItemMenuEntry) other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final LabelProvider getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveItem(text=" + this.text + ")";
    }
}

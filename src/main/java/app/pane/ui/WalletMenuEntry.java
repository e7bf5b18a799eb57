/*
 * Base for the wallet menu entries. It holds the label text, tag and enabled flag handed up by
 * subclasses and serves them through the MenuItem getters.
 */
package app.pane.ui;

import app.menu.MenuItem;
import app.session.label.LabelProvider;
import app.session.label.LabelText;

public abstract class WalletMenuEntry implements MenuItem {
    public final LabelText text;
    public final String tag;
    public final boolean enabled;

    public WalletMenuEntry(LabelText labelText, String tag, boolean enabled) {
        this.text = labelText;
        this.tag = tag;
        this.enabled = enabled;
    }

    /**
     * getText is the only getter left overridable, while getTag and isEnabled are final.
     */
    @Override
    public LabelProvider getText() {
        return this.text;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}

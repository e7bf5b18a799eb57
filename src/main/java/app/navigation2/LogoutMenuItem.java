/*
 * A stateless singleton menu entry with a resolved label, an enabled flag of true and a fixed tag.
 * Any LogoutMenuItem equals any other and the hash is a constant, so all instances behave as one
 * value.
 */
package app.navigation2;

import app.menu.MenuItem;
import app.session.label.LabelProvider;
import app.session.label.LabelText;
import app.ui.support.ResourceStringResolver;

public final class LogoutMenuItem implements MenuItem {
    public static final LogoutMenuItem INSTANCE = new LogoutMenuItem();

    /**
     * Resolved once at class load from the resource id and shared by every instance.
     */
    public static final LabelText text = ResourceStringResolver.resolve(2131952379);
    public static final boolean enabled = true;
    /**
     * getTag() returns this string for every instance.
     */
    public static final String tag = "logout_menu_row_tag";

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final boolean equals(Object other) {
        // Any LogoutMenuItem is equal to any other, since no fields are compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutMenuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final LabelProvider getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps equal instances consistent with equals.
        return -1597127691;
    }

    @Override
    public final String toString() {
        return "LogoutMenuItem";
    }
}

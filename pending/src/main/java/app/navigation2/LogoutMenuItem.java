package app.navigation2;

import app.ui.support.U4_2;

/**
 * Stateless singleton. Any two LogoutMenuItem objects compare equal, so equality never depends on
 * identity.
 */
public final class LogoutMenuItem implements lj.a_2 {
    public static final LogoutMenuItem INSTANCE = new LogoutMenuItem();

    public static final Mh.b_2 text = U4_2.b(2131952379);
    public static final boolean enabled = true;
    /**
     * b() returns this string for every instance.
     */
    public static final String tag = "logout_menu_row_tag";

    @Override
    public final boolean a() {
        return enabled;
    }

    @Override
    public final String b() {
        return tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutMenuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final Mh.c_2 getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which is true for any
        // LogoutMenuItem.
        return -1597127691;
    }

    @Override
    public final String toString() {
        return "LogoutMenuItem";
    }
}

/*
 * Holds one label, resolved once at class load from a fixed resource id, plus a shared INSTANCE.
 */
package app.ui2;

import app.session.label.LabelText;
import app.ui.support.ResourceStringResolver;

public final class AppStrings {
    public static final AppStrings INSTANCE = new AppStrings();
    public static final LabelText label;

    static {
        LabelText key = ResourceStringResolver.resolve(2131952294);
        label = key;
    }
}

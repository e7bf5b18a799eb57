package app.ui2;

import app.session.label.LabelKey;
import app.ui.support.ResourceStringResolver;

public final class AppStrings {
    public static final AppStrings INSTANCE = new AppStrings();
    public static final LabelKey label;

    static {
        // Resolved once, when the class is first loaded. Every reader shares the resulting key.
        LabelKey key = ResourceStringResolver.resolve(2131952294);
        label = key;
    }
}

package views;

import expo.modules.kotlin.views.ExpoComposeView;

/**
 * {@code ExpoComposeView.$stable}, the Compose compiler's stability field, which the Kotlin contents
 * read but Kotlin can't name.
 */
public final class ViewStability {
    private ViewStability() {}

    public static int stable() {
        return ExpoComposeView.$stable;
    }
}

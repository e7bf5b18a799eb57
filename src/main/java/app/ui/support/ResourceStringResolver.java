/*
 * Wraps a string resource id in a LabelText without looking up the string.
 */
package app.ui.support;

import app.session.label.LabelText;

/** Makes labels from string resources. */
public final class ResourceStringResolver {
    private ResourceStringResolver() {
    }

    public static LabelText resolve(int id) {
        return new LabelText(id);
    }
}

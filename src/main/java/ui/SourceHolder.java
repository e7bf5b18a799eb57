/*
 * Holds a SignUtil passed in at construction in a final field.
 */
package ui;

import app.theme.SignUtil;

public final class SourceHolder {
    public final SignUtil source;

    public SourceHolder(SignUtil input) {
        source = input;
    }
}

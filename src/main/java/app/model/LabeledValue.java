/*
 * Immutable pair of strings whose text form depends on kind: kind 1 prints first(second), kind 2
 * prints first, second, and any other kind falls back to Object.toString.
 */
package app.model;

import app.text.StringBuilderUtils;

public final class LabeledValue {
    public final int kind;
    public final String first;
    public final String second;

    public LabeledValue(String first, String second, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        if(this.kind != 1) {
            if(this.kind != 2) {
                return super.toString();
            }

            return this.first + ", " + this.second;
        }

        // Example: first "card" and second "4242" give "card(4242)".
        return StringBuilderUtils.appendAndFinish(new StringBuilder().append(this.first).append("("), this.second, ")");
    }
}

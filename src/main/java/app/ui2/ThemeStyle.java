/*
 * Two theme styles, each with an int code read through getValue: Dark is 1 and Light is 2.
 */
package app.ui2;

import kotlin.enums.EnumEntries;

public enum ThemeStyle {
    Dark(1),
    Light(2);

    private static final EnumEntries ENTRIES = Ot.b_2.c(values());
    private final int value;

    ThemeStyle(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}

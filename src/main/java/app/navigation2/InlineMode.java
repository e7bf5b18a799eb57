/*
 * Five inline-mode constants; ModeSwitchMappings maps their ordinals to switch labels 1 to 5.
 */
package app.navigation2;

import kotlin.enums.EnumEntries;

public enum InlineMode {

    InlineOptionalWithPhoneFirst, // = 0
    InlineOptional, // = 1
    Inline, // = 2
    InlineWithDefaultOptIn, // = 3
    Full; // = 4

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());

}

/*
 * Lists three field states and keeps their entries list, built from values(), private.
 */
package textfield.ui;

import kotlin.enums.EnumEntries;

public enum FieldState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    private static final EnumEntries<FieldState> ENTRIES = Ot.b_2.c(values());
}

/*
 * Two-value enum telling whether something is detached or attached.
 */
package app.view.lifecycle;

import kotlin.enums.EnumEntries;

public enum AttachState {

    DETACHED,
    ATTACHED;

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());

    AttachState() {
    }
}

/*
 * Four item states, each carrying a blocking flag. Processing and Completed are blocking; Enabled
 * and Disabled are not.
 */
package app.navigation2;

import kotlin.enums.EnumEntries;

public enum ItemStatus {

    Enabled(false), // 0
    Disabled(false), // 1
    Processing(true), // 2
    Completed(true); // 3

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());
    /**
     * Set for each constant by the constructor and never reassigned.
     */
    private final boolean isBlocking;

    ItemStatus(boolean isBlocking) {
        this.isBlocking = isBlocking;
    }

    public final boolean isBlocking() {
        return this.isBlocking;
    }

}

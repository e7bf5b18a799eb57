/*
 * Enumerates the two download control states, pausing and stopping.
 */
package download;

import kotlin.enums.EnumEntries;

public enum DownloadState {
    PAUSING,
    STOPPING;

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());

    DownloadState() {
    }
}

/*
 * Sync phases: Updating and Removing report a network operation in progress, and Idle does not.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesSupport;

public enum SyncState {
    Idle(false),
    Updating(true),
    Removing(true);
    
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final boolean isPerformingNetworkOperation;

    private SyncState(boolean isPerformingNetworkOperation) {
        this.isPerformingNetworkOperation = isPerformingNetworkOperation;
    }

    /**
     * The flag is fixed per constant at construction, so true means Updating or Removing.
     */
    public final boolean isPerformingNetworkOperation() {
        return this.isPerformingNetworkOperation;
    }
}

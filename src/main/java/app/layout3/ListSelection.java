/*
 * Collapsed selection status whose message is always shown and whose hasSelection reports a stored
 * flag. It can wrap a given state, or build an error state from an int and an optional list.
 */
package app.layout3;

import java.util.List;

public final class ListSelection extends BaseSelection {
    public final boolean selectionMade;

    public ListSelection(ValidationState state, boolean selectionMade) {
        super(state);
        this.selectionMade = selectionMade;
    }

    @Override // app.layout3.SelectionStatus
    public final boolean isExpanded() {
        return false;
    }

    @Override // app.layout3.SelectionStatus
    public final boolean shouldShow(boolean isFocused, boolean hasInteracted) {
        return true;
    }

    @Override // app.layout3.BaseSelection, app.layout3.SelectionStatus
    public final boolean hasSelection() {
        return this.selectionMade;
    }

    // Bit 2 drops the list; the selection flag is set unless bit 4 is present.
    public ListSelection(int i, int mask, List list) {
        // Example: mask 6 passes a null list and false, and mask 0 keeps the list and passes true.
        this(i, (mask & 2) != 0 ? null : list, (mask & 4) == 0);
    }

    public ListSelection(int i, List list, boolean selectionMade) {
        super(new ErrorState(i, list));
        this.selectionMade = selectionMade;
    }
}

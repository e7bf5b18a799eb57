/*
 * Collapsed selection status that wraps an error state built from the given int with no list. It
 * hides its message only while the field is focused and the user has not interacted.
 */
package app.layout3;

public final class HiddenSelection extends BaseSelection {
    public HiddenSelection(int i) {
        super(new ErrorState(i, null));
    }

    @Override // app.layout3.SelectionStatus
    public final boolean isExpanded() {
        return false;
    }

    @Override // app.layout3.SelectionStatus
    public final boolean shouldShow(boolean isFocused, boolean hasInteracted) {
        if (!isFocused || hasInteracted) {
            return true;
        }
        return false;
    }
}

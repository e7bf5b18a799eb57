/*
 * Expanded selection status with a single shared instance holding a fixed error state with no
 * list. Its message shows only after the user has interacted, whatever the focus.
 */
package app.layout3;

public final class DefaultSelection extends BaseSelection {
    public static final DefaultSelection INSTANCE = new DefaultSelection(new ErrorState(2131952226, null));

    @Override // app.layout3.SelectionStatus
    public final boolean isExpanded() {
        return true;
    }

    @Override // app.layout3.SelectionStatus
    public final boolean shouldShow(boolean isFocused, boolean hasInteracted) {
        return hasInteracted;
    }

    public DefaultSelection(ValidationState state) {
        super(state);
    }
}

/*
 * Queries every selection status answers: its validation state, whether it has a selection,
 * whether it is expanded, whether it is valid, and whether its message shows.
 */
package app.layout3;

public interface SelectionStatus {
    ValidationState getState();

    boolean hasSelection();

    boolean isExpanded();

    boolean isValid();

    boolean shouldShow(boolean isFocused, boolean hasInteracted);
}

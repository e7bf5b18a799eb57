/*
 * Shared base for selection statuses that carry one validation state. It returns that state from
 * getState, always reports itself not valid, and reports no selection unless a subclass overrides
 * hasSelection.
 */
package app.layout3;

public abstract class BaseSelection implements SelectionStatus {
    public final ValidationState message;

    public BaseSelection(ValidationState message) {
        this.message = message;
    }

    @Override // app.layout3.SelectionStatus
    public boolean hasSelection() {
        return false;
    }

    @Override // app.layout3.SelectionStatus
    public final ValidationState getState() {
        return this.message;
    }

    @Override // app.layout3.SelectionStatus
    public final boolean isValid() {
        return false;
    }
}

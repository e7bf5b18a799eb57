/*
 * Event that carries a completion handler and is compared by it. Two instances are equal when
 * their onComplete values are equal, and hashCode and toString also delegate to onComplete.
 */
package payment.processing;

import expo.modules.notifications.notifications.background.a_2;

public final class FinishProcessing extends ProcessingEvent {
    public final a_2 onComplete;

    public FinishProcessing(a_2 onComplete) {
        // Passes null to the base class, so state is always null for this event.
        super(null);
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // onComplete must not be null, or equals and hashCode throw NullPointerException.
        return (obj instanceof FinishProcessing) && this.onComplete.equals(((FinishProcessing) obj).onComplete);
    }

    @Override
    public final int hashCode() {
        return this.onComplete.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishProcessing(onComplete=" + this.onComplete + ")";
    }
}

/*
 * Start event with no payload, shared through INSTANCE, whose state is null.
 */
package payment.processing;

import payment.processing.B_2;

public final class StartProcessing extends ProcessingEvent {
    public static final StartProcessing INSTANCE = new StartProcessing(null);

    public StartProcessing(B_2 state) {
        super(state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartProcessing)) return false;
        // Any StartProcessing equals any other, whatever its state. This matches the constant
        // hashCode and the fixed toString.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1787228877;
    }

    @Override
    public final String toString() {
        return "StartProcessing";
    }
}

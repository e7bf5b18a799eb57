/*
 * Common base of processing events; each event holds a B_2 state that is set once in the
 * constructor and may be null.
 */
package payment.processing;

import payment.processing.B_2;

public abstract class ProcessingEvent {
    public final B_2 state;

    public ProcessingEvent(B_2 state) {
        this.state = state;
    }
}

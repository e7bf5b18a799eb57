/*
 * Holds one State fixed at construction; ActionRunner reads it for callbacks.
 */
package app.payment.state;

public final class StateHolder implements MutableState {
    public final State state;

    public StateHolder(State state) {
        this.state = state;
    }
}

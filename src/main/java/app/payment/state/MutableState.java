package app.payment.state;

/** A holder of a Tap to Add screen state (StateHolder); it declares no members. */
public interface MutableState {
}

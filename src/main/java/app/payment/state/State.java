/*
 * Marker interface without members, implemented by DefaultState and WrappedState.
 */
package app.payment.state;

public interface State {
}

/*
 * Handle that relies on the interface's empty default close, so closing it does nothing.
 */
package metrics.noop;

public final class NoopCallbackHandle implements CallbackHandle {
}

package app.payment;

/**
 * The state that `AuthStateCheck` waits for (`it is ControllerCallbackWrapper`); no file reads a
 * member of it or makes one.
 */
public interface ControllerCallbackWrapper {
}

/*
 * Single-method contract that reports readiness as a boolean.
 */
package app.fraud;

public interface ReadyCheck {
    boolean isReady();
}

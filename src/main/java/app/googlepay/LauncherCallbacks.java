/*
 * Marker interface with no methods, so implementers take on no required behavior.
 */
package app.googlepay;

public interface LauncherCallbacks {
}

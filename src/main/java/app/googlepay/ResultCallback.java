/*
 * Receives a single boolean outcome through onResult.
 */
package app.googlepay;

public interface ResultCallback {
    void onResult(boolean value);
}

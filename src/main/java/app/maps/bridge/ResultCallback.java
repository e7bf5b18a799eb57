/*
 * Declares a single callback that receives one Payload when a pending result is complete;
 * implementations decide what to do with it.
 */
package app.maps.bridge;

public interface ResultCallback {

    void onComplete(Payload pendingResult);
}

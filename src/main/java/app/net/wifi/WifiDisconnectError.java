/*
 * Three failure reasons that a Wi-Fi disconnect attempt can report.
 */
package app.net.wifi;

public enum WifiDisconnectError {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_GET_CONNECTIVITY_MANAGER,
    COULD_NOT_DISCONNECT
}

/*
 * Three Wi-Fi failure kinds: two manager lookups and a removal.
 */
package app.wifi;

public enum WifiErrorCode {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_GET_CONNECTIVITY_MANAGER,
    COULD_NOT_REMOVE;

}

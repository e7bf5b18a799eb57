/*
 * Static Wi-Fi and timing helpers. isConnectedTo tests whether the current connection has the
 * given BSSID and an assigned address, reEnableNetworkIfPossible finds the saved network matching
 * a scan result and enables it, and durationAttributes turns a Duration into a map entry.
 */
package app.ui.support;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import app.camera.bridge.CameraMediaHolder;
import app.collections.EmptyMap;
import app.collections.MapCapacity;
import app.time.Duration;
import app.time.DurationUnit;

public abstract class WifiUtils {
    
    public static boolean isConnectedTo(WifiManager wifiManager, String bssid) {
        // All checks must pass for true; an IP address of 0 means no address is assigned yet, so a
        // matching BSSID still counts as not connected.
        if (bssid == null || wifiManager == null || wifiManager.getConnectionInfo() == null
                          || wifiManager.getConnectionInfo().getBSSID() == null
                          || wifiManager.getConnectionInfo().getIpAddress() == 0
                          || !bssid.equals(wifiManager.getConnectionInfo().getBSSID())) {
            return false;
        }
        CameraMediaHolder.logMessage("Already connected to: " + wifiManager.getConnectionInfo().getSSID() + "  BSSID: "
                                             + wifiManager.getConnectionInfo().getBSSID());
        return true;
    }
    
    // Re-enables the saved network whose BSSID and unquoted SSID match the scan result.
    public static void reEnableNetworkIfPossible(WifiManager wifiManager, ScanResult scanResult) {
        boolean result = false;
        if (wifiManager == null) {
            return;
        }
        List<WifiConfiguration> wifis = wifiManager.getConfiguredNetworks();
        if (wifis == null || scanResult == null || wifis.isEmpty()) {
            return;
        }
        for (WifiConfiguration ap : wifis) {
            // Objects.equals also treats two null BSSIDs as a match; a BSSID match with a
            // differing SSID keeps the loop going.
            if (Objects.equals(scanResult.BSSID, ap.BSSID)) {
                String quotelessSsid = ap.SSID;
                if (quotelessSsid != null && !quotelessSsid.isEmpty()) {
                    // Saved SSIDs are stored in double quotes, so "\"Home\"" becomes Home before
                    // comparing with the scan result's bare SSID.
                    quotelessSsid = ap.SSID.replaceAll("^\"*", "").replaceAll("\"*$", "");
                }
                if (Objects.equals(scanResult.SSID, quotelessSsid)) {
                    // The true flag asks WifiManager to disable the other saved networks; the loop
                    // stops at the first full match, and result stays false if none matches.
                    result = wifiManager.enableNetwork(ap.networkId, true);
                    break;
                }
            }
        }
        CameraMediaHolder.logMessage("reEnableNetworkIfPossible " + result);
    }

    public static final Map durationAttributes(Duration duration) {
        Map map;
        if (duration != null) {
            // A duration of 1.5 seconds yields a one-entry map of duration to 1.5f; null yields an
            // empty map.
            float s = (float) Duration.toUnit(duration.value, DurationUnit.SECONDS);
            map = MapCapacity.of(new Pair("duration", Float.valueOf(s)));
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }
}

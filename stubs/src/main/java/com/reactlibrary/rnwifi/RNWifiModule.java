/* Stand-in for react-native-wifi-reborn's native module (React Native library, host): its name for JavaScript. */
package com.reactlibrary.rnwifi;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNWifiModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public RNWifiModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "WifiManager";
    }
}

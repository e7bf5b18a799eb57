/* Stand-in for react-native-device-info's native module (React Native library, host): its name for JavaScript. */
package com.learnium.RNDeviceInfo;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNDeviceModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public RNDeviceModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "RNDeviceInfo";
    }
}

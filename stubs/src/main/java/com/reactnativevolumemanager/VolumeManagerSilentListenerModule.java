/* Stand-in for react-native-volume-manager's silent switch listener's native module (React Native library, host): its name for JavaScript. */
package com.reactnativevolumemanager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class VolumeManagerSilentListenerModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public VolumeManagerSilentListenerModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "VolumeManagerSilentListener";
    }
}

/*
 * Stand-in for sp-react-native-in-app-updates' native module (React Native library, host): Play's
 * update manager needs the Play Store, so no check starts here; a check's result (a) or failure
 * (b for the check, c for an update's start) settles the JavaScript call's promise.
 */
package com.sudoplz.rninappupdates;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public class SpReactNativeInAppUpdatesModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public SpReactNativeInAppUpdatesModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "SpReactNativeInAppUpdates";
    }

    public static void a(Promise promise, AppUpdateInfo info) {
        WritableMap result = Arguments.createMap();
        result.putDouble("updateAvailability", info.updateAvailability());
        result.putDouble("versionCode", info.availableVersionCode());
        result.putDouble("updatePriority", info.updatePriority());
        result.putBoolean("isImmediateUpdateAllowed", info.isUpdateTypeAllowed(1));
        result.putBoolean("isFlexibleUpdateAllowed", info.isUpdateTypeAllowed(0));
        promise.resolve(result);
    }

    public static void b(Promise promise, Exception error) {
        promise.reject("E_CHECK_FAILED", String.valueOf(error.getMessage()));
    }

    public static void c(Promise promise, Exception error) {
        promise.reject("E_UPDATE_FAILED", String.valueOf(error.getMessage()));
    }
}

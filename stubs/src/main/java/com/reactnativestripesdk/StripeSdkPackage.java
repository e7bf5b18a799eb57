/*
 * Stand-in for stripe-react-native's package (React Native library, host; not on Maven): it gives
 * the host the library's native module, StripeSdkModule, and its card field's view manager.
 */
package com.reactnativestripesdk;

import app.react.PackageProvider;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class StripeSdkPackage implements PackageProvider {
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new StripeSdkModule(reactContext));
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new CardFieldViewManager());
    }
}

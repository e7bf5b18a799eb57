/*
 * Stand-in for react-native-onesignal's package (React Native library, host): it makes the modules
 * that its module info provider (the app's ReactModuleProvider, kind 0) names.
 */
package com.onesignal.rnonesignalandroid;

import app.onesignal.ReactModuleProvider;
import app.react.PackageProvider;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes one module per name that the module info provider lists, each through getModule, which
 * answers only "OneSignal" and otherwise null; no view managers.
 */
public class ReactNativeOneSignalPackage implements PackageProvider {
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return new ReactModuleProvider(0);
    }

    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return "OneSignal".equals(name) ? new RNOneSignal(reactContext) : null;
    }

    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (Object name : getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
            modules.add(getModule((String) name, reactContext));
        }
        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}

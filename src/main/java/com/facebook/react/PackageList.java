package com.facebook.react;

import app.inappupdate.ModulePackage;
import app.react.PackageProvider;

import com.onesignal.rnonesignalandroid.ReactNativeOneSignalPackage;
import com.reactnativestripesdk.StripeSdkPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * React Native's package list, as autolinking writes it: the packages of the app's React Native
 * libraries, in the order of their npm names, which the host asks for their modules and views.
 */
public class PackageList {
    public ArrayList<PackageProvider> getPackages() {
        return new ArrayList<>(Arrays.<PackageProvider>asList(
                new ModulePackage(1), // @react-native-masked-view/masked-view
                new ModulePackage(4), // @react-native-picker/picker
                new StripeSdkPackage(), // @stripe/stripe-react-native
                new ModulePackage(2), // react-native-device-info
                new ReactNativeOneSignalPackage(),
                new ModulePackage(6), // react-native-tcp-socket
                new ModulePackage(5), // react-native-volume-manager
                new ModulePackage(3), // react-native-wifi-reborn
                new ModulePackage(0))); // sp-react-native-in-app-updates
    }
}

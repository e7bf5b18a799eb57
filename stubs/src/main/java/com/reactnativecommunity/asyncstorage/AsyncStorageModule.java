/*
 * Stand-in for the React Native community AsyncStorage native module (a React Native native
 * library, which can't run without its host): only its @ReactModule declaration, which the app's
 * module info provider reads.
 */
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RNCAsyncStorage")
public final class AsyncStorageModule {
}

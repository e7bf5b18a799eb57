/* Stand-in for React Native's package interface (React Native host): the native modules and view managers one library adds to the host. */
package app.react;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface PackageProvider {
    List createNativeModules(ReactApplicationContext reactContext);

    List createViewManagers(ReactApplicationContext reactContext);
}

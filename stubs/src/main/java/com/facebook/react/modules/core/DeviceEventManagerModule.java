/* Stand-in for React Native's DeviceEventManagerModule (React Native host): the way out for events to JavaScript. */
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}

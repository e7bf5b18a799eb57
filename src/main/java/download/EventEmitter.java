/*
 * Sends named events with a WritableMap payload to JavaScript through React Native's
 * RCTDeviceEventEmitter, which it fetches from the provider on every call. Any exception from
 * fetching or emitting is caught and logged rather than thrown to the caller.
 */
package download;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public final class EventEmitter {

    // Member fields
    public final ReactContextProvider reactContextProvider;

    // Constructor
    public EventEmitter(ReactContextProvider reactContextProvider) {
        this.reactContextProvider = reactContextProvider;
    }

    // Methods
    public final void emit(String eventName, WritableMap data) {
        try {
            ((DeviceEventManagerModule.RCTDeviceEventEmitter) this.reactContextProvider.invoke()).emit(eventName, data);
        } catch (Exception e) {
            Object flags = DebugFlags.INSTANCE;
            DebugLog.e("UploadEventEmitter", "Failed to emit " + eventName + " event: " + e.getMessage());
        }
    }
}

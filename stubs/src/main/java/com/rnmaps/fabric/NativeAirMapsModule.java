/*
 * Stand-in for the maps library's native module (React Native community library): its map view
 * functions need the native map renderer, which is not here, so a call is rejected with the reason.
 */
package com.rnmaps.fabric;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.UIManager;

public final class NativeAirMapsModule {
    private NativeAirMapsModule() {
    }

    public static void b(UIManager uiManager, double reactTag, Promise promise) {
        if (uiManager.resolveView((int) reactTag) == null) {
            promise.reject("E_VIEW_NOT_FOUND", "Could not find view for tag");
        } else {
            promise.reject("E_NO_MAP_RENDERER", "The native map renderer is not available");
        }
    }
}

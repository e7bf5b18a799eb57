/* Stand-in for MapLibre React Native's GeoJSON source module (React Native library, host; not on Maven): the two handlers that app.geojson.ModuleCallback hands a source's answer and the waiting promise to. */
package org.maplibre.reactnative.components.sources.geojsonsource;

import com.facebook.react.bridge.Promise;

import app.geojson.GeoJsonData;

import kotlin.Unit;

public final class MLRNGeoJSONSourceModule {
    private MLRNGeoJSONSourceModule() {
    }

    /** Settles the promise of the source with the given id with the source's answer. */
    public static Unit a(Promise promise, double id, GeoJsonData data) {
        promise.resolve(data);
        return Unit.INSTANCE;
    }

    /** The second handler: settles the promise the same way. */
    public static Unit c(Promise promise, double id, GeoJsonData data) {
        promise.resolve(data);
        return Unit.INSTANCE;
    }
}

/* Stand-in for MapLibre React Native's GeoJSON source module (npm's @maplibre/maplibre-react-native, a React Native library: host; not on Maven): the two handlers that app.geojson.ModuleCallback hands the waiting promise, a cluster id and the resolved source to, the library's getClusterExpansionZoom and getClusterChildren answers. Those are the source's clusters in MapLibre's native map renderer, which is not here, so a call is rejected with the reason. */
package org.maplibre.reactnative.components.sources.geojsonsource;

import com.facebook.react.bridge.Promise;

import app.geojson.GeoJsonData;

import kotlin.Unit;

public final class MLRNGeoJSONSourceModule {
    private MLRNGeoJSONSourceModule() {
    }

    /** The first cluster handler: rejects, as the cluster's answer needs the native map renderer. */
    public static Unit a(Promise promise, double clusterId, GeoJsonData source) {
        promise.reject("E_NO_MAP_RENDERER", "The native map renderer is not available");
        return Unit.INSTANCE;
    }

    /** The second cluster handler: the same. */
    public static Unit c(Promise promise, double clusterId, GeoJsonData source) {
        promise.reject("E_NO_MAP_RENDERER", "The native map renderer is not available");
        return Unit.INSTANCE;
    }
}

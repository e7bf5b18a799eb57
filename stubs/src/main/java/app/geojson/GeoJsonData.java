/* Stand-in for MapLibre React Native's GeoJSON source view (its MLRNGeoJSONSource; npm's @maplibre/maplibre-react-native, a React Native library: host), under the app's name for it: the resolved source that `ModuleCallback` hands to the module's cluster handlers; no file reads a member of it. */
package app.geojson;

public final class GeoJsonData {
}

package app.geojson;

/** A GeoJSON source's answer, as `ModuleCallback` hands it on; no file reads a member of it. */
public final class GeoJsonData {
}

package app.geojson;

import com.facebook.react.bridge.Promise;

import kotlin.jvm.functions.Function1;

import org.maplibre.reactnative.components.sources.geojsonsource.MLRNGeoJSONSourceModule;

/** Passes a GeoJsonData result and the promise to one of two module handlers, chosen by kind. */
public final class ModuleCallback implements Function1 {
  public final int kind;
  public final Promise promise;
  public final double id;

  public ModuleCallback(Promise promise, double id, int kind) {
    this.kind = kind;
    this.promise = promise;
    this.id = id;
  }

  /**
   * An argument that is not a GeoJsonData throws ClassCastException in either branch.
   */
  @Override
  public final Object invoke(Object p1) {
    // Only kind 0 picks handler a; every other value, negative included, picks c.
    switch (kind) {
      case 0:
        return MLRNGeoJSONSourceModule.a(promise, id, (GeoJsonData) p1);
      default:
        return MLRNGeoJSONSourceModule.c(promise, id, (GeoJsonData) p1);
    }
  }
}

/*
 * Implemented by the view manager that PolylinePropsUpdater dispatches to; each method receives
 * the value already converted from the React Native prop.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface PolylineViewSetter extends com.facebook.react.uimanager.k0_2 {
  void setCoordinates(View view, ReadableArray readableArray);
  void setGeodesic(View view, boolean geodesic);
  void setLineCap(View view, String str);
  void setLineDashPattern(View view, ReadableArray readableArray);
  void setLineJoin(View view, String str);
  void setStrokeColor(View view, Integer num);
  void setStrokeColors(View view, ReadableArray readableArray);
  /**
   * Receives 1.0 when the prop was null.
   */
  void setStrokeWidth(View view, float width);
  void setTappable(View view, boolean tappable);
}

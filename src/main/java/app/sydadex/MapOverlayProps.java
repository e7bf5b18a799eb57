/*
 * An interface, not a dispatcher: a view manager implements these overlay setters and receives
 * bounds and image as ReadableMap.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;

public interface MapOverlayProps extends com.facebook.react.uimanager.k0_2 {
  void setBearing(View view, float bearing);
  void setBounds(View view, ReadableMap readableMap);
  void setImage(View view, ReadableMap readableMap);
  void setTappable(View view, boolean tappable);
}

/*
 * Setter contract that takes the edges as a ReadableMap and the inset type as a String.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;

public interface SafeAreaSetter extends com.facebook.react.uimanager.k0_2 {
  void setEdges(View view, ReadableMap readableMap);
  void setInsetType(View view, String str);
}

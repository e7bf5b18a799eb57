/*
 * Contract for a view manager with three element-highlight operations: two take a ReadableArray
 * and one takes only the view.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ElementHighlightSetter extends com.facebook.react.uimanager.k0_2 {
  void clearElementsHighlights(View view);
  void highlightElements(View view, ReadableArray readableArray);
  void highlightTraceUpdates(View view, ReadableArray readableArray);
}

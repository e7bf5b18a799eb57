/*
 * Contract for a bottom sheet view manager, with one setter per sheet prop that takes the target
 * view; like the other setter interfaces here, it extends k0_2.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface BottomSheetSetter extends com.facebook.react.uimanager.k0_2 {
  void setDetents(View view, ReadableArray readableArray);
  void setInitialDetentIndex(View view, int index);
  void setIsOpen(View view, boolean isOpen);
  void setLargestUndimmedDetentIndex(View view, int index);
  /**
   * Takes a boxed Integer, so the color may be null.
   */
  void setNativeContainerBackgroundColor(View view, Integer num);
  void setPreferredCornerRadius(View view, float radius);
  void setPrefersGrabberVisible(View view, boolean visible);
  void setPrefersScrollingExpandsWhenScrolledToEdge(View view, boolean expands);
  void setPreventNativeDismiss(View view, boolean prevent);
}

/*
 * Setter contract that ViewStateProps casts to; a null prop arrives as 0 or false.
 */
package app.sydadex;

import android.view.View;

public interface ViewVisibilitySetter extends com.facebook.react.uimanager.k0_2 {
  void setInitialHidden(View view, boolean hidden);
  void setRemoveClippedSubviews(View view, boolean remove);
  void setRenderState(View view, int state);
}

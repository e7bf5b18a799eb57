/*
 * Setter contract that ContentInsetProps casts its view manager to.
 */
package app.sydadex;

import android.view.View;

public interface ContentInsetSetter extends com.facebook.react.uimanager.k0_2 {
  void setApplyWorkaroundForContentInsetHitTestBug(View view, boolean apply);
  /**
   * Receives NaN when the prop was null.
   */
  void setContentInsetBottom(View view, double inset);
  void setContentInsetTop(View view, double inset);
}

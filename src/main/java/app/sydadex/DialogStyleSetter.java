/*
 * Setter contract used by DialogStyleProps; for a null prop, setType receives -1 and the others
 * receive 0.
 */
package app.sydadex;

import android.view.View;

public interface DialogStyleSetter extends com.facebook.react.uimanager.k0_2 {
  void setAppearance(View view, int appearance);
  void setBorderRadius(View view, int borderRadius);
  void setType(View view, int type);
}

/*
 * Single-setter interface that a view manager implements to receive the name prop as a String.
 */
package app.sydadex;

import android.view.View;

public interface NameProps extends com.facebook.react.uimanager.k0_2 {
  void setName(View view, String str);
}

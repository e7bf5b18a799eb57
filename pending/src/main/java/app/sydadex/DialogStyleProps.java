/*
 * Maps dialog style props to a view manager that implements DialogStyleSetter, converting each
 * numeric value to int and passing unknown prop names to the PlayerAdapter superclass.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

import app.player.PlayerAdapter;

public final class DialogStyleProps extends PlayerAdapter {

  public DialogStyleProps(BaseViewManager manager) {
    super(manager);
  }

  @Override
  public final void setViewProperty(View view, String str, Object obj) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    str.getClass();

    // A null appearance or borderRadius arrives as 0; a non-null value must be a Double and is
    // truncated toward zero, so 12.7 becomes 12.
    int value = 0;

    // For a null prop, type uses -1 rather than 0.
    int type = -1;

    switch (str) {
      case "appearance":
        DialogStyleSetter dialogStyleSetter = (DialogStyleSetter) viewManager;
        if (obj != null) {
          value = ((Double) obj).intValue();
        }
        dialogStyleSetter.setAppearance(view, value);
        break;
      case "borderRadius":
        DialogStyleSetter dialogStyleSetter2 = (DialogStyleSetter) viewManager;
        if (obj != null) {
          value = ((Double) obj).intValue();
        }
        dialogStyleSetter2.setBorderRadius(view, value);
        break;
      case "type":
        DialogStyleSetter dialogStyleSetter3 = (DialogStyleSetter) viewManager;
        if (obj != null) {
          type = ((Double) obj).intValue();
        }
        dialogStyleSetter3.setType(view, type);
        break;
      default:
        super.setViewProperty(view, str, obj);
        break;
    }
  }
}

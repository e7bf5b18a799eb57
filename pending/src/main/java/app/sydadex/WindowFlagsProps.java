/*
 * Forwards window-flag props and one command to a view manager that implements WindowFlagsSetter.
 * setViewProperty handles four boolean props, each false when its value is null, and sends other
 * names to the PlayerAdapter superclass. receiveCommand acts only on synchronizeFocusedInputLayout
 * and ignores the argument array.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

import app.player.PlayerAdapter;

public final class WindowFlagsProps extends PlayerAdapter {

  public WindowFlagsProps(BaseViewManager manager) {
    super(manager);
  }

  @Override
  public final void setViewProperty(View view, String str, Object obj) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    // A null name throws NullPointerException here.
    str.getClass();

    // One default serves all four cases because a call runs exactly one branch; a non-null value
    // must be a Boolean, or the cast throws ClassCastException.
    boolean flag = false;

    switch (str) {
      case "enabled":
        WindowFlagsSetter windowFlagsSetter = (WindowFlagsSetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        windowFlagsSetter.setEnabled(view, flag);
        break;
      case "preserveEdgeToEdge":
        WindowFlagsSetter windowFlagsSetter2 = (WindowFlagsSetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        windowFlagsSetter2.setPreserveEdgeToEdge(view, flag);
        break;
      case "statusBarTranslucent":
        WindowFlagsSetter windowFlagsSetter3 = (WindowFlagsSetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        windowFlagsSetter3.setStatusBarTranslucent(view, flag);
        break;
      case "navigationBarTranslucent":
        WindowFlagsSetter windowFlagsSetter4 = (WindowFlagsSetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        windowFlagsSetter4.setNavigationBarTranslucent(view, flag);
        break;
      default:
        super.setViewProperty(view, str, obj);
        break;
    }
  }

  @Override
  public final void receiveCommand(View view, String str, ReadableArray readableArray) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    str.getClass();

    // Any other command name does nothing here, whereas unknown props fall through to the
    // superclass.
    if (str.equals("synchronizeFocusedInputLayout")) {
      ((WindowFlagsSetter) viewManager).synchronizeFocusedInputLayout(view);
    }
  }
}

/*
 * Connects a payment sheet view manager that implements PaymentSheetSetter to React Native.
 * setViewProperty wraps the two configuration props as Dynamic values without inspecting them, and
 * receiveCommand turns named commands into calls on the same setter. Props it does not recognise
 * go to the PlayerAdapter superclass.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

import app.player.PlayerAdapter;

public final class PaymentSheetProps extends PlayerAdapter {

  public PaymentSheetProps(BaseViewManager manager) {
    super(manager);
  }

  @Override
  public final void setViewProperty(View view, String str, Object obj) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    str.getClass();
    if (str.equals("intentConfiguration")) {
      ((PaymentSheetSetter) viewManager).setIntentConfiguration(view, new DynamicFromObject(obj));
    } else if (str.equals("configuration")) {
      ((PaymentSheetSetter) viewManager).setConfiguration(view, new DynamicFromObject(obj));
    } else {
      super.setViewProperty(view, str, obj);
    }
  }

  @Override
  public final void receiveCommand(View view, String str, ReadableArray readableArray) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    str.getClass();

    // A command name that matches no case is ignored; update reads its string from the first
    // element of the argument array.
    switch (str) {
      case "update":
        ((PaymentSheetSetter) viewManager).update(view, readableArray.getString(0));
        break;
      case "clearPaymentOption":
        ((PaymentSheetSetter) viewManager).clearPaymentOption(view);
        break;
      case "confirm":
        ((PaymentSheetSetter) viewManager).confirm(view);
        break;
    }
  }
}

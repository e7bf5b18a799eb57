/*
 * Re-runs one of two CVC composables with the arguments captured at construction each time it is
 * called with a composer. Kind 0 renders CvcTextField and any other kind renders CvcSection. The
 * second invoke argument is ignored.
 */
package ui.cvcrecollection;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.lang.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
  public final int kind;
  public final String text;
  public final boolean enabled;
  public final CvcState holder;
  public final Function1 onClick;
  /**
   * Changed mask captured from the original call. Each invoke sets its lowest bit, passes it
   * through updateChangedFlags and gives the result to the nested composable.
   */
  public final int modifierFlags;

  public ButtonContent(String text, boolean enabled, CvcState holder, Function1 onClick, int modifierFlags, int kind) {
    this.kind = kind;
    this.text = text;
    this.enabled = enabled;
    this.holder = holder;
    this.onClick = onClick;
    this.modifierFlags = modifierFlags;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) arg0;
          int flags = ChangedFlagsUtils.updateChangedFlags(modifierFlags | 1);
          CvcComponents.CvcTextField(text, this.enabled, holder, onClick, composer, flags);
          break;
        }
      default:
        {
          Composer composer = (Composer) arg0;
          int flags = ChangedFlagsUtils.updateChangedFlags(modifierFlags | 1);
          CvcComponents.CvcSection(text, this.enabled, holder, onClick, composer, flags);
          break;
        }
    }
    return UnitValue.INSTANCE;
  }
}

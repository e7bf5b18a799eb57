/*
 * Replays a composable that takes an enabled flag and a no-argument action. Kind 0 gives the CVC
 * header, kind 1 the confirm button, kind 2 a toggle row and any other kind a switch row. Each
 * passes updateChangedFlags(1) as the mask and returns the unit value.
 */
package ui.cvcrecollection;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.lang.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.switches.SwitchRow;
import ui.toggles.ToggleRow;

public final class RecomposeDelegate implements Function2 {
  public final boolean enabled;
  public final Function0 action;
  /**
   * Values above 2, including negative ones, fall through to the switch row.
   */
  public final int kind;

  public RecomposeDelegate(boolean enabled, Function0 action, int i, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.action = action;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int kind = this.kind;
    Composer composer = (Composer) arg0;
    switch (kind) {
      case 0:
        {
          int flags = ChangedFlagsUtils.updateChangedFlags(1);
          CvcComponents.Header(enabled, this.action, composer, flags);
          break;
        }
      case 1:
        {
          int flags = ChangedFlagsUtils.updateChangedFlags(1);
          CvcComponents.ConfirmButton(enabled, this.action, composer, flags);
          break;
        }
      case 2:
        {
          int flags = ChangedFlagsUtils.updateChangedFlags(1);
          ToggleRow.Content(enabled, this.action, composer, flags);
          break;
        }
      default:
        {
          int flags = ChangedFlagsUtils.updateChangedFlags(1);
          SwitchRow.Content(enabled, this.action, composer, flags);
          break;
        }
    }
    return UnitValue.INSTANCE;
  }
}

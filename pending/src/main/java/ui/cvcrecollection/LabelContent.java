/*
 * Renders one of two parts of the CVC field from a shared CvcState. Kind 0 shows the label text
 * resolved from holder.labelRes and tagged TEST_TAG_CVC_LABEL. Any other kind shows the input
 * field bound to holder.controller. Both branches skip their group when the changed mask reports
 * nothing new, and both return the unit value.
 */
package ui.cvcrecollection;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.lang.UnitValue;
import app.layout3.CardPickerContainer;
import app.layout3.CardPickerList;
import app.modifier.ModifierCompanion;
import app.platform.TestTags;
import app.ui.support.StringResources;

import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
  public final CvcState holder;
  public final int kind;

  public LabelContent(CvcState holder, int i) {
    kind = i;
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int kind = this.kind;
    Composer composer = (Composer) arg0;
    int changed = (Integer) arg1;
    switch (kind) {
      case 0:
        {
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            // The label resource id is read from the holder each time the body runs, not captured
            // when this object is built.
            String label = StringResources.stringResource(composer, holder.labelRes);
            CardPickerList.Label(48, 4, TestTags.testTag(ModifierCompanion.INSTANCE, "TEST_TAG_CVC_LABEL"), label, composer, false);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return UnitValue.INSTANCE;
        }
      default:
        {
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            // The field is bound to the holder's controller, so its input goes to the same state
            // object that supplies the label.
            CardPickerContainer.Field(holder.controller, false, null, composer, 48, 4);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return UnitValue.INSTANCE;
        }
    }
  }
}

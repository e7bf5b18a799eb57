/*
 * Draws the children of the stored SlotView with SlotChildren, passing ExpoComposeView.$stable
 * with bit 8 set as its flags, or skips to the group end.
 */
package app.ui.bridge;

import androidx.compose.runtime.Composer;
import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotViewOverlayContent implements Function2 {
   public final SlotView slotView;

   public SlotViewOverlayContent(SlotView slotView) {
      this.slotView = slotView;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Renders unless changed & 3 equals 2 and the composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // slotView is passed as it is with no null check here, so a null one reaches SlotChildren
         // unchanged.
         slots.SlotViewsKt.SlotChildren(this.slotView, composer, ExpoComposeView.$stable | 8);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

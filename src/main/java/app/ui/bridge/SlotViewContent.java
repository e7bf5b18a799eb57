package app.ui.bridge;

import androidx.compose.runtime.Composer;
import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotViewContent implements Function2 {
   public final SlotView slotView;

   public SlotViewContent(SlotView slotView) {
      this.slotView = slotView;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Renders unless changed & 3 equals 2 and the composer is skipping; in that case it skips to the group end instead.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         SlotView slotView = this.slotView;
         // A null slotView renders nothing.
         if (slotView != null) {
            slots.SlotViewsKt.SlotChildren(slotView, composer, ExpoComposeView.$stable | 8);
         }
      } else {
         composer.skipToGroupEnd();
      }
   }
}

package app.ui.bridge;

import app.ui.slot.SlotViewRenderer;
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
      this.invoke((y1.m)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(y1.m composer, int changed) {
      // Renders unless changed & 3 equals 2 and A() returns true.
      if ((changed & 3) != 2 || !((app.compose.H_2)composer).A()) {
         // There is no null check here, so slotView goes to render exactly as given.
         SlotViewRenderer.render(this.slotView, composer, ExpoComposeView.$stable | 8);
      } else {
         ((app.compose.H_2)composer).R();
      }
   }
}

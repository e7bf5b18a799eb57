package app.ui.bridge;

import app.content.ContentScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultInputContent implements Function2 {
   public final ContentScope store;

   public DefaultInputContent(ContentScope store) {
      this.store = store;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((y1.m)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(y1.m composer, int changed) {
      // R() replaces rendering only when changed & 3 is 2 and A() is true.
      if ((changed & 3) != 2 || !((app.compose.H_2)composer).A()) {
         // A new CarouselParams is built on every render pass.
         CarouselParams params = new CarouselParams(null, null, null, 15);
         this.store.render(params, composer, 64);
      } else {
         ((app.compose.H_2)composer).R();
      }
   }
}

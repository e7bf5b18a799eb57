package app.ui.bridge;

import androidx.compose.runtime.Composer;

import views.ContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultInputContent implements Function2 {
   public final ContentScope store;

   public DefaultInputContent(ContentScope store) {
      this.store = store;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips to the group end instead of rendering only when changed & 3 is 2 and the composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // A new CarouselParams is built on every render pass.
         CarouselParams params = new CarouselParams(null, null, null);
         this.store.render(params, composer, 64);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

package app.ui.bridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import views.ContentScope;

/** A flow row's content: the views nested in the layout's view, composed in the row. */
public final class ContentRenderBlock implements Function3 {
   public final ContentScope scope;

   public ContentRenderBlock(ContentScope scope) {
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object rowScope, Object composer, Object changed) {
      this.scope.render(new CarouselParams((RowScope) rowScope, null, null, null), (Composer) composer, 0);
      return Unit.INSTANCE;
   }
}

package app.ui.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.ComposeLayouts;
import expo.modules.ui.LayoutProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.ContentScope;

/** Recomposes an Expo UI layout with the scope, props and flags it was composed with: 0 box, 1 column, 2 flow row, 3 row. */
public final class LayoutRenderBlock implements Function2 {
   public final ContentScope scope;
   public final LayoutProps props;
   public final int flags;
   public final int kind;

   public LayoutRenderBlock(ContentScope scope, LayoutProps props, int flags, int kind) {
      this.scope = scope;
      this.props = props;
      this.flags = flags;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      switch (this.kind) {
         case 0:
            ComposeLayouts.renderFloatingToolbar(this.scope, this.props, (Composer) composer, flags);
            break;
         case 1:
            ComposeLayouts.renderVerticalArrangement(this.scope, this.props, (Composer) composer, flags);
            break;
         case 2:
            ComposeLayouts.renderHorizontalArrangement(this.scope, this.props, (Composer) composer, flags);
            break;
         default:
            ComposeLayouts.renderHorizontalRow(this.scope, this.props, (Composer) composer, flags);
      }
      return Unit.INSTANCE;
   }
}

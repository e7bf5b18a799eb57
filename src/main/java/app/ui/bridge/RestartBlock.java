/*
 * Stores the scope, props and flags that a content was composed with, and calls the same render
 * function again when invoked with a composer. The kind selects both the function and the props
 * type the stored props are cast to. Kinds 0 to 4 call the functions that the module's BoxView,
 * ColumnView, FlowRowView, RowView and SpacerView render through. Kind 10 calls the floating
 * toolbar renderer.
 */
package app.ui.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.ComposeLayouts;
import app.ui.support.FloatingToolbarRenderer;
import app.ui.support.SpacerComposable;
import expo.modules.ui.HorizontalFloatingToolbarProps;
import expo.modules.ui.LayoutProps;
import expo.modules.ui.SpacerProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.ContentScope;

/**
 * Recomposes an Expo UI content with the scope, props and flags it was composed with: 0 box,
 * 1 column, 2 flow row, 3 row, 4 the spacer, 10 the floating toolbar.
 */
public final class RestartBlock implements Function2 {
   public final ContentScope scope;
   /**
    * Cast to the kind's props type on each call, so pairing a kind with props of a different class
    * throws ClassCastException.
    */
   public final Object props;
   public final int flags;
   public final int kind;

   public RestartBlock(ContentScope scope, Object props, int flags, int kind) {
      this.scope = scope;
      this.props = props;
      this.flags = flags;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument is not read. The stored flags, with the lowest bit set, go through
      // Compose's updateChangedFlags before being passed on.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      // A kind with no case, such as 5, renders nothing and still returns Unit.
      switch (this.kind) {
         case 0:
            ComposeLayouts.renderFloatingToolbar(this.scope, (LayoutProps) this.props, (Composer) composer, flags);
            break;
         case 1:
            ComposeLayouts.renderVerticalArrangement(this.scope, (LayoutProps) this.props, (Composer) composer, flags);
            break;
         case 2:
            ComposeLayouts.renderHorizontalArrangement(this.scope, (LayoutProps) this.props, (Composer) composer, flags);
            break;
         case 3:
            ComposeLayouts.renderHorizontalRow(this.scope, (LayoutProps) this.props, (Composer) composer, flags);
            break;
         case 4:
            SpacerComposable.Spacer(this.scope, (SpacerProps) this.props, (Composer) composer, flags);
            break;
         case 10:
            FloatingToolbarRenderer.render(this.scope, (HorizontalFloatingToolbarProps) this.props, (Composer) composer, flags);
            break;
      }
      return Unit.INSTANCE;
   }
}

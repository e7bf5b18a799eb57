/*
 * Renders a divider for the stored ContentScope and props with the stored flags. It uses
 * DividerRenderer.render when mode is 0 and renderAlternate for any other mode.
 */
package app.ui.bridge;

import views.ContentScope;
import app.ui.support.DividerRenderer;
import expo.modules.ui.DividerProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
   public final int mode;
   public final ContentScope store;
   public final DividerProps props;
   public final int flags;

   /**
    * mode is the last constructor argument but is stored first, and invoke only tells 0 apart from
    * everything else.
    */
   public DividerContent(ContentScope store, DividerProps props, int flags, int mode) {
      this.mode = mode;
      this.store = store;
      this.props = props;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int mode = this.mode;
      // changed must be a non-null Integer, because it is cast and unboxed just after this line.
      androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer)composer;
      ((Integer)changed).intValue();
      switch (mode) {
         case 0: {
            // The lowest bit is forced on, so flags 2 becomes 3 before updateChangedFlags.
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DividerRenderer.render(this.store, this.props, composerArg, updatedFlags);
            break;
         }
         default: {
            // The same flags rule applies as for mode 0, so, for example, flags 4 becomes 5.
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DividerRenderer.renderAlternate(this.store, this.props, composerArg, updatedFlags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}

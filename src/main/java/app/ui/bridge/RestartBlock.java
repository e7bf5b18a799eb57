package app.ui.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.SpacerComposable;
import expo.modules.ui.SpacerProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.ContentScope;

/** Recomposes an Expo UI content with the scope, props and flags it was composed with; kind 4 is the spacer. */
public final class RestartBlock implements Function2 {
   public final ContentScope scope;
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
      if (this.kind == 4) {
         SpacerComposable.Spacer(this.scope, (SpacerProps) this.props, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      }
      return Unit.INSTANCE;
   }
}

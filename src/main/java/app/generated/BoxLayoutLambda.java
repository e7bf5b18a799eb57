package app.generated;

import kotlin.jvm.functions.Function2;

public final class BoxLayoutLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final BoxAlignment alignment;
   public final androidx.compose.foundation.layout.PaddingValues contentPadding;
   public final ExitBehaviorState measurePolicy;
   public final androidx.compose.ui.graphics.Shape shape;
   public final float minWidth;
   public final float minHeight;
   public final androidx.compose.runtime.internal.ComposableLambda border;

   /**
    * The changed argument is not stored. The flags used later are fixed.
    */
   public BoxLayoutLambda(androidx.compose.ui.Modifier modifier, BoxAlignment alignment, androidx.compose.foundation.layout.PaddingValues contentPadding, ExitBehaviorState measurePolicy, androidx.compose.ui.graphics.Shape shape, float minWidth, float minHeight, androidx.compose.runtime.internal.ComposableLambda border, int changed) {
      this.modifier = modifier;
      this.alignment = alignment;
      this.contentPadding = contentPadding;
      this.measurePolicy = measurePolicy;
      this.shape = shape;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.border = border;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags come from the constant 7, not from changedArg.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
      // Argument order must match box. minWidth and minHeight are both floats and would compile if
      // swapped.
      OverlayLayouts.box(this.modifier, this.alignment, this.contentPadding, this.measurePolicy, this.shape, this.minWidth, this.minHeight, this.border, composer, changedFlags);
      return dr.D_2.a;
   }
}

package app.generated;

import kotlin.jvm.functions.Function2;

public final class BoxLayoutLambda implements Function2 {
   public final O1.s_2 modifier;
   public final BoxAlignment alignment;
   public final Q0.B0_2 contentPadding;
   public final ExitBehaviorState measurePolicy;
   public final V1.X_2 shape;
   public final float minWidth;
   public final float minHeight;
   public final I1.r_2 border;

   /**
    * The changed argument is not stored. The flags used later are fixed.
    */
   public BoxLayoutLambda(O1.s_2 modifier, BoxAlignment alignment, Q0.B0_2 contentPadding, ExitBehaviorState measurePolicy, V1.X_2 shape, float minWidth, float minHeight, I1.r_2 border, int changed) {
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
      y1.m composer = (y1.m)composerArg;
      ((Integer)changedArg).getClass();
      // The flags come from the constant 7, not from changedArg.
      int changedFlags = y1.g_2.I(7);
      // Argument order must match box. minWidth and minHeight are both floats and would compile if
      // swapped.
      OverlayLayouts.box(this.modifier, this.alignment, this.contentPadding, this.measurePolicy, this.shape, this.minWidth, this.minHeight, this.border, composer, changedFlags);
      return dr.D_2.a;
   }
}

/*
 * Fills a path with the outline of an animated container, taking the path, a size and a layout
 * direction. When the enter and exit outlines are the two specific default values, it adds a
 * rectangle whose corner radius grows and shrinks with progressState and visibilityState.
 * Otherwise it adds whichever of the two outlines matches the current progress. It returns the
 * unit value dr.D_2.a.
 */
package app.generated;

import kotlin.jvm.functions.Function3;

public final class AnimatedTransitionDrawer implements Function3 {
   public final V1.X_2 enterTransition;
   public final V1.X_2 exitTransition;
   public final M2.c_2 density;
   public final StepOwner progressState;
   public final y1.d0_2 visibilityState;

   public AnimatedTransitionDrawer(V1.X_2 enterTransition, V1.X_2 exitTransition, M2.c_2 density, StepOwner progressState, y1.d0_2 visibilityState) {
      this.enterTransition = enterTransition;
      this.exitTransition = exitTransition;
      this.density = density;
      this.progressState = progressState;
      this.visibilityState = visibilityState;
   }

   @Override
   public final Object invoke(Object pathArg, Object sizeArg, Object directionArg) {
      V1.i_2 path = (V1.i_2)pathArg;
      U1.e_2 size = (U1.e_2)sizeArg;
      M2.m layoutDirection = (M2.m)directionArg;
      Y0.i_2 defaultShape = Y0.j_2.a;
      if (this.enterTransition == defaultShape && this.exitTransition == V1.F_2.b) {
         float hiddenFraction = 1.0F - this.progressState.progress();
         u1.x_2 visibility = (u1.x_2)this.visibilityState.getValue();
         float visibleFraction;
         if (visibility == null) {
            visibleFraction = 0.0F;
         } else {
            visibleFraction = app.access.A_2.a.c(visibility.c);
         }

         // The larger of the two fractions wins: progress 0.25 gives a hidden fraction of 0.75,
         // and with a null visibility value the result stays 0.75.
         float fraction = Math.max(hiddenFraction, visibleFraction);
         float radius = this.density.G0(ScaffoldContainer.cornerRadius * fraction);
         // Below 0.001 the corners count as square, so a plain rectangle of the full size is added
         // instead.
         if ((double)radius < 0.001) {
            V1.i_2.b(path, lb.o_2.a(0L, size.a));
         } else {
            U1.c_2 bounds = lb.o_2.a(0L, size.a);
            // The corner radius is packed as two floats (x in the high bits, y in the low bits).
            long packedRadius = (long)Float.floatToRawIntBits(radius) << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L;
            float radiusX = Float.intBitsToFloat((int)(packedRadius >> 32));
            float radiusY = Float.intBitsToFloat((int)(packedRadius & 4294967295L));
            float left = bounds.a;
            float top = bounds.b;
            float right = bounds.c;
            float bottom = bounds.d;
            // Both halves already hold radius, so this value equals packedRadius and is shared by
            // all four corners.
            long cornerRadius = (long)Float.floatToRawIntBits(radiusX) << 32 | (long)Float.floatToRawIntBits(radiusY) & 4294967295L;
            V1.i_2.c(path, new U1.d_2(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
         }
      } else {
         // The test is not progress < 0.5, so progress of 0.5 or more, and NaN, pick
         // exitTransition.
         V1.F_2.l(path, (!(this.progressState.progress() < 0.5F) ? this.exitTransition : this.enterTransition).a(size.a, layoutDirection, this.density));
      }

      return dr.D_2.a;
   }
}

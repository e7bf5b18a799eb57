/*
 * Composes content inside a padded box unless the composer skips. startPadding and endPadding are
 * each wrapped with Q0.k_2.g and passed to Q0.b_2.b. The content is a composable lambda built by
 * I1.x_2.e around density and content; when O declines, R is called instead.
 */
package app.generated;

import kotlin.jvm.functions.Function2;

public final class PaddingBoxLambda implements Function2 {
   public final float startPadding;
   public final float endPadding;
   public final M2.m density;
   public final I1.r_2 content;

   public PaddingBoxLambda(float startPadding, float endPadding, M2.m density, I1.r_2 content) {
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.density = density;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y1.m composer = (y1.m)composerArg;
      int changed = (Integer)changedArg;
      boolean shouldCompose;
      // Only low changed bits equal to 2 pass false to O.
      if ((changed & 3) != 2) {
         shouldCompose = true;
      } else {
         shouldCompose = false;
      }

      app.compose.H_2 composerImpl = (app.compose.H_2)composer;
      if (composerImpl.O(changed & 1, shouldCompose)) {
         Q0.b_2.b(null, Q0.k_2.g(this.startPadding), Q0.k_2.g(this.endPadding), null, 0, 0, I1.x_2.e(879927511, new Bk.a_2(this.density, 22, this.content), composer), composer, 1572864, 57);
      } else {
         composerImpl.R();
      }

      return dr.D_2.a;
   }
}

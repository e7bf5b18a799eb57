/*
 * Replays ScaffoldContainer.container from captured arguments. Every stored field except flags is
 * forwarded in declaration order, followed by the composer and a flag word. That word is the
 * stored flags with bit 0 set, then passed through y1.g_2.I.
 */
package app.generated;

import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
   public final StepOwner owner;
   public final u1.k1_2 colors;
   public final I1.r_2 density;
   public final Q0.D0_2 typography;
   public final O1.s_2 modifier;
   public final V1.X_2 shape;
   public final ContainerPadding paddingValues;
   public final float topBarHeight;
   public final float bottomBarHeight;
   public final Q0.Y0_2 snackbarState;
   public final I1.r_2 content;
   /**
    * Flag word from the creator; with flags 4, invoke computes y1.g_2.I(5).
    */
   public final int flags;

   public ScaffoldLambda(StepOwner owner, u1.k1_2 colors, I1.r_2 density, Q0.D0_2 typography, O1.s_2 modifier, V1.X_2 shape, ContainerPadding paddingValues, float topBarHeight, float bottomBarHeight, Q0.Y0_2 snackbarState, I1.r_2 content, int flags) {
      this.owner = owner;
      this.colors = colors;
      this.density = density;
      this.typography = typography;
      this.modifier = modifier;
      this.shape = shape;
      this.paddingValues = paddingValues;
      this.topBarHeight = topBarHeight;
      this.bottomBarHeight = bottomBarHeight;
      this.snackbarState = snackbarState;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y1.m composer = (y1.m)composerArg;
      ((Integer)changedArg).getClass();
      int changedFlags = y1.g_2.I(this.flags | 1);
      ScaffoldContainer.container(this.owner, this.colors, this.density, this.typography, this.modifier, this.shape, this.paddingValues, this.topBarHeight, this.bottomBarHeight, this.snackbarState, this.content, composer, changedFlags);
      return dr.D_2.a;
   }
}

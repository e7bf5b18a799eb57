/*
 * Replays ChipComposables.chip from captured arguments. Each stored field except the two flag
 * words is passed in declaration order, followed by the composer and two flag words. The first is
 * flagsA with bit 0 set, then converted by y1.g_2.I; the second is flagsB converted without that
 * bit.
 */
package app.generated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
   public final boolean enabled;
   public final O1.s_2 modifier;
   public final Function0 onClick;
   public final boolean checked;
   public final I1.r_2 content;
   public final A2.X_2 textStyle;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 label;
   public final V1.X_2 shape;
   public final ChipColorSet colors;
   public final ChipElevationSpec elevation;
   public final H0.I_2 interaction;
   public final float alpha;
   public final Q0.h_2 insets;
   public final Q0.B0_2 contentPadding;
   /**
    * With both set to 6, flagsA becomes y1.g_2.I(7) while flagsB stays y1.g_2.I(6).
    */
   public final int flagsA;
   public final int flagsB;

   public ToggleLambda(boolean enabled, O1.s_2 modifier, Function0 onClick, boolean checked, I1.r_2 content, A2.X_2 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 label, V1.X_2 shape, ChipColorSet colors, ChipElevationSpec elevation, H0.I_2 interaction, float alpha, Q0.h_2 insets, Q0.B0_2 contentPadding, int flagsA, int flagsB) {
      this.enabled = enabled;
      this.modifier = modifier;
      this.onClick = onClick;
      this.checked = checked;
      this.content = content;
      this.textStyle = textStyle;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.label = label;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.interaction = interaction;
      this.alpha = alpha;
      this.insets = insets;
      this.contentPadding = contentPadding;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y1.m composer = (y1.m)composerArg;
      ((Integer)changedArg).getClass();
      int changedFlags = y1.g_2.I(this.flagsA | 1);
      int defaultFlags = y1.g_2.I(this.flagsB);
      ChipComposables.chip(this.enabled, this.modifier, this.onClick, this.checked, this.content, this.textStyle, this.leadingIcon, this.trailingIcon, this.label, this.shape, this.colors, this.elevation, this.interaction, this.alpha, this.insets, this.contentPadding, composer, changedFlags, defaultFlags);
      return dr.D_2.a;
   }
}

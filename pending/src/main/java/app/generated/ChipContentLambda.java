/*
 * Composes a chip's content with colors chosen from a ChipColorSet by selection and enabled state.
 * The composer can skip the body through O, and R is called when it does. Otherwise invoke
 * resolves three colors and hands them to ChipComposables.chipContent, along with the captured
 * shape, text style, slots, elevation, insets and padding.
 */
package app.generated;

import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
   public final ChipColorSet colors;
   public final boolean selected;
   public final boolean enabled;
   public final I1.r_2 shape;
   public final A2.X_2 textStyle;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 label;
   public final float elevation;
   public final Q0.h_2 insets;
   public final Q0.B0_2 contentPadding;

   public ChipContentLambda(ChipColorSet colors, boolean selected, boolean enabled, I1.r_2 shape, A2.X_2 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 label, float elevation, Q0.h_2 insets, Q0.B0_2 contentPadding) {
      this.colors = colors;
      this.selected = selected;
      this.enabled = enabled;
      this.shape = shape;
      this.textStyle = textStyle;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.label = label;
      this.elevation = elevation;
      this.insets = insets;
      this.contentPadding = contentPadding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y1.m composer = (y1.m)composerArg;
      int changed = (Integer)changedArg;
      boolean shouldCompose;
      // Only a low two-bit value of 2 passes false to O; 0, 1 and 3 all pass true.
      if ((changed & 3) != 2) {
         shouldCompose = true;
      } else {
         shouldCompose = false;
      }

      app.compose.H_2 composerImpl = (app.compose.H_2)composer;
      if (composerImpl.O(changed & 1, shouldCompose)) {
         ChipColorSet colorSet = this.colors;
         boolean isSelected = this.selected;
         long contentColor;
         // The same rule picks each of the three colors. An unselected chip uses the base color
         // whatever enabled is, so a disabled unselected chip keeps contentColor. A selected,
         // disabled chip uses the disabledSelected color, and a selected, enabled chip uses the
         // selected color.
         if (!isSelected) {
            contentColor = colorSet.contentColor;
         } else if (!this.enabled) {
            contentColor = colorSet.disabledSelectedContentColor;
         } else {
            contentColor = colorSet.selectedContentColor;
         }

         long leadingIconColor;
         if (!isSelected) {
            leadingIconColor = colorSet.leadingIconColor;
         } else if (!this.enabled) {
            leadingIconColor = colorSet.disabledSelectedLeadingIconColor;
         } else {
            leadingIconColor = colorSet.selectedLeadingIconColor;
         }

         long trailingIconColor;
         if (!isSelected) {
            trailingIconColor = colorSet.trailingIconColor;
         } else if (!this.enabled) {
            trailingIconColor = colorSet.disabledSelectedTrailingIconColor;
         } else {
            trailingIconColor = colorSet.selectedTrailingIconColor;
         }

         // The last argument 0 passes no changed bits to chipContent.
         ChipComposables.chipContent(this.shape, this.textStyle, contentColor, this.leadingIcon, this.trailingIcon, this.label, leadingIconColor, trailingIconColor, this.elevation, this.insets, this.contentPadding, composer, 0);
      } else {
         composerImpl.R();
      }

      return dr.D_2.a;
   }
}

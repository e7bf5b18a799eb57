/*
 * Builds a static table that gives each listed TypographyStyle constant a case number by ordinal,
 * filled once when the class is first initialized.
 */
package app.ui.bridge;

import expo.modules.ui.TypographyStyle;

// Ordinal lookup table used by switches over TypographyStyle.
public abstract class TypographyStyleSwitchMaps {
   public static final int[] $SwitchMap$expo$modules$ui$TypographyStyle;

   static {
      // Numbers run from 1 to 15 in listed order: DISPLAY gets 1 to 3, HEADLINE 4 to 6, TITLE 7 to
      // 9, BODY 10 to 12 and LABEL 13 to 15, each group going LARGE, MEDIUM, SMALL.
      int[] styles = new int[TypographyStyle.values().length];
      // If a constant is absent at run time, the NoSuchFieldError is caught and its slot keeps 0,
      // so later entries are still filled.
      try {
         styles[TypographyStyle.DISPLAY_LARGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.DISPLAY_MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.DISPLAY_SMALL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.HEADLINE_LARGE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.HEADLINE_MEDIUM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.HEADLINE_SMALL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.TITLE_LARGE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.TITLE_MEDIUM.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.TITLE_SMALL.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.BODY_LARGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.BODY_MEDIUM.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.BODY_SMALL.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.LABEL_LARGE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.LABEL_MEDIUM.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         styles[TypographyStyle.LABEL_SMALL.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      // Slots of constants not listed above keep the array default of 0.
      $SwitchMap$expo$modules$ui$TypographyStyle = styles;
   }
}

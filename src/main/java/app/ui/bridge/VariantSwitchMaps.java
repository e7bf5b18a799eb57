/*
 * Builds a static table mapping Variant ordinals to case numbers: PICKER to 1, INPUT to 2, and any
 * other or missing constant to 0.
 */
package app.ui.bridge;

import expo.modules.ui.Variant;

// Ordinal lookup table used by switches over Variant.
public abstract class VariantSwitchMaps {
   public static final int[] $SwitchMap$expo$modules$ui$Variant;

   static {
      int[] variants = new int[Variant.values().length];
      try {
         variants[Variant.PICKER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         variants[Variant.INPUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$expo$modules$ui$Variant = variants;
   }
}

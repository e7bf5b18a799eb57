/*
 * Maps ImageFormat ordinals to fixed switch case numbers, JPG to 1 and PNG to 2, so reordering the
 * enum won't break switches.
 */
package app.clipboard;

import expo.modules.clipboard.ImageFormat;

public abstract class JpgFirstImageFormatSwitchMap {
   public static final int[] $SwitchMap$expo$modules$clipboard$ImageFormat;

   static {
      int[] map = new int[ImageFormat.values().length];
      try {
         // NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot 0, the
         // default case.
         map[ImageFormat.JPG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ImageFormat.PNG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$expo$modules$clipboard$ImageFormat = map;
   }
}

/*
 * Maps ImageFormat ordinals to switch case numbers with PNG first: PNG is 1 and JPG is 2, whatever
 * order the enum declares them in.
 */
package app.clipboard;

import expo.modules.clipboard.ImageFormat;

public abstract class PngFirstImageFormatSwitchMap {
   public static final int[] $SwitchMap$expo$modules$clipboard$ImageFormat;

   static {
      int[] map = new int[ImageFormat.values().length];
      try {
         // If a constant is missing at run time, the error is ignored and its slot stays 0, which
         // falls to the default case.
         map[ImageFormat.PNG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ImageFormat.JPG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$expo$modules$clipboard$ImageFormat = map;
   }
}

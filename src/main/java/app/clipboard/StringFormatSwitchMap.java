/*
 * Maps StringFormat ordinals to switch case numbers, PLAIN to 1 and HTML to 2, independent of the
 * order of the enum declaration.
 */
package app.clipboard;

import expo.modules.clipboard.StringFormat;

public abstract class StringFormatSwitchMap {
   public static final int[] $SwitchMap$expo$modules$clipboard$StringFormat;

   static {
      int[] map = new int[StringFormat.values().length];
      try {
         // A NoSuchFieldError for a missing constant is swallowed, leaving its slot 0 so the
         // switch takes its default branch.
         map[StringFormat.PLAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[StringFormat.HTML.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$expo$modules$clipboard$StringFormat = map;
   }
}

/*
 * Maps MediaType ordinals to fixed switch case numbers, so a switch over media types keeps working
 * if the enum is reordered.
 */
package app.medialibrary;

import expo.modules.medialibrary.next.objects.wrappers.MediaType;

public abstract class MediaTypeSwitchMap {
   public static final int[] $SwitchMap$expo$modules$medialibrary$next$objects$wrappers$MediaType;

   static {
      // The array is sized from values().length, so every ordinal has a slot; any constant not
      // listed below stays 0 and hits the default case.
      int[] map = new int[MediaType.values().length];
      try {
         // Cases run AUDIO 1, IMAGE 2, VIDEO 3, UNKNOWN 4; a constant missing at run time is
         // skipped through the swallowed error.
         map[MediaType.AUDIO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[MediaType.IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[MediaType.VIDEO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[MediaType.UNKNOWN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$expo$modules$medialibrary$next$objects$wrappers$MediaType = map;
   }
}

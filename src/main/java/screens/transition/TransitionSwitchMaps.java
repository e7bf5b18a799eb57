/*
 * Builds a static table that gives each listed p_2 constant a case number by ordinal. Constants
 * that are not listed, or are missing at run time, are left at 0.
 */
package screens.transition;

import Pl.p_2;

// Ordinal lookup table used by switches over the stack animation type.
public abstract class TransitionSwitchMaps {
   public static final int[] $SwitchMap$Pl$p_2;

   static {
      // DEFAULT, NONE, FADE, SLIDE_FROM_RIGHT, SLIDE_FROM_LEFT, SLIDE_FROM_BOTTOM,
      // FADE_FROM_BOTTOM, IOS_FROM_RIGHT and IOS_FROM_LEFT get 1 to 9 in that order.
      int[] animations = new int[p_2.values().length];
      try {
         animations[p_2.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.NONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.FADE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.SLIDE_FROM_RIGHT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.SLIDE_FROM_LEFT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.SLIDE_FROM_BOTTOM.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.FADE_FROM_BOTTOM.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.IOS_FROM_RIGHT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         animations[p_2.IOS_FROM_LEFT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$Pl$p_2 = animations;
   }
}

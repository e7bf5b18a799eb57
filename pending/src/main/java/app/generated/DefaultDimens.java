/*
 * Holds one elevation constant that the static block sets to zero whatever ComposeFlags reports.
 */
package app.generated;

public abstract class DefaultDimens {
   public static final float DefaultElevation;

   static {
      if (!((Boolean)ComposeFlags.isEnabled.getValue()).booleanValue()) {
         x1.m value = x1.o_2.a;
      }

      DefaultElevation = 0;
   }
}

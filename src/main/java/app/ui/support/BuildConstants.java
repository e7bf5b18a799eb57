/*
 * Holds BASE_VERSION, which is set to 0 when the class initializes.
 */
package app.ui.support;

public abstract class BuildConstants {
   public static final int BASE_VERSION;

   static {
      BASE_VERSION = 0;
      BuildConstants.class.getClassLoader();
   }
}

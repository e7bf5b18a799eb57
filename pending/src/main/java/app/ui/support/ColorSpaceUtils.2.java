package app.ui.support;

import android.os.Build;
import android.view.ViewGroup;

import app.compat.ViewGroupCompatImpl;

// More of ColorSpaceUtils (ColorSpaceUtils.java): androidx.transition 1.5.0's package-private
// ViewGroupUtils.suppressLayout and its sTryHiddenSuppressLayout (javap).
public abstract class ColorSpaceUtils {
   /**
    * Once a pre-29 call fails, this stays false and later calls on those platforms do nothing.
    */
   public static boolean nativeSupported = true;

   public static void setLayoutSuppressedCompat(ViewGroup group, boolean suppress) {
      if (Build.VERSION.SDK_INT >= 29) {
         ViewGroupCompatImpl.setLayoutSuppressed(group, suppress);
      } else if (nativeSupported) {
         // Older platforms may lack the method; stop trying after the first failure.
         try {
            ViewGroupCompatImpl.setLayoutSuppressed(group, suppress);
         } catch (NoSuchMethodError e) {
            nativeSupported = false;
         }
      }

   }
}

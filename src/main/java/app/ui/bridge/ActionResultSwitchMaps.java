/*
 * Builds a static table mapping SnackbarResult ordinals to case numbers: ActionPerformed to 1,
 * Dismissed to 2, and any other or missing constant to 0.
 */
package app.ui.bridge;

// Ordinal lookup table used by switches over the snackbar result.
public abstract class ActionResultSwitchMaps {
   public static final int[] $SwitchMap$s1$k8_2;

   static {
      int[] results = new int[androidx.compose.material3.SnackbarResult.values().length];
      try {
         results[androidx.compose.material3.SnackbarResult.ActionPerformed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         results[androidx.compose.material3.SnackbarResult.Dismissed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$s1$k8_2 = results;
   }
}

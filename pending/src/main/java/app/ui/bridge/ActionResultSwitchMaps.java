package app.ui.bridge;

// Ordinal lookup table used by switches over the snackbar result.
public abstract class ActionResultSwitchMaps {
   public static final int[] $SwitchMap$s1$k8_2;

   static {
      // ActionPerformed is case 1 and Dismissed is case 2; any other constant stays 0.
      int[] results = new int[s1.k8_2.values().length];
      try {
         results[s1.k8_2.ActionPerformed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         results[s1.k8_2.Dismissed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$s1$k8_2 = results;
   }
}

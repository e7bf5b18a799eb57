/*
 * Builds two static tables that give each listed CancelReason and FollowUpAction constant a case
 * number by ordinal, filled once when the class is first initialized.
 */
package app.flow;

import app.collection.CancelReason;
import app.followup.FollowUpAction;

// Ordinal lookup tables used by switches over CancelReason and FollowUpAction.
public abstract class PaymentSwitchMaps {
   public static final int[] $SwitchMap$app$collection$CancelReason;
   public static final int[] $SwitchMap$app$followup$FollowUpAction;

   static {
      // The table is sized by values().length, so constants not listed keep 0. BackPressed,
      // LoggedOut and PayAnotherWay get 1, 2 and 3 in that order.
      int[] reasons = new int[CancelReason.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is caught so its slot stays
      // 0 and the remaining entries are still filled.
      try {
         reasons[CancelReason.BackPressed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         reasons[CancelReason.LoggedOut.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         reasons[CancelReason.PayAnotherWay.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$collection$CancelReason = reasons;
      int[] actions = new int[FollowUpAction.values().length];
      try {
         actions[FollowUpAction.InformCancellation.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         actions[FollowUpAction.ModifyPaymentDetails.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         actions[FollowUpAction.None.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$followup$FollowUpAction = actions;
   }
}

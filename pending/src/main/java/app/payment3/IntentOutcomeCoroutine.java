/*
 * Turns a SessionStubHolder into a payment result and posts it to ControllerCallbackWrapper. A
 * nonzero outcome on the holder is kept as is. A zero outcome is derived from the intent's status
 * through IntentSwitchMaps, and for one status also from its next action. The outcome code then
 * picks a Completed, Canceled or one of three Failed results, which postResult receives along with
 * the intent. After create and invoke set it up, the body runs once without suspending.
 */
package app.payment3;

import java.util.List;

import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

import app.bridge7.ResultChecks;
import app.data.IntentSwitchMaps;
import app.data.SessionStubHolder;

import concurrent.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import errors.PaymentException;

import exceptions.NoWhenBranchException;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import model.BillingDetails;
import model.IntentModel;
import model.PaymentMethodType;

import stdlib.Unit;

import text.Messages;

public final class IntentOutcomeCoroutine extends SuspendLambda implements Function2 {
   public final SessionStubHolder $intent;
   public final ControllerCallbackWrapper $viewModel;

   public IntentOutcomeCoroutine(ControllerCallbackWrapper $viewModel, SessionStubHolder $intent, Continuation continuation) {
      super(2, continuation);
      this.$viewModel = $viewModel;
      this.$intent = $intent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new IntentOutcomeCoroutine(this.$viewModel, this.$intent, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((IntentOutcomeCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure($result);
      List items = ControllerCallbackWrapper.ITEMS;
      SessionStubHolder intentResult = this.$intent;
      IntentModel intent = intentResult.getIntent();
      // Only a starting value of 0 enters the derivation below; codes 1 to 4 go straight to result
      // selection.
      int outcome = intentResult.outcome;
      if (outcome == 0) {
         // No outcome reported: derive it from the intent's status and next action
         StripeIntent$Status status = intent.getStatus();
         // A null status gives -1, which, like any status without a map entry (index 0), falls to
         // default. That leaves outcome 0 and ends in the unknown-error result.
         switch (status == null ? -1
               : IntentSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$Status[status.ordinal()]) {
            case 1: {
               // With no next action at all, this status becomes outcome 2, the plain failure.
               if (intent.getNextAction() == null) {
                  outcome = 2;
                  break;
               }
               StripeIntent$NextActionType type = intentResult.getIntent().getNextActionType();
               // A null next action type gives -1 and is grouped with indices 1 to 8 as outcome 3,
               // the canceled result. Indices 9 to 15 give outcome 1, completed.
               switch (type != null
                     ? IntentSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[type.ordinal()]
                     : -1) {
                  case -1:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                     outcome = 3;
                     break;
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                     outcome = 1;
                     break;
                  default:
                     // Any other index, such as the 0 left for a type with no map entry, throws
                     // NoWhenBranchException instead of choosing an outcome.
                     throw new NoWhenBranchException();
               }
               break;
            }
            case 2:
               outcome = 3;
               break;
            case 3:
               outcome = 2;
               break;
            case 4:
            case 5:
            case 6:
               outcome = 1;
               break;
            case 7: {
               // This status counts as completed only when billing details exist and carry a
               // payment method type whose isValid() is true. Otherwise outcome becomes 0.
               BillingDetails billingDetails = intentResult.getIntent().getBillingDetails();
               if (billingDetails != null) {
                  PaymentMethodType paymentMethodType = billingDetails.paymentMethodType;
                  if (paymentMethodType != null && paymentMethodType.isValid()) {
                     outcome = 1;
                     break;
                  }
               }
               outcome = 0;
               break;
            }
            default:
               outcome = 0;
               break;
         }
      }
      // The codes map as follows: 1 Completed, 2 Failed with the raw failure message, 3 Canceled,
      // 4 Failed with a time-out prefix, and any other code Failed with an unknown-error prefix.
      // For example, status index 2 sets outcome 3 and yields CanceledResult.INSTANCE.
      PaymentArgsParcelable paymentResult = outcome != 1
            ? outcome != 2
            ? outcome != 3
            ? outcome != 4
            ? new FailedResult(new PaymentException(
                  Messages.concat("Payment fails due to unknown error. \n", intentResult.getFailureMessage()),
                  "unknownIntentOutcomeError"))
            : new FailedResult(new PaymentException(
                  Messages.concat("Payment fails due to time out. \n", intentResult.getFailureMessage()),
                  "timedOutIntentOutcomeError"))
            : CanceledResult.INSTANCE
            : new FailedResult(new PaymentException(intentResult.getFailureMessage(), "failedIntentOutcomeError"))
            : new CompletedResult(intentResult.getIntent());
      IntentModel resultIntent = intentResult.getIntent();
      // The intent is posted with every result, failures included. Analytics are null, and 4 is a
      // fixed argument.
      ControllerCallbackWrapper.postResult(this.$viewModel, paymentResult, resultIntent, null, 4);
      return Unit.INSTANCE;
   }

   @Override // kotlin.jvm.functions.Function2
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}

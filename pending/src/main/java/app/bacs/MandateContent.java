/*
 * Builds the mandate confirmation screen as a chain of composable lambdas, where each
 * MandateContent case creates the next with the same activity. Case 0 renders a form scaffold
 * around case 1. Case 1 remembers a modal sheet state, starts a launched effect with a
 * BacsStateCollector, and shows a bottom sheet whose body is case 2. Case 2 lays out case 3, which
 * draws a top bar, and the default case, which draws content from the activity's view model. Every
 * case first asks the composer whether it must run and otherwise skips its group.
 */
package app.bacs;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;

import app.screen.ComposeUtils;

import app.mapping.ConstantLambda;

import app.modalsheet.ModalBottomSheetKt;
import app.modalsheet.ModalSheetController;

import app.ui.compose.BottomSheetHost;

import app.ui2.PaymentSheetTopBar;
import app.ui2.PaymentSheetTopBarState;

import form.FormScaffold;

import app.account.ui.AccountScreen;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import common.Unit;

public final class MandateContent implements Function2 {
  public final int caseIndex;
  public final BacsMandateConfirmationActivity activity;

  public MandateContent(BacsMandateConfirmationActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  // Runs the composable body selected by caseIndex.
  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // Locals are read once, and the same activity goes into every nested MandateContent, so the
    // whole chain works against one activity.
    int caseIndex = this.caseIndex;
    ComposerMarker emptyMarker = ComposerEmpty.INSTANCE;
    Unit unit = Unit.INSTANCE;
    BacsMandateConfirmationActivity activity = this.activity;
    switch(caseIndex) {
      case 0: 
        Composer composer = (Composer)arg1;
        int intValue = ((Integer)arg2).intValue();
        int activityIndex0 = BacsMandateConfirmationActivity.i;
        // status is the low flag bit, and the boolean is true unless the low two bits equal 2. For
        // example, flags 0 gives status 0 and true, so the body runs if shouldExecute agrees.
        boolean flag2 = (intValue & 3) != 2;
        int status = intValue & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if(impl.shouldExecute(status, flag2)) {
          // Case 1 is wrapped through rememberUpdatedLambda under a fixed int key and passed as
          // the scaffold's content.
          FormScaffold.render(null, null, null, null, null, null, null, ComposeUtils.rememberUpdatedLambda(-1769676313, new MandateContent(activity, 1), composer), composer, 12582912, 127);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      case 1: 
        Composer composer1 = (Composer)arg1;
        int intValue1 = ((Integer)arg2).intValue();
        int activityIndex1 = BacsMandateConfirmationActivity.i;
        boolean flag4 = (intValue1 & 3) == 2;
        int status1 = intValue1 & 1;
        ComposerImpl impl1 = (ComposerImpl)composer1;
        if(impl1.shouldExecute(status1, !flag4)) {
          ModalSheetController bottomSheetState = ModalBottomSheetKt.rememberModalSheetState(null, null, composer1, 0, 3);
          // The collector is rebuilt when the activity or the sheet state has changed, or when
          // nothing is remembered yet (the empty marker); otherwise the stored one is reused. The
          // non-short-circuit | makes both changed checks run every time.
          boolean flag6 = impl1.changed(activity) | impl1.changed(bottomSheetState);
          Object object0 = impl1.rememberedValue();
          if(flag6 || object0 == emptyMarker) {
            object0 = new BacsStateCollector(activity, bottomSheetState, null);
            impl1.updateRememberedValue(object0);
          }
          ChangedFlagsUtils.launchedEffect(bottomSheetState, ((Function2)object0), composer1);
          boolean flag8 = impl1.changed(activity);
          Object object1 = impl1.rememberedValue();
          // Same remember pattern, keyed only on the activity. BacsArgsProvider gets 3 here and 1
          // in case 3.
          if(flag8 || object1 == emptyMarker) {
            object1 = new BacsArgsProvider(activity, 3);
            impl1.updateRememberedValue(object1);
          }
          BottomSheetHost.show(bottomSheetState, null, 0.0f, ((Function0)object1), ComposeUtils.rememberUpdatedLambda(-643028593, new MandateContent(activity, 2), composer1), composer1, 24584, 6);
        } else {
          impl1.skipToGroupEnd();
        }
        return unit;
      case 2: 
        Composer composer3 = (Composer)arg1;
        int intValue3 = ((Integer)arg2).intValue();
        int activityIndex2 = BacsMandateConfirmationActivity.i;
        boolean flag12 = (intValue3 & 3) != 2;
        int status3 = intValue3 & 1;
        ComposerImpl impl3 = (ComposerImpl)composer3;
        if(impl3.shouldExecute(status3, flag12)) {
          BottomSheetHost.layout(ComposeUtils.rememberUpdatedLambda(-1765080658, new MandateContent(activity, 3), composer3), ComposeUtils.rememberUpdatedLambda(2109767693, new MandateContent(activity, 4), composer3), null, null, composer3, 54, 12);
        } else {
          impl3.skipToGroupEnd();
        }
        return unit;
      case 3: 
        Composer composer4 = (Composer)arg1;
        int intValue4 = ((Integer)arg2).intValue();
        int activityIndex3 = BacsMandateConfirmationActivity.i;
        boolean flag14 = (intValue4 & 3) == 2;
        int status4 = intValue4 & 1;
        ComposerImpl impl4 = (ComposerImpl)composer4;
        if(impl4.shouldExecute(status4, !flag14)) {
          // Remembered with no key, so the ConstantLambda is created only while the slot holds the
          // empty marker and is reused on every later run.
          Object rememberedValue = impl4.rememberedValue();
          if(rememberedValue == emptyMarker) {
            rememberedValue = new ConstantLambda(3);
            impl4.updateRememberedValue(rememberedValue);
          }
          // A new top bar state is built on each run of this case, from three false flags and the
          // remembered lambda.
          PaymentSheetTopBarState paymentSheetTopBarState = new PaymentSheetTopBarState(false, false, false, ((Function0)rememberedValue));
          boolean flag16 = impl4.changed(activity);
          Object object2 = impl4.rememberedValue();
          if(flag16 || object2 == emptyMarker) {
            object2 = new BacsArgsProvider(activity, 1);
            impl4.updateRememberedValue(object2);
          }
          PaymentSheetTopBar.render(0.0f, 432, paymentSheetTopBarState, ((Function0)object2), composer4, false, true);
        } else {
          impl4.skipToGroupEnd();
        }
        return unit;
      default: 
        Composer composer2 = (Composer)arg1;
        int intValue2 = ((Integer)arg2).intValue();
        int activityIndex4 = BacsMandateConfirmationActivity.i;
        boolean flag18 = (intValue2 & 3) != 2;
        int status2 = intValue2 & 1;
        ComposerImpl impl2 = (ComposerImpl)composer2;
        if(impl2.shouldExecute(status2, flag18)) {
          // The view model is read through activity.h on each run and cast to
          // BacsMandateViewModel, so h must yield that type or this throws.
          AccountScreen.Content(((BacsMandateViewModel)activity.h.getValue()), composer2, 0);
        } else {
          impl2.skipToGroupEnd();
        }
        return unit;
    }
  }
}

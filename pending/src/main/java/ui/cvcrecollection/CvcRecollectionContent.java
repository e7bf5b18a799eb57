/*
 * Builds the CVC recollection screen as two nested composable lambdas over one activity. Kind 0
 * applies the themed scaffold and nests a kind 1 instance as its content. The other kind remembers
 * a bottom-sheet state and collects the view state from a flow reached through activity.h. It then
 * starts an effect running a CvcSubmitAction with the sheet state, and hands a CvcDismissAction
 * plus the screen content to SheetHost. Both kinds skip their whole group when the changed mask
 * reports nothing new.
 */
package ui.cvcrecollection;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;
import app.compose.MutableStateBox;
import app.lang.UnitValue;
import app.modalsheet.ModalBottomSheetKt;
import app.modalsheet.ModalSheetController;
import app.screen.ComposeUtils;
import app.theme.FormScaffold;
import app.ui.compose.BottomSheetHost;
import app.ui.compose.ComposeLambdaWrapper;
import app.ui.support.ComposeStates;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CvcRecollectionContent implements Function2 {
  public final int kind;
  public final CvcRecollectionActivity activity;

  public CvcRecollectionContent(CvcRecollectionActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int kind = this.kind;
    UnitValue unit = UnitValue.INSTANCE;
    CvcRecollectionActivity activity = this.activity;
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          int activityStable = CvcRecollectionActivity.i;
          // shouldRun is false only when the low two bits of changed are exactly 2. For example,
          // changed 2 gives false, while 0 or 3 give true. Together with bit 0, this decides
          // whether the body runs or the group is skipped.
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            // A kind 1 instance built over the same activity becomes the scaffold's content, so
            // the sheet branch always renders inside the theme.
            FormScaffold.Themed(null, null, null, null, null, null, null,
                ComposeUtils.composableLambda(-1258848255, new CvcRecollectionContent(activity, 1), composer), composer,
                12582912, 127);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          int activityStable = CvcRecollectionActivity.i;
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            ModalSheetController sheetState = ModalBottomSheetKt.rememberSheetState(null, null, composer, 0, 3);
            MutableStateBox viewState = ComposeStates.collectAsState(((CvcViewState) activity.h.getValue()).stateFlow, composer, 0);
            // The submit action is rebuilt only when the activity or the sheet-state instance
            // changed, or on first composition while the slot still holds the EMPTY marker.
            // Otherwise the remembered instance is reused and the effect receives the same object.
            boolean invalid = composerImpl.changedInstance(activity) | composerImpl.changedInstance(sheetState);
            Object submitAction = composerImpl.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if (invalid || submitAction == empty) {
              submitAction = new CvcSubmitAction(activity, sheetState, null);
              composerImpl.updateRememberedValue(submitAction);
            }
            ChangedFlagsUtils.launchedEffect(sheetState, (Function2) submitAction, composer);
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object dismissAction = composerImpl.rememberedValue();
            // The dismiss action depends only on the activity, so only an activity change or the
            // first pass recreates it.
            if (activityChanged || dismissAction == empty) {
              dismissAction = new CvcDismissAction(activity, 2);
              composerImpl.updateRememberedValue(dismissAction);
            }
            // The collected viewState goes into the content wrapper together with the activity, so
            // the sheet body reads the current state on each recomposition.
            BottomSheetHost.SheetHost(sheetState, null, 0.0f, (Function0) dismissAction,
                ComposeUtils.composableLambda(-8646823, new ComposeLambdaWrapper(activity, 1, viewState), composer), composer,
                24584, 6);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}

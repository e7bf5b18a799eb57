/*
 * One Function2 class stands in for many composable lambdas. caseIndex picks which body invoke
 * runs, settings holds that body's single captured object (cast to a different type per case), and
 * now holds an int. Most cases call a composable with the composer and with now passed through
 * updateChangedFlags after its low bit is set. Cases 2 to 4 instead treat now as an index into an
 * interval list, find the entry holding it, and invoke that entry's content with the index
 * relative to the entry's start. They skip the group when the composer reports that no work is
 * needed.
 */
package app.bacs;

import expo.modules.ui.SlotView;

import app.account.ui.AccountScreen;
import app.account.ui.ButtonContentBuilder;

import app.layout.DatePickerDialogScope;

import app.ui2.PaymentSheetContent;

import payments.PaymentController;

import encoding.EncoderState;

import entries.LambdaEntry;

import lambdas.LambdaHolder;
import lambdas.LambdaOwner;

import blocks.BlockHolder;
import blocks.BlockOwner;
import blocks.DefaultToken;

import views.ViewHolder;
import views.ViewOwner;
import views.ViewToken;

import charts.ChartItem;

import slots.SlotRenderer;

import app.navigation2.NavigationHost;

import shipping.ShippingMode;

import app.payment.state.CardAddedComponent;
import app.payment.state.CollectingComponent;
import app.payment.state.ConfirmationComponent;
import app.payment.state.DelayComponent;
import components.FailureComponent;
import app.payment.state.NotSupportedErrorScreen;

import app.ui.compose2.AnimationHelper;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import common.Unit;

public final class ComposableWrapper implements Function2 {
  public final int caseIndex;
  public final Object settings;
  /**
   * Used as changed flags in most cases and as an absolute item index in cases 2 to 4.
   */
  public final int now;

  public ComposableWrapper(Object settings, int now, int caseIndex) {
    this.caseIndex = caseIndex;
    this.settings = settings;
    this.now = now;
  }

  // Runs the composable body selected by caseIndex for the held target.
  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // Cases 0 to 13 each map to one target. Any other value, negative ones included, goes to the
    // default, which casts settings to NotSupportedErrorScreen. A settings object of the wrong
    // type for its caseIndex fails with ClassCastException only when invoke runs.
    switch(this.caseIndex) {
      case 0: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // The incoming arg2 flags are unboxed but ignored; only now is used. ORing 1 sets its
        // lowest bit, e.g. now 6 reaches updateChangedFlags as 7.
        AccountScreen.Section(((Function1)this.settings), composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 1: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        PaymentSheetContent.render(((PaymentController)this.settings), composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 2: {
        LambdaOwner lambdaOwner = (LambdaOwner)this.settings;
        Composer composer = (Composer)arg1;
        int flags = ((Integer)arg2).intValue();
        // This is true unless the low two bits are exactly binary 10. For example, flags 2 gives
        // false with status 0, and flags 3 gives true with status 1. shouldExecute uses both
        // values to decide whether the body runs.
        boolean shouldRun = (flags & 3) != 2;
        int status = flags & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if(impl.shouldExecute(status, shouldRun)) {
          EncoderState intervals = lambdaOwner.owner.intervals;
          int index = this.now;
          // entryAt finds the interval that contains the absolute index, and subtracting
          // entry.start gives the position inside it. For example, index 7 in an entry starting at
          // 5 gives local index 2.
          LambdaEntry entry = intervals.entryAt(index);
          int localIndex = index - entry.start;
          ((LambdaHolder)entry.content).content.invoke(lambdaOwner.item, localIndex, composer, 0);
        }
        else {
          // When shouldExecute is false, the item body is not run and the composer skips to the
          // end of this group.
          impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        // Same lookup as case 2, but the block receives DefaultToken and flags 6 instead of the
        // owner's item and 0.
        BlockOwner blockOwner = (BlockOwner)this.settings;
        Composer composer = (Composer)arg1;
        int flags = ((Integer)arg2).intValue();
        boolean shouldRun = (flags & 3) != 2;
        int status = flags & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if(impl.shouldExecute(status, shouldRun)) {
          EncoderState intervals = blockOwner.owner.intervals;
          int index = this.now;
          LambdaEntry entry = intervals.entryAt(index);
          int localIndex = index - entry.start;
          ((BlockHolder)entry.content).block.invoke(DefaultToken.INSTANCE, localIndex, composer, 6);
        }
        else {
          impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        // Same lookup again, reading the intervals through getIntervals() and passing ViewToken
        // with flags 0.
        ViewOwner viewOwner = (ViewOwner)this.settings;
        Composer composer = (Composer)arg1;
        int flags = ((Integer)arg2).intValue();
        boolean shouldRun = (flags & 3) != 2;
        int status = flags & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if(impl.shouldExecute(status, shouldRun)) {
          EncoderState intervals = viewOwner.owner.getIntervals();
          int index = this.now;
          LambdaEntry entry = intervals.entryAt(index);
          int localIndex = index - entry.start;
          ((ViewHolder)entry.content).block.invoke(ViewToken.INSTANCE, localIndex, composer, 0);
        }
        else {
          impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        AnimationHelper.transition(((ChartItem)this.settings), composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 6: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        NavigationHost.Host(((ShippingMode)this.settings), composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 7: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ButtonContentBuilder.build(((DatePickerDialogScope)this.settings), composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 8: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        SlotRenderer.render(((SlotView)this.settings), composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      // From here on, Content is called on the settings object itself rather than through a static
      // function.
      case 9: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ((CardAddedComponent)this.settings).Content(composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 10: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ((CollectingComponent)this.settings).Content(composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 11: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ((ConfirmationComponent)this.settings).Content(composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 12: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ((DelayComponent)this.settings).Content(composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      case 13: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ((FailureComponent)this.settings).Content(composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
        break;
      }
      default: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        ((NotSupportedErrorScreen)this.settings).Content(composer, ChangedFlagsUtils.updateChangedFlags(this.now | 1));
      }
    }
    return Unit.INSTANCE;
  }
}

/*
 * Turns a call with no arguments into one fixed value sent to a stored Function1, with caseIndex
 * choosing the value. The values include mandate confirm and modify actions, CVC acceptance or
 * rejection, processing events, navigation events, an empty string, booleans, boxed display modes
 * and newly made chip or button press events. Each call delivers exactly one value to the
 * callback. Cases 19 to 22 return Boolean.TRUE, and every other case returns Unit.
 */
package app.bacs;

import events.BackEvent;
import events.CloseEvent;
import events.NextEvent;
import events.ResetEvent;
import events.SkipEvent;
import events.SubmitEvent;

import expo.modules.ui.ChipPressedEvent;
import expo.modules.ui.button.ButtonPressedEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.generated.DisplayModes;

import ui.cvcrecollection.CvcAccepted;
import ui.cvcrecollection.CvcRejected;

import payment.processing.ProcessingCancelled;
import payment.processing.ProcessingState;

import kotlin.Unit;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction;

public final class EventDispatcher2 implements Function0 {
  public final int caseIndex;
  public final Function1 callback;

  public EventDispatcher2(int caseIndex, Function1 callback) {
    this.caseIndex = caseIndex;
    this.callback = callback;
  }

  // Sends the event selected by caseIndex to the callback.
  @Override
  public final Object invoke() {
    // Cases 7 and 12 both send CloseEvent, and cases 14, 18 and 23 all send FALSE. Any index
    // outside 0 to 28 falls to the default and sends a ButtonPressedEvent.
    switch(this.caseIndex) {
      case 0: {
        this.callback.invoke(BacsMandateConfirmationViewAction.OnConfirmPressed.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        this.callback.invoke(BacsMandateConfirmationViewAction.OnModifyDetailsPressed.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        this.callback.invoke(CvcAccepted.INSTANCE);
        return Unit.INSTANCE;
      }
      case 3: {
        this.callback.invoke(CvcRejected.INSTANCE);
        return Unit.INSTANCE;
      }
      case 4: {
        Function1 function10 = this.callback;
        // Built from three nulls and 7, with a new instance made on every call.
        ProcessingState processingState = new ProcessingState(null, null, null, 7);
        function10.invoke(processingState);
        return Unit.INSTANCE;
      }
      case 5: {
        this.callback.invoke(ProcessingCancelled.INSTANCE);
        return Unit.INSTANCE;
      }
      case 6: {
        this.callback.invoke(NextEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 7: {
        this.callback.invoke(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 8: {
        this.callback.invoke(SubmitEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 9: {
        this.callback.invoke(BackEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 10: {
        this.callback.invoke(ResetEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 11: {
        this.callback.invoke(SkipEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 12: {
        this.callback.invoke(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 13: {
        this.callback.invoke("");
        return Unit.INSTANCE;
      }
      case 14: {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 15: {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
      }
      case 16: {
        // DisplayModes.box wraps the int 1 here and 0 in case 17 before it reaches the callback.
        this.callback.invoke(DisplayModes.box(1));
        return Unit.INSTANCE;
      }
      case 17: {
        this.callback.invoke(DisplayModes.box(0));
        return Unit.INSTANCE;
      }
      case 18: {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 19: {
        this.callback.invoke(Boolean.FALSE);
        // The return value differs from what was sent: FALSE goes to the callback while TRUE is
        // returned, as in case 21. Cases 20 and 22 both send and return TRUE.
        return Boolean.TRUE;
      }
      case 20: {
        Boolean boolean0 = Boolean.TRUE;
        this.callback.invoke(boolean0);
        return boolean0;
      }
      case 21: {
        this.callback.invoke(Boolean.FALSE);
        return Boolean.TRUE;
      }
      case 22: {
        Boolean boolean1 = Boolean.TRUE;
        this.callback.invoke(boolean1);
        return boolean1;
      }
      case 23: {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 24: {
        Function1 function11 = this.callback;
        // A new event object is made per call, so separate calls never hand the callback the same
        // instance.
        ChipPressedEvent chipPressedEvent0 = new ChipPressedEvent();
        function11.invoke(chipPressedEvent0);
        return Unit.INSTANCE;
      }
      case 25: {
        Function1 function12 = this.callback;
        ChipPressedEvent chipPressedEvent1 = new ChipPressedEvent();
        function12.invoke(chipPressedEvent1);
        return Unit.INSTANCE;
      }
      case 26: {
        Function1 function13 = this.callback;
        ChipPressedEvent chipPressedEvent2 = new ChipPressedEvent();
        function13.invoke(chipPressedEvent2);
        return Unit.INSTANCE;
      }
      case 27: {
        Function1 function14 = this.callback;
        ChipPressedEvent chipPressedEvent3 = new ChipPressedEvent();
        function14.invoke(chipPressedEvent3);
        return Unit.INSTANCE;
      }
      case 28: {
        Function1 function15 = this.callback;
        ButtonPressedEvent buttonPressedEvent0 = new ButtonPressedEvent();
        function15.invoke(buttonPressedEvent0);
        return Unit.INSTANCE;
      }
      default: {
        Function1 function16 = this.callback;
        ButtonPressedEvent buttonPressedEvent1 = new ButtonPressedEvent();
        function16.invoke(buttonPressedEvent1);
        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * Chooses which body to compose from the mode of the ContentLambda passed as the second argument.
 * Mode 0 composes PickerContent.pickerBody, mode 1 composes InputContent.inputBody, and any other
 * mode composes nothing. The first and fourth arguments are cast and unboxed but do not affect the
 * choice.
 */
package app.generated;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class StateSwitchLambda implements Function4 {
   public final Long id;
   public final long timeoutMillis;
   public final Function1 onChanged;
   public final Function1 onDismissed;
   public final u1.f0_2 colorScheme;
   public final yr.h_2 scrollState;
   public final PickerOptions modifiers;
   public final AudioCallbackDispatcher contentProvider;
   public final DeviceInfo interactionSource;
   public final T1.I_2 fallbackContent;

   public StateSwitchLambda(Long id, long timeoutMillis, Function1 onChanged, Function1 onDismissed, u1.f0_2 colorScheme, yr.h_2 scrollState, PickerOptions modifiers, AudioCallbackDispatcher contentProvider, DeviceInfo interactionSource, T1.I_2 fallbackContent) {
      this.id = id;
      this.timeoutMillis = timeoutMillis;
      this.onChanged = onChanged;
      this.onDismissed = onDismissed;
      this.colorScheme = colorScheme;
      this.scrollState = scrollState;
      this.modifiers = modifiers;
      this.contentProvider = contentProvider;
      this.interactionSource = interactionSource;
      this.fallbackContent = fallbackContent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
      E0.u_2 scope = (E0.u_2)scopeArg;
      ContentLambda state = (ContentLambda)stateArg;
      y1.m composer = (y1.m)composerArg;
      ((Integer)changedArg).intValue();
      app.compose.H_2 composerImpl;
      // Every branch, including the empty default, opens with X using its own key and closes with
      // p(false), so each path begins and ends exactly one group.
      switch (state.mode) {
         case 0:
            composerImpl = (app.compose.H_2)composer;
            composerImpl.X(1567031954);
            // The picker body takes the timeout and onDismissed but not fallbackContent, and gets
            // 0 as its flag word.
            PickerContent.pickerBody(this.id, this.timeoutMillis, this.onChanged, this.onDismissed, this.colorScheme, this.scrollState, this.modifiers, this.contentProvider, this.interactionSource, composer, 0);
            composerImpl.p(false);
            break;
         case 1:
            composerImpl = (app.compose.H_2)composer;
            composerImpl.X(1567050592);
            // The input body takes fallbackContent instead, and gets neither the timeout nor the
            // onDismissed callback.
            InputContent.inputBody(this.id, this.onChanged, this.colorScheme, this.scrollState, this.modifiers, this.contentProvider, this.interactionSource, this.fallbackContent, composer, 0);
            composerImpl.p(false);
            break;
         default:
            composerImpl = (app.compose.H_2)composer;
            composerImpl.X(1334373351);
            composerImpl.p(false);
      }

      return dr.D_2.a;
   }
}

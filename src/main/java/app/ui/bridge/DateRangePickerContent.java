/*
 * Draws a Material 3 DateRangePicker from the stored state, the onDismiss value and the props'
 * variant toggle flag, and otherwise skips to the group end.
 */
package app.ui.bridge;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import expo.modules.ui.DateRangePickerDialogProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerContent implements Function2 {
   public final DateRangePickerDialogProps props;
   public final DateRangePickerState state;
   public final DatePickerColors onDismiss;

   /**
    * Arguments come as props, onDismiss, state, which differs from the field order. onDismiss is
    * passed to DateRangePicker as its fourth argument.
    */
   public DateRangePickerContent(DateRangePickerDialogProps props, DatePickerColors onDismiss, DateRangePickerState state) {
      this.props = props;
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Renders unless the low two bits of changed equal 2 and getSkipping() is true; for example, changed 6
      // gives 6 & 3 = 2.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // getShowVariantToggle is read on each render, so a change in props shows the next time
         // this content runs.
         DateRangePickerKt.DateRangePicker(
            this.state,
            null,
            null,
            this.onDismiss,
            null,
            null,
            this.props.getShowVariantToggle(),
            null,
            composer,
            0,
            182
         );
      } else {
         composer.skipToGroupEnd();
      }
   }
}

package app.ui.bridge;

import expo.modules.ui.DateRangePickerDialogProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerContent implements Function2 {
   public final DateRangePickerDialogProps props;
   public final app.generated.Y1_2 state;
   public final app.generated.N0_2 onDismiss;

   /**
    * Constructor order is props, onDismiss, state, unlike the field order.
    */
   public DateRangePickerContent(DateRangePickerDialogProps props, app.generated.N0_2 onDismiss, app.generated.Y1_2 state) {
      this.props = props;
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((y1.m)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(y1.m composer, int changed) {
      // Renders unless the low two bits of changed equal 2 and A() is true; for example, changed 6
      // gives 6 & 3 = 2.
      if ((changed & 3) != 2 || !((app.compose.H_2)composer).A()) {
         app.generated.X1_2.a(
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
         ((app.compose.H_2)composer).R();
      }
   }
}

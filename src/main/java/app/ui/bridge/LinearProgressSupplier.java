/*
 * Supplies the current progress Float from the props on each invoke, with the same result for mode
 * 0 and any other mode.
 */
package app.ui.bridge;

import expo.modules.ui.LinearProgressIndicatorProps;
import kotlin.jvm.functions.Function0;

public final class LinearProgressSupplier implements Function0 {
   public final LinearProgressIndicatorProps props;
   public final int mode;

   public LinearProgressSupplier(LinearProgressIndicatorProps props, int mode) {
      this.mode = mode;
      this.props = props;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            // Calling floatValue makes a null progress throw NullPointerException here instead of
            // returning null.
            Float progress = this.props.getProgress();
            progress.floatValue();
            return progress;
         }
         default: {
            Float progress = this.props.getProgress();
            progress.floatValue();
            return progress;
         }
      }
   }
}

/*
 * On invoke, sets fields e and b of the state to a new ProgressCallback and DispatchingThunk. It
 * then passes animatable.j(), minValue and maxValue to MathUtils.clamp and hands the result to
 * state.d when it differs.
 */
package app.ui.bridge;

import app.callback.FlowHandle;
import app.ui.support.MathUtils;
import app.ui4.DispatchingThunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressStateInitializer implements Function0 {
   public final app.generated.R7_2 state;
   public final float minValue;
   public final float maxValue;
   public final y1.k0_2 animatable;
   public final FlowHandle onStart;
   public final FlowHandle onEnd;

   public ProgressStateInitializer(app.generated.R7_2 state, float minValue, float maxValue, y1.k0_2 animatable, FlowHandle onStart, FlowHandle onEnd) {
      this.state = state;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.animatable = animatable;
      this.onStart = onStart;
      this.onEnd = onEnd;
   }

   @Override
   public final Object invoke() {
      float min = this.minValue;
      float max = this.maxValue;
      this.state.e = new ProgressCallback(min, max, this.state, this.animatable, this.onStart, 1);
      this.state.b = new DispatchingThunk(24, this.onEnd);
      float clamped = MathUtils.clamp(this.animatable.j(), min, max);
      // The update runs only when the two values differ, and because != is true for NaN, a NaN on
      // either side always triggers it.
      if (this.state.d.j() != clamped) {
         this.state.d(clamped);
      }

      return Unit.INSTANCE;
   }
}

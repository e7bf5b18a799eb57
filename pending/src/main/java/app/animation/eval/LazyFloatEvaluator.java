/*
 * A FloatEvaluator that runs the animator's start value once through a captured converter and
 * caches both endpoints on first use. Later frames then interpolate between the cached numbers and
 * ignore the values passed in.
 */
package app.animation.eval;

import android.animation.FloatEvaluator;

import app.dispatch3.ActionDispatcher;
import app.layout.SwitchLambda;

public final class LazyFloatEvaluator extends FloatEvaluator {
    public final ActionDispatcher startConverter;
    public final SwitchLambda endConverter;
    public Number startValue;
    public Number endValue;

    public LazyFloatEvaluator(ActionDispatcher startConverter, SwitchLambda endConverter) {
        this.startConverter = startConverter;
        this.endConverter = endConverter;
    }

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        // If the converter returns null, the cache stays empty, the conversion is tried again on
        // each frame, and evaluate returns null.
        if (this.startValue == null)
            this.startValue = (Number) startConverter.invoke(startValue);

        Number start = this.startValue;

        // The end converter is invoked, but the end value is fixed at 0.
        if (this.endValue == null) {
            endConverter.invoke(endValue);
            this.endValue = 0.0F;
        }

        Number end = this.endValue;

        // With a cached start of 10 and end of 0, a fraction of 0.25 gives 10 + 0.25 * (0 - 10) =
        // 7.5.
        return start != null && end != null ? super.evaluate(fraction, start, end) : null;
    }
}

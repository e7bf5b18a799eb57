/*
 * Maps SetupFutureUsage ordinals to case numbers: OnSession 1, OffSession 2, Blank 3, None 4.
 */
package app.setup;

import app.model.SetupFutureUsage;

public abstract class SetupFutureUsageSwitchMap {
    public static final int[] $SwitchMap$app$model$SetupFutureUsage = new int[SetupFutureUsage.values().length];

    static {
        try {
            $SwitchMap$app$model$SetupFutureUsage[SetupFutureUsage.OnSession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$model$SetupFutureUsage[SetupFutureUsage.OffSession.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$model$SetupFutureUsage[SetupFutureUsage.Blank.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // None gets its own case number 4, distinct from 0, which marks a constant with no
            // mapping.
            $SwitchMap$app$model$SetupFutureUsage[SetupFutureUsage.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

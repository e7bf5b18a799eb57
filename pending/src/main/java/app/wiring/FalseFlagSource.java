/*
 * A flag source whose query returns null without calling the callback, and whose observe always
 * hands back one shared state holding Boolean.FALSE, created once in a static field.
 */
package app.wiring;

import app.async.Callback;
import app.flags.FlagKey;
import app.flags.FlagSource;
import app.functions.Flow;
import app.functions.ObservableState2;

import app.ui.support.ScreenUtils;

public final class FalseFlagSource implements FlagSource {
    public static final FalseFlagSource INSTANCE = new FalseFlagSource();
    public static final ObservableState2 FALSE_RESULT = ScreenUtils.stateOf(Boolean.FALSE);

    @Override
    public final Object query(FlagKey key, Callback resultCallback) {
        return null;
    }

    @Override
    public final Flow observe() {
        return FALSE_RESULT;
    }
}

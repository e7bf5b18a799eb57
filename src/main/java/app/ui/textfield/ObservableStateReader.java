/*
 * Reads the current value of state.c on every invoke and converts it by kind. Kind 0 yields a
 * String; kind 1 and any other kind yield a float through identical code. Nothing is cached, so
 * each call reflects the value at that moment.
 */
package app.ui.textfield;

import expo.modules.ui.state.ObservableState;

import kotlin.jvm.functions.Function0;

public final class ObservableStateReader implements Function0 {
    public final int kind;
    public final ObservableState state;

    /**
     * kind is not checked, so any int other than 0 or 1 takes the float path in default.
     */
    public ObservableStateReader(ObservableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Values of another type fall back to "" or 0
        switch (kind) {
            case 0:
                {
                    Object value = state.c.getValue();
                    String text;
                    if (value instanceof String) {
                        text = (String) value;
                    } else {
                        text = null;
                    }
                    // A null value, or a value of any non-String type such as an Integer, gives
                    // the fallback.
                    return text == null ? "" : text;
                }
            case 1:
                {
                    Object value = state.c.getValue();
                    Number number;
                    if (value instanceof Number) {
                        number = (Number) value;
                    } else {
                        number = null;
                    }
                    // Worked values: an Integer 5 gives 5.0F, a Double 2.75 gives 2.75F, and a
                    // String "5" gives 0.0F because it is not a Number.
                    return number != null ? number.floatValue() : 0.0F;
                }
            default:
                {
                    Object value = state.c.getValue();
                    Number number;
                    if (value instanceof Number) {
                        number = (Number) value;
                    } else {
                        number = null;
                    }
                    return number != null ? number.floatValue() : 0.0F;
                }
        }
    }
}

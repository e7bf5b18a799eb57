/*
 * Meter with argument-less description and unit setters, and callback registration that returns a
 * closeable handle.
 */
package metrics.noop;

import metrics.util.Consumer;

public interface Meter {
    Meter withDescription();

    Meter withUnit();

    CallbackHandle registerCallback(Consumer callback);
}
